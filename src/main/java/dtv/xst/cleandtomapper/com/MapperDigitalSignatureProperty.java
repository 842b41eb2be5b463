/*
 * Converts one digital signature property between its clean DTO and its persistence model, with no
 * nested collections. Its id is the parent signature's five-part key plus a property code.
 * MapperDigitalSignature calls it for each child and hands in the existing model and id when one
 * matched. The key, type and the string, date and decimal values move field by field through the
 * DAO.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.DigitalSignatureProperty;
import dtv.xst.dao.com.DigitalSignaturePropertyId;
import dtv.xst.dao.com.IDigitalSignatureProperty;
import dtv.xst.dao.com.impl.DigitalSignaturePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MAPPER CLASS USED TO MAP FROM A MODEL TO A CLEAN DTO AND VICE-VERSA
 */
public class MapperDigitalSignatureProperty extends AbstractCleanDTOMapper {

    /**
     * The shared mapper, set once by getInstance.
     */
    private static AtomicReference<MapperDigitalSignatureProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDigitalSignatureProperty getInstance() {
        // Racing first calls may each build a mapper, but compareAndSet stores only one, and the
        // other caller returns the stored instance.
        MapperDigitalSignatureProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper  = new MapperDigitalSignatureProperty();

            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * A six-part id: two properties of the same signature differ only in property code, so the
     * parent can match children by this id. A null DTO throws NullPointerException here.
     */
    public DigitalSignaturePropertyId createModelId(DigitalSignatureProperty argDto) throws Exception {
        DigitalSignaturePropertyId id = new DigitalSignaturePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setSignatureId(argDto.getSignatureId());
        id.setSignatureMode(argDto.getSignatureMode());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IDigitalSignatureProperty dtoToModel(DigitalSignatureProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDigitalSignatureProperty dtoToModel(DigitalSignatureProperty argDto, IDigitalSignatureProperty argModel,
            DigitalSignaturePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps a DigitalSignatureProperty to DigitalSignatureProperty (part of dtoToModel group)
     */
    protected IDigitalSignatureProperty dtoToModelImpl(DigitalSignatureProperty argDto,
            IDigitalSignatureProperty argModel, DigitalSignaturePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A supplied id is used as given, yet the DAO key fields below still come from the DTO.
        DigitalSignaturePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDigitalSignatureProperty.class);
        }

        // Runs before the DAO copies, so those copies win for any field both of them set.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the DAO is a DigitalSignaturePropertyDAO.
        DigitalSignaturePropertyDAO theDao = (DigitalSignaturePropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DigitalSignatureProperty Properties
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setSignatureId(argDto.getSignatureId());
        theDao.setSignatureMode(argDto.getSignatureMode());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied unchanged, whichever one the type holds.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public DigitalSignatureProperty modelToDto(IDigitalSignatureProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps a DigitalSignatureProperty to DigitalSignatureProperty (part of modelToDto group)
     */
    protected DigitalSignatureProperty modelToDtoImpl(IDigitalSignatureProperty argModel,
            DigitalSignatureProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // Only modelToDto reaches here, and it passes null, so public callers always get a new
        // DTO.
        if (argDto == null) {
            argDto = new DigitalSignatureProperty();

        }

        super.modelToDtoImpl(argModel, argDto);

        DigitalSignaturePropertyDAO theDao = (DigitalSignaturePropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DigitalSignatureProperty Properties
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setSignatureId(theDao.getSignatureId());
        argDto.setSignatureMode(theDao.getSignatureMode());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
