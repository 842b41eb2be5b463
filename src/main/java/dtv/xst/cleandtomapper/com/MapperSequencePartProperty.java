/*
 * Converts between the SequencePartProperty DTO and the ISequencePartProperty persistence model in
 * both directions, copying the key (organization, sequence id, property code) and the type with
 * its string, date and decimal value slots through a SequencePartPropertyDAO. MapperSequencePart
 * calls dtoToModel with its own id and any existing child model, and calls modelToDto for each
 * child. There is no nested collection. One shared mapper is handed out by getInstance from a
 * static AtomicReference.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.SequencePartProperty;
import dtv.xst.dao.com.ISequencePartProperty;
import dtv.xst.dao.com.SequencePartPropertyId;
import dtv.xst.dao.com.impl.SequencePartPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("unused") 
public class MapperSequencePartProperty extends AbstractCleanDTOMapper {

    /**
     * Shared mapper; null until getInstance first stores one.
     */
    private static AtomicReference<MapperSequencePartProperty> ATOMICINSTANCE = new AtomicReference<>();

    public MapperSequencePartProperty() {
        super();
    }

    /**
     * Concurrent first calls may each build a mapper, but compareAndSet keeps only one and every
     * caller returns that one.
     */
    public static MapperSequencePartProperty getInstance() {
        MapperSequencePartProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSequencePartProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Key of three DTO fields, matching what MapperSequencePart uses to look up existing children.
     * argDto must not be null.
     */
    public SequencePartPropertyId createModelId(SequencePartProperty argDto) throws Exception {
        SequencePartPropertyId id = new SequencePartPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setSequenceId(argDto.getSequenceId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    public ISequencePartProperty dtoToModel(SequencePartProperty argDto) throws Exception {
        return dtoToModel(argDto, (ISequencePartProperty)null, (SequencePartPropertyId)null);
    }

    public ISequencePartProperty dtoToModel(SequencePartProperty argDto, ISequencePartProperty argModel, SequencePartPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. When called from MapperSequencePart, argModelId is always set,
     * so createModelId is skipped here, and procureModel runs only when no existing child matched.
     */
    protected ISequencePartProperty dtoToModelImpl(SequencePartProperty argDto, ISequencePartProperty argModel, SequencePartPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        SequencePartPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // There isn't already an initialized model, find one to use
            argModel = procureModel(modelId, ISequencePartProperty.class);
        }

        /*  Call base class, Update the argModel with updated data in the argDTO */
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires an IDataModelImpl backed by a SequencePartPropertyDAO; otherwise
        // ClassCastException. All value slots are copied whatever the type, so null slots
        // overwrite earlier values.
        SequencePartPropertyDAO theDao = (SequencePartPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }


    /**
     * Always fills a new SequencePartProperty because argDto is null.
     */
    public SequencePartProperty modelToDto(ISequencePartProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; otherwise the base mapper runs before the DAO fields are
     * copied.
     */
    protected SequencePartProperty modelToDtoImpl(ISequencePartProperty argModel, SequencePartProperty argDto) throws Exception {

        if (argModel == null) {
            return null; // Nothing to do 
        }
        if (argDto == null) {
            // There isn't already an initialized SequencePartProperty, create one to updated.
            argDto = new SequencePartProperty();
        }
        /* Call base class, Update the argDTO with updated data in the argModel */
        super.modelToDtoImpl(argModel, argDto);

        // Same cast requirement as in dtoToModelImpl.
        SequencePartPropertyDAO theDao = (SequencePartPropertyDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
