package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemDealPropertyProperty;
import dtv.xst.dao.itm.IItemDealPropertyProperty;
import dtv.xst.dao.itm.ItemDealPropertyPropertyId;
import dtv.xst.dao.itm.impl.ItemDealPropertyPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Customizable mapper between ItemDealPropertyProperty CleanDTO and
 * IItemDealPropertyProperty model.
 * 
 */
public class MapperItemDealPropertyProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperItemDealPropertyProperty> ATOMICINSTANCE = new AtomicReference<MapperItemDealPropertyProperty>();

    /**
     * Returns the shared mapper instance, creating it on first use.
     */
    public static MapperItemDealPropertyProperty getInstance() {
        MapperItemDealPropertyProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemDealPropertyProperty();
            // Only the first thread to publish wins; later ones return that instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a new instance of the
     * {@code dtv.xst.dao.itm.ItemDealPropertyProperty} ID by using the values
     * from the given {@link ItemDealPropertyProperty} CleanDTO.
     * 
     * <p>
     * This creates a container, does not create or modify the entity in the
     * database, and doesn't perform any Crimson validations. Subclass this
     * method to customize how the IDs are mapped.
     * 
     * @param argDto
     *            the {@code ItemDealPropertyProperty} CleanDTO instance.
     * @return A new ID instance.
     * @throws Exception
     *             If any exception occurs.
     */
    public ItemDealPropertyPropertyId createModelId(ItemDealPropertyProperty argDto) throws Exception {
        // The ID carries the parent deal property's four key fields plus its own property code,
        // which is why the parent mapper can match children by this ID.
        ItemDealPropertyPropertyId id = new ItemDealPropertyPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setItemDealPropertyCode(argDto.getItemDealPropertyCode());
        id.setEffectiveDate(argDto.getEffectiveDate());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public IItemDealPropertyProperty dtoToModel(ItemDealPropertyProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public IItemDealPropertyProperty dtoToModel(ItemDealPropertyProperty argDto, IItemDealPropertyProperty argModel,
            ItemDealPropertyPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * {@inheritDoc}
     */
    protected IItemDealPropertyProperty dtoToModelImpl(ItemDealPropertyProperty argDto,
            IItemDealPropertyProperty argModel, ItemDealPropertyPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied ID is used as given even if it disagrees with the DTO's key fields.
        ItemDealPropertyPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IItemDealPropertyProperty.class);
        }

        // Base fields are mapped first so the explicit DAO copies below take precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Store the DTO data into the model
        ItemDealPropertyPropertyDAO theDao = (ItemDealPropertyPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setItemDealPropertyCode(argDto.getItemDealPropertyCode());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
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
    public ItemDealPropertyProperty modelToDto(IItemDealPropertyProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * {@inheritDoc}
     */
    protected ItemDealPropertyProperty modelToDtoImpl(IItemDealPropertyProperty argModel,
            ItemDealPropertyProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemDealPropertyProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Store the model data into the DTO
        ItemDealPropertyPropertyDAO theDao = (ItemDealPropertyPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setItemDealPropertyCode(theDao.getItemDealPropertyCode());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
