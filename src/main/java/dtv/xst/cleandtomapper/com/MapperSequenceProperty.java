/*
 * Converts between the SequenceProperty DTO and the ISequenceProperty persistence model in both
 * directions, copying the six-part key (organization, retail location, workstation, sequence id,
 * mode, property code) plus the type and its string, date and decimal values through a
 * SequencePropertyDAO. MapperSequence uses createModelId to match DTO children to existing models,
 * then calls dtoToModel with that id and model; on the way back, it calls modelToDto for each
 * child. One shared mapper is kept in a static AtomicReference.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.SequenceProperty;
import dtv.xst.dao.com.ISequenceProperty;
import dtv.xst.dao.com.SequencePropertyId;
import dtv.xst.dao.com.impl.SequencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("unused") 
public class MapperSequenceProperty extends AbstractCleanDTOMapper {

    /**
     * Shared mapper instance; it stays null until getInstance stores one.
     */
    private static AtomicReference<MapperSequenceProperty> ATOMICINSTANCE = new AtomicReference<>();

    public MapperSequenceProperty() {
        super();
    }

    /**
     * Lazy creation without locking: if two threads both see null, only the mapper stored by
     * compareAndSet is returned, and the other thread's copy is discarded.
     */
    public static MapperSequenceProperty getInstance() {
        MapperSequenceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSequenceProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Extends the parent Sequence key with the property code, so two properties of one sequence
     * differ only by that code. argDto must not be null.
     */
    public SequencePropertyId createModelId(SequenceProperty argDto) throws Exception {
        SequencePropertyId id = new SequencePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setSequenceId(argDto.getSequenceId());
        id.setSequenceMode(argDto.getSequenceMode());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    public ISequenceProperty dtoToModel(SequenceProperty argDto) throws Exception {
        return dtoToModel(argDto, (ISequenceProperty)null, (SequencePropertyId)null);
    }

    public ISequenceProperty dtoToModel(SequenceProperty argDto, ISequenceProperty argModel, SequencePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A passed id skips createModelId, and a passed model skips
     * procureModel; MapperSequence passes null as the model for ids it has not seen before.
     */
    protected ISequenceProperty dtoToModelImpl(SequenceProperty argDto, ISequenceProperty argModel, SequencePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        SequencePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // There isn't already an initialized model, find one to use
            argModel = procureModel(modelId, ISequenceProperty.class);
        }

        /*  Call base class, Update the argModel with updated data in the argDTO */
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a SequencePropertyDAO, or
        // ClassCastException is thrown. Every value slot is written, so a null slot in the DTO
        // clears the DAO value.
        SequencePropertyDAO theDao = (SequencePropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setSequenceMode(argDto.getSequenceMode());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }


    /**
     * Always fills a new SequenceProperty because argDto is null.
     */
    public SequenceProperty modelToDto(ISequenceProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; otherwise the base class fills shared data before the fields
     * below.
     */
    protected SequenceProperty modelToDtoImpl(ISequenceProperty argModel, SequenceProperty argDto) throws Exception {

        if (argModel == null) {
            return null; // Nothing to do 
        }
        if (argDto == null) {
            // There isn't already an initialized SequenceProperty, create one to updated.
            argDto = new SequenceProperty();
        }
        /* Call base class, Update the argDTO with updated data in the argModel */
        super.modelToDtoImpl(argModel, argDto);

        // Same DAO cast requirement as in dtoToModelImpl.
        SequencePropertyDAO theDao = (SequencePropertyDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setSequenceMode(theDao.getSequenceMode());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
