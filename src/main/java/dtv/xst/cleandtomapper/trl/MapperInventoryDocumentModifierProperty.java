package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.InventoryDocumentModifierProperty;
import dtv.xst.dao.trl.IInventoryDocumentModifierProperty;
import dtv.xst.dao.trl.InventoryDocumentModifierPropertyId;
import dtv.xst.dao.trl.impl.InventoryDocumentModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps inventory document modifier properties between their DTO and model forms.
 **/
public class MapperInventoryDocumentModifierProperty extends AbstractCleanDTOMapper {
    // instance via atomic reference
    private static AtomicReference<MapperInventoryDocumentModifierProperty> ATOMICINSTANCE =
        new AtomicReference<>();

    /**
     * Return instance of MapperInventoryDocumentModifierProperty by accessing via Atomic Reference instance
     *
     * @return the instance of this mapper.
     */
    public static MapperInventoryDocumentModifierProperty getInstance() {
        // Only the first instance stored by compareAndSet is ever shared; a thread that loses the
        // race drops its own instance and returns the stored one.
        MapperInventoryDocumentModifierProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperInventoryDocumentModifierProperty();
            if(! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // instance is set in another thread, return from there
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Method to convert DTO to Model Id
     *
     * @param argDto - the DTO
     * @return The model Id
     * @throws Exception
     **/
    public InventoryDocumentModifierPropertyId createModelId(InventoryDocumentModifierProperty argDto)
        throws Exception {
        // The property id is the parent modifier's key plus the property code, so two properties
        // under one modifier with the same code map to the same id.
        InventoryDocumentModifierPropertyId id = new InventoryDocumentModifierPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setDocumentModifierSequence(argDto.getDocumentModifierSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * Method to convert DTO to Model
     *
     * @param argDto - The dto to be mapped
     * @return The mapped Model
     **/
    public IInventoryDocumentModifierProperty dtoToModel(InventoryDocumentModifierProperty argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Method to convert DTO to Model
     *
     * @param argDto - The dto to be mapped
     * @param argModel The model to populate
     * @param argModelId The model's id
     * @return The mapped Model
     **/
    public IInventoryDocumentModifierProperty dtoToModel(InventoryDocumentModifierProperty argDto,
        IInventoryDocumentModifierProperty argModel, InventoryDocumentModifierPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Method to convert DTO to Model
     *
     * @param argDto - The dto to be mapped
     * @param argModel The model to populate
     * @param argModelId The model Id
     *
     * @return The Model
     **/
    protected IInventoryDocumentModifierProperty dtoToModelImpl(
        InventoryDocumentModifierProperty argDto, IInventoryDocumentModifierProperty argModel,
        InventoryDocumentModifierPropertyId argModelId) throws Exception {
        // checking null
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given; this is how the parent mapper passes in the id it
        // already used to look up an existing property.
        InventoryDocumentModifierPropertyId modelId = argModelId != null ? argModelId
            : createModelId(argDto);
        // Passing an existing model updates that object in place, leaving it attached to the
        // parent's property list.
        IInventoryDocumentModifierProperty model = argModel != null ? argModel
            : procureModel(modelId, IInventoryDocumentModifierProperty.class);

        super.dtoToModelImpl(argDto, model, modelId);
        // Primitive attributes of this class and super class
        InventoryDocumentModifierPropertyDAO theDao = (InventoryDocumentModifierPropertyDAO) ((IDataModelImpl) model).getDAO();
        // Key fields are copied onto the DAO as well, so a reused model takes the DTO's key
        // values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setDocumentModifierSequence(argDto.getDocumentModifierSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied together, including nulls, so a value set on
        // the model earlier is overwritten by the DTO's null.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return model;
    }

    /**
     * Method to convert Model to DTO
     *
     * @param argModel - The model to be mapped
     * @return The mapped DTO
     **/
    public InventoryDocumentModifierProperty modelToDto(IInventoryDocumentModifierProperty argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Method to convert Model to DTO
     *
     * @param argModel - The model to be mapped
     * @return The mapped DTO
     **/
    protected InventoryDocumentModifierProperty modelToDtoImpl(
        IInventoryDocumentModifierProperty argModel, InventoryDocumentModifierProperty argDto)
        throws Exception {
        // checking model availability
        if (argModel == null) {
            return null;
        }
        // A DTO passed in is filled and returned; otherwise a new one is created.
        InventoryDocumentModifierProperty dto = argDto != null ? argDto
            : new InventoryDocumentModifierProperty();

        super.modelToDtoImpl(argModel, dto);
        InventoryDocumentModifierPropertyDAO theDao = (InventoryDocumentModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // Primitive attributes of this class and super class
        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setRetailLocationId(theDao.getRetailLocationId());
        dto.setBusinessDate(theDao.getBusinessDate());
        dto.setWorkstationId(theDao.getWorkstationId());
        dto.setTransactionSequence(theDao.getTransactionSequence());
        dto.setDocumentModifierSequence(theDao.getDocumentModifierSequence());
        dto.setPropertyCode(theDao.getPropertyCode());
        // Every value field is copied whatever the type, so the DTO matches the stored row even
        // where only one value field is in use.
        dto.setType(theDao.getType());
        dto.setStringValue(theDao.getStringValue());
        dto.setDateValue(theDao.getDateValue());
        dto.setDecimalValue(theDao.getDecimalValue());

        return dto;
    }
}
