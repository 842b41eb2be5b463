package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocument;
import dtv.xst.cleandto.trl.InventoryDocumentModifier;
import dtv.xst.cleandto.trl.InventoryDocumentModifierProperty;
import dtv.xst.cleandtomapper.inv.MapperInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.trl.IInventoryDocumentModifier;
import dtv.xst.dao.trl.IInventoryDocumentModifierProperty;
import dtv.xst.dao.trl.InventoryDocumentModifierId;
import dtv.xst.dao.trl.InventoryDocumentModifierPropertyId;
import dtv.xst.dao.trl.impl.InventoryDocumentModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps inventory document modifiers between their DTO and model forms.
 **/
public class MapperInventoryDocumentModifier extends AbstractCleanDTOMapper {
    // instance via atomic reference
    private static AtomicReference<MapperInventoryDocumentModifier> ATOMICINSTANCE =
        new AtomicReference<>();

    /**
     * Return instance of MapperInventoryDocumentModifier by accessing via Atomic Reference instance
     *
     * @return the instance of this mapper.
     */
    public static MapperInventoryDocumentModifier getInstance() {
        MapperInventoryDocumentModifier mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperInventoryDocumentModifier();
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
    public InventoryDocumentModifierId createModelId(InventoryDocumentModifier argDto)
        throws Exception {
        // Identity is the transaction key (organization, location, business date, workstation,
        // transaction sequence) plus the document modifier sequence; a DTO missing any of these
        // yields an id with that part unset.
        InventoryDocumentModifierId id = new InventoryDocumentModifierId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setDocumentModifierSequence(argDto.getDocumentModifierSequence());

        return id;
    }

    /**
     * Method to convert DTO to Model
     *
     * @param argDto - The dto to be mapped
     * @return The mapped Model
     **/
    public IInventoryDocumentModifier dtoToModel(InventoryDocumentModifier argDto) throws Exception {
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
    public IInventoryDocumentModifier dtoToModel(InventoryDocumentModifier argDto,
        IInventoryDocumentModifier argModel, InventoryDocumentModifierId argModelId)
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
    protected IInventoryDocumentModifier dtoToModelImpl(InventoryDocumentModifier argDto,
        IInventoryDocumentModifier argModel, InventoryDocumentModifierId argModelId)
        throws Exception {
        // checking null
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes priority over one derived from the DTO, which lets the parent
        // mapper reuse an id it already built.
        InventoryDocumentModifierId modelId = argModelId != null ? argModelId : createModelId(argDto);
        IInventoryDocumentModifier model = argModel != null ? argModel
            : procureModel(modelId, IInventoryDocumentModifier.class);

        super.dtoToModelImpl(argDto, model, modelId);
        // Primitive attributes of this class and super class
        InventoryDocumentModifierDAO theDao = (InventoryDocumentModifierDAO) ((IDataModelImpl) model).getDAO();
        // Key fields are copied onto the DAO as well as into the id, so the stored row matches the
        // id even when a supplied model carried different values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setDocumentModifierSequence(argDto.getDocumentModifierSequence());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());

        // For non-primitive properties
        InventoryDocument docInventoryDocument = argDto.getInventoryDocument();
        // A null document in the DTO keeps the model's current document instead of clearing it.
        if (docInventoryDocument != null) {
            model.setInventoryDocument(MapperInventoryDocument.getInstance().dtoToModel(docInventoryDocument));
        }

        // Existing property models are indexed by id before the list is cleared, so properties
        // whose ids match the DTO are updated in place rather than recreated. Collectors.toMap
        // throws IllegalStateException if two existing properties share an id.
        Map<InventoryDocumentModifierPropertyId, IInventoryDocumentModifierProperty> mapOfInventoryDocumentModifierPropertyModelsById =
            model.getProperties().stream().collect(Collectors.toMap(e -> (InventoryDocumentModifierPropertyId) e.getObjectId(), e -> e));
        // Clearing and re-adding makes the DTO's property list authoritative: properties absent
        // from the DTO are dropped from the model, and an empty DTO list leaves the model with
        // none.
        model.getProperties().clear();

        // The DTO list must not be null here, or the loop throws NullPointerException.
        for (InventoryDocumentModifierProperty dtoInventoryDocumentModifierProperty : argDto.getProperties()) {
            MapperInventoryDocumentModifierProperty mapperInventoryDocumentModifierProperty =
                MapperInventoryDocumentModifierProperty.getInstance();
            InventoryDocumentModifierPropertyId relModelId =
                mapperInventoryDocumentModifierProperty.createModelId(dtoInventoryDocumentModifierProperty);
            // A map miss returns null, so a property with a new id gets a freshly procured model
            // while a known id reuses its old one.
            IInventoryDocumentModifierProperty modelInventoryDocumentModifierProperty =
                mapperInventoryDocumentModifierProperty.dtoToModel(dtoInventoryDocumentModifierProperty, mapOfInventoryDocumentModifierPropertyModelsById.get(relModelId), relModelId);
            model.addInventoryDocumentModifierProperty(modelInventoryDocumentModifierProperty);
        }
        return model;
    }

    /**
     * Method to convert Model to DTO
     *
     * @param argModel - The model to be mapped
     * @return The mapped DTO
     **/
    public InventoryDocumentModifier modelToDto(IInventoryDocumentModifier argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Method to convert Model to DTO
     *
     * @param argModel - The model to be mapped
     * @return The mapped DTO
     **/
    protected InventoryDocumentModifier modelToDtoImpl(IInventoryDocumentModifier argModel, InventoryDocumentModifier argDto)
        throws Exception {
        // checking model availability
        if (argModel == null) {
            return null;
        }
        InventoryDocumentModifier dto = argDto != null ? argDto : new InventoryDocumentModifier();

        super.modelToDtoImpl(argModel, dto);
        InventoryDocumentModifierDAO theDao = (InventoryDocumentModifierDAO) ((IDataModelImpl) argModel).getDAO();
        // Primitive attributes of this class and super class
        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setRetailLocationId(theDao.getRetailLocationId());
        dto.setBusinessDate(theDao.getBusinessDate());
        dto.setWorkstationId(theDao.getWorkstationId());
        dto.setTransactionSequence(theDao.getTransactionSequence());
        dto.setDocumentModifierSequence(theDao.getDocumentModifierSequence());
        dto.setDocumentId(theDao.getDocumentId());
        dto.setDocumentTypeCode(theDao.getDocumentTypeCode());

        // For non-primitive properties
        IInventoryDocument docInventoryDocument = argModel.getInventoryDocument();
        if (docInventoryDocument != null) {
            dto.setInventoryDocument(MapperInventoryDocument.getInstance().modelToDto(docInventoryDocument));
        }

        // A new list is always built and set, so a DTO passed in loses any properties it already
        // had; a model with no properties gives an empty list, not null.
        List<InventoryDocumentModifierProperty> listInventoryDocumentModifierProperty = new ArrayList<>();
        for (IInventoryDocumentModifierProperty modelInventoryDocumentModifierProperty : argModel.getProperties()) {
            listInventoryDocumentModifierProperty.add(
                MapperInventoryDocumentModifierProperty.getInstance().modelToDto(modelInventoryDocumentModifierProperty));
        }
        dto.setProperties(listInventoryDocumentModifierProperty);

        return dto;
    }
}
