/*
 * Converts between a deal-property CleanDTO and its persistence model in both directions,
 * including the nested list of child properties. Inbound, dtoToModel takes the id passed in or
 * builds one with createModelId, obtains a model when none is given, copies the scalar fields onto
 * the model's DAO, then rebuilds the child list by handing each child DTO to the shared
 * MapperItemDealPropertyProperty. Outbound, modelToDto copies the DAO fields into a new DTO and
 * maps each child model back through that same child mapper. Both directions return null for null
 * input, and callers reach one shared instance through getInstance.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemDealProperty;
import dtv.xst.cleandto.itm.ItemDealPropertyProperty;
import dtv.xst.dao.itm.IItemDealProperty;
import dtv.xst.dao.itm.IItemDealPropertyProperty;
import dtv.xst.dao.itm.ItemDealPropertyId;
import dtv.xst.dao.itm.ItemDealPropertyPropertyId;
import dtv.xst.dao.itm.impl.ItemDealPropertyDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Customizable mapper between ItemDealProperty CleanDTO and IItemDealProperty
 * model.
 * 
 */
public class MapperItemDealProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperItemDealProperty> ATOMICINSTANCE = new AtomicReference<MapperItemDealProperty>();

    /**
     * Returns the shared mapper instance, creating it on first use.
     */
    public static MapperItemDealProperty getInstance() {
        MapperItemDealProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemDealProperty();
            // When another thread stored its mapper first, compareAndSet fails and the stored one
            // is returned, so every caller gets the same instance and the one built here is
            // discarded.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a new instance of the {@code dtv.xst.dao.itm.ItemDealProperty}
     * ID by using the values from the given {@link ItemDealProperty} CleanDTO.
     * 
     * <p>
     * This creates a container, does not create or modify the entity in the
     * database, and doesn't perform any Crimson validations. Subclass this
     * method to customize how the IDs are mapped.
     * 
     * @param argDto
     *            the {@code ItemDealProperty} CleanDTO instance.
     * @return A new ID instance.
     * @throws Exception
     *             If any exception occurs.
     */
    public ItemDealPropertyId createModelId(ItemDealProperty argDto) throws Exception {
        // The key is organization, item, deal property code and effective date; the child property
        // id adds a property code to these same four values.
        ItemDealPropertyId id = new ItemDealPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setItemDealPropertyCode(argDto.getItemDealPropertyCode());
        id.setEffectiveDate(argDto.getEffectiveDate());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public IItemDealProperty dtoToModel(ItemDealProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public IItemDealProperty dtoToModel(ItemDealProperty argDto, IItemDealProperty argModel,
            ItemDealPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * {@inheritDoc}
     */
    protected IItemDealProperty dtoToModelImpl(ItemDealProperty argDto, IItemDealProperty argModel,
            ItemDealPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An explicit id wins over one derived from the DTO, and procureModel is only consulted
        // when no model was supplied.
        ItemDealPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IItemDealProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Store the DTO data into the model
        ItemDealPropertyDAO theDao = (ItemDealPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setItemDealPropertyCode(argDto.getItemDealPropertyCode());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        // Existing children are indexed by object id before the list is cleared, because
        // afterwards they could no longer be found for reuse. Collectors.toMap throws
        // IllegalStateException if two current children share one id.
        Map<ItemDealPropertyPropertyId, IItemDealPropertyProperty> mapOfItemDealPropertyPropertyModelsById = argModel
                .getProperties().stream()
                .collect(Collectors.toMap(e -> (ItemDealPropertyPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // Example: the model holds children A and B and the DTO lists B and C; B's model is
        // updated in place, C gets a model from the child mapper, and A is left out of the rebuilt
        // list. The DTO's list is iterated directly, so it must not be null.
        for (ItemDealPropertyProperty dtoItemDealPropertyProperty : argDto.getProperties()) {
            MapperItemDealPropertyProperty mapperItemDealPropertyProperty = MapperItemDealPropertyProperty
                    .getInstance();
            ItemDealPropertyPropertyId relModelId = mapperItemDealPropertyProperty
                    .createModelId(dtoItemDealPropertyProperty);
            // A null lookup means no existing child has this id, so the child mapper procures a
            // model for relModelId.
            IItemDealPropertyProperty modelItemDealPropertyProperty = mapperItemDealPropertyProperty.dtoToModel(
                    dtoItemDealPropertyProperty, mapOfItemDealPropertyPropertyModelsById.get(relModelId),
                    relModelId);
            argModel.addItemDealPropertyProperty(modelItemDealPropertyProperty);
        }
        
        return argModel;
    }

    /**
     * {@inheritDoc}
     */
    public ItemDealProperty modelToDto(IItemDealProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * {@inheritDoc}
     */
    protected ItemDealProperty modelToDtoImpl(IItemDealProperty argModel, ItemDealProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A DTO passed in is filled in place; modelToDto always passes null, so it gets a new DTO.
        if (argDto == null) {
            argDto = new ItemDealProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Store the model data into the DTO
        ItemDealPropertyDAO theDao = (ItemDealPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setItemDealPropertyCode(theDao.getItemDealPropertyCode());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        // A fresh list replaces whatever the DTO held and follows the model's child order; the
        // child mapper yields null for a null child model.
        List<ItemDealPropertyProperty> listItemDealPropertyProperty = new ArrayList<ItemDealPropertyProperty>();
        for (IItemDealPropertyProperty modelItemDealPropertyProperty : argModel.getProperties()) {
            listItemDealPropertyProperty
                    .add(MapperItemDealPropertyProperty.getInstance().modelToDto(modelItemDealPropertyProperty));
        }
        argDto.setProperties(listItemDealPropertyProperty);
        
        return argDto;
    }
}
