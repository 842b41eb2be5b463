/*
 * Converts between a dimension-type CleanDTO and its persistence model, carrying two nested child
 * collections: dimension values and type properties. dtoToModel takes the id passed in or derives
 * one from organization, dimension system and dimension, obtains a model when none is supplied,
 * writes the scalar fields to the model's DAO, then rebuilds each child list through the shared
 * MapperItemDimensionValue and MapperItemDimensionTypeProperty instances. modelToDto reverses
 * this, copying the DAO fields into a new DTO and mapping both child lists back. Null input yields
 * null in both directions, and callers reach one shared instance through getInstance.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemDimensionType;
import dtv.xst.cleandto.itm.ItemDimensionTypeProperty;
import dtv.xst.cleandto.itm.ItemDimensionValue;
import dtv.xst.dao.itm.IItemDimensionType;
import dtv.xst.dao.itm.IItemDimensionTypeProperty;
import dtv.xst.dao.itm.IItemDimensionValue;
import dtv.xst.dao.itm.ItemDimensionTypeId;
import dtv.xst.dao.itm.ItemDimensionTypePropertyId;
import dtv.xst.dao.itm.ItemDimensionValueId;
import dtv.xst.dao.itm.impl.ItemDimensionTypeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Customizable mapper between ItemDimensionType CleanDTO and IItemDimensionType
 * model.
 * 
 */
public class MapperItemDimensionType extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperItemDimensionType> ATOMICINSTANCE = new AtomicReference<MapperItemDimensionType>();

    /**
     * Returns the shared mapper instance, creating it on first use.
     */
    public static MapperItemDimensionType getInstance() {
        MapperItemDimensionType mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemDimensionType();
            // Losing the compareAndSet race means another thread already stored a mapper, so that
            // one is returned and the instance built here is dropped.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a new instance of the
     * {@code dtv.xst.dao.itm.ItemDimensionType} ID by using the values from the
     * given {@link ItemDimensionType} CleanDTO.
     * 
     * <p>
     * This creates a container, does not create or modify the entity in the
     * database, and doesn't perform any Crimson validations. Subclass this
     * method to customize how the IDs are mapped.
     * 
     * @param argDto
     *            the {@code ItemDimensionType} CleanDTO instance.
     * @return A new ID instance.
     * @throws Exception
     *             If any exception occurs.
     */
    public ItemDimensionTypeId createModelId(ItemDimensionType argDto) throws Exception {
        // The id holds only these three key fields; every other DTO field is copied later, in
        // dtoToModelImpl.
        ItemDimensionTypeId id = new ItemDimensionTypeId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDimensionSystem(argDto.getDimensionSystem());
        id.setDimension(argDto.getDimension());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public IItemDimensionType dtoToModel(ItemDimensionType argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public IItemDimensionType dtoToModel(ItemDimensionType argDto, IItemDimensionType argModel,
            ItemDimensionTypeId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * {@inheritDoc}
     */
    protected IItemDimensionType dtoToModelImpl(ItemDimensionType argDto, IItemDimensionType argModel,
            ItemDimensionTypeId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An explicit id is used as given, and a model is procured only when the caller supplied
        // none.
        ItemDimensionTypeId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IItemDimensionType.class);
        }

        // The superclass step runs with the resolved id before any field is written here.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Store the DTO data into the model
        ItemDimensionTypeDAO theDao = (ItemDimensionTypeDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDimensionSystem(argDto.getDimensionSystem());
        theDao.setDimension(argDto.getDimension());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setSequence(argDto.getSequence());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setDescription(argDto.getDescription());
        theDao.setPromptMessage(argDto.getPromptMessage());
        
        // Current dimension values are indexed by object id before clearing, since clearing first
        // would lose the models that could be reused. Collectors.toMap throws
        // IllegalStateException if two current values share one id.
        Map<ItemDimensionValueId, IItemDimensionValue> mapOfItemDimensionValueModelsById = argModel
                .getDimensionValues().stream()
                .collect(Collectors.toMap(e -> (ItemDimensionValueId) e.getObjectId(), e -> e));
        argModel.getDimensionValues().clear();
        // Example: the model holds values X and Y and the DTO lists Y and Z; Y's model is updated
        // in place, Z gets a procured model, and X is left out. The DTO's list must not be null,
        // and an empty one leaves the model with no dimension values.
        for (ItemDimensionValue dtoItemDimensionValue : argDto.getDimensionValues()) {
            MapperItemDimensionValue mapperItemDimensionValue = MapperItemDimensionValue.getInstance();
            ItemDimensionValueId relModelId = mapperItemDimensionValue.createModelId(dtoItemDimensionValue);
            // A null lookup result means no match, so the child mapper procures a model for
            // relModelId.
            IItemDimensionValue modelItemDimensionValue = mapperItemDimensionValue.dtoToModel(dtoItemDimensionValue,
                    mapOfItemDimensionValueModelsById.get(relModelId), relModelId);
            argModel.addDimensionValue(modelItemDimensionValue);
        }
        
        // Properties are rebuilt after the dimension values, with their own id map and the same
        // reuse-or-procure pattern.
        Map<ItemDimensionTypePropertyId, IItemDimensionTypeProperty> mapOfItemDimensionTypePropertyModelsById = argModel
                .getProperties().stream()
                .collect(Collectors.toMap(e -> (ItemDimensionTypePropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (ItemDimensionTypeProperty dtoItemDimensionTypeProperty : argDto.getProperties()) {
            MapperItemDimensionTypeProperty mapperItemDimensionTypeProperty = MapperItemDimensionTypeProperty
                    .getInstance();
            ItemDimensionTypePropertyId relModelId = mapperItemDimensionTypeProperty
                    .createModelId(dtoItemDimensionTypeProperty);
            // Each property DTO reuses the existing model with an equal id, or gets a new one when
            // the map has none.
            IItemDimensionTypeProperty modelItemDimensionTypeProperty = mapperItemDimensionTypeProperty.dtoToModel(
                    dtoItemDimensionTypeProperty, mapOfItemDimensionTypePropertyModelsById.get(relModelId),
                    relModelId);
            argModel.addItemDimensionTypeProperty(modelItemDimensionTypeProperty);
        }
        
        return argModel;
    }

    /**
     * {@inheritDoc}
     */
    public ItemDimensionType modelToDto(IItemDimensionType argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * {@inheritDoc}
     */
    protected ItemDimensionType modelToDtoImpl(IItemDimensionType argModel, ItemDimensionType argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A DTO passed in is filled in place; modelToDto always passes null, so it gets a new DTO.
        if (argDto == null) {
            argDto = new ItemDimensionType();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Store the model data into the DTO
        ItemDimensionTypeDAO theDao = (ItemDimensionTypeDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDimensionSystem(theDao.getDimensionSystem());
        argDto.setDimension(theDao.getDimension());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setSequence(theDao.getSequence());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setDescription(theDao.getDescription());
        argDto.setPromptMessage(theDao.getPromptMessage());
        
        // A new list replaces the DTO's previous values and keeps the model's order.
        List<ItemDimensionValue> listItemDimensionValue = new ArrayList<ItemDimensionValue>();
        for (IItemDimensionValue modelItemDimensionValue : argModel.getDimensionValues()) {
            listItemDimensionValue
                    .add(MapperItemDimensionValue.getInstance().modelToDto(modelItemDimensionValue));
        }
        argDto.setDimensionValues(listItemDimensionValue);
        
        // Properties are mapped the same way into their own fresh list, independent of the
        // dimension values.
        List<ItemDimensionTypeProperty> listItemDimensionTypeProperty = new ArrayList<ItemDimensionTypeProperty>();
        for (IItemDimensionTypeProperty modelItemDimensionTypeProperty : argModel.getProperties()) {
            listItemDimensionTypeProperty
                    .add(MapperItemDimensionTypeProperty.getInstance().modelToDto(modelItemDimensionTypeProperty));
        }
        argDto.setProperties(listItemDimensionTypeProperty);
        
        return argDto;
    }
}
