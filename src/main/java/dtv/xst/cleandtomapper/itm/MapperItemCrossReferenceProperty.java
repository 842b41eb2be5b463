package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemCrossReferenceProperty;
import dtv.xst.dao.itm.IItemCrossReferenceProperty;
import dtv.xst.dao.itm.ItemCrossReferencePropertyId;
import dtv.xst.dao.itm.impl.ItemCrossReferencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Customizable mapper between ItemCrossReferenceProperty CleanDTO and
 * IItemCrossReferenceProperty model.
 * 
 */
public class MapperItemCrossReferenceProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it starts empty and is filled lazily by getInstance, so no
     * instance exists until first requested.
     */
    private static AtomicReference<MapperItemCrossReferenceProperty> ATOMICINSTANCE = new AtomicReference<MapperItemCrossReferenceProperty>();

    /**
     * Returns the shared mapper instance, creating it on first use.
     */
    public static MapperItemCrossReferenceProperty getInstance() {
        MapperItemCrossReferenceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemCrossReferenceProperty();
            // Two threads may each build a mapper here; only the first compareAndSet wins, and the
            // loser returns the winner so every caller sees the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a new instance of the
     * {@code dtv.xst.dao.itm.ItemCrossReferenceProperty} ID by using the
     * values from the given {@link ItemCrossReferenceProperty} CleanDTO.
     * 
     * <p>
     * This creates a container, does not create or modify the entity in the
     * database, and doesn't perform any Crimson validations. Subclass this
     * method to customize how the IDs are mapped.
     * 
     * @param argDto
     *            the {@code ItemCrossReferenceProperty} CleanDTO instance.
     * @return A new ID instance.
     * @throws Exception
     *             If any exception occurs.
     */
    public ItemCrossReferencePropertyId createModelId(ItemCrossReferenceProperty argDto) throws Exception {
        ItemCrossReferencePropertyId id = new ItemCrossReferencePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setManufacturerUpc(argDto.getManufacturerUpc());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public IItemCrossReferenceProperty dtoToModel(ItemCrossReferenceProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public IItemCrossReferenceProperty dtoToModel(ItemCrossReferenceProperty argDto,
            IItemCrossReferenceProperty argModel, ItemCrossReferencePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * {@inheritDoc}
     */
    protected IItemCrossReferenceProperty dtoToModelImpl(ItemCrossReferenceProperty argDto,
            IItemCrossReferenceProperty argModel, ItemCrossReferencePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied ID takes precedence over the DTO's key fields, so the model may be
        // located under a key that differs from the values written into the DAO below.
        ItemCrossReferencePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // procureModel is only reached when no model was passed in; a passed model is updated
            // in place and is not looked up again.
            argModel = procureModel(modelId, IItemCrossReferenceProperty.class);
        }

        // The base mapping runs before the DAO fields are copied, so any key or value field the
        // base class sets is overwritten by the DTO values below.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Store the DTO data into the model
        ItemCrossReferencePropertyDAO theDao = (ItemCrossReferencePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // Key fields are copied too, keeping the DAO consistent with the DTO even when the model
        // was found by a different ID.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setManufacturerUpc(argDto.getManufacturerUpc());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    /**
     * {@inheritDoc}
     */
    public ItemCrossReferenceProperty modelToDto(IItemCrossReferenceProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * {@inheritDoc}
     */
    protected ItemCrossReferenceProperty modelToDtoImpl(IItemCrossReferenceProperty argModel,
            ItemCrossReferenceProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemCrossReferenceProperty();
        }

        // Base fields are filled first; the explicit copies below then take precedence for the
        // same properties.
        super.modelToDtoImpl(argModel, argDto);

        // Store the model data into the DTO
        ItemCrossReferencePropertyDAO theDao = (ItemCrossReferencePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setManufacturerUpc(theDao.getManufacturerUpc());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
