package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.itm.ItemDealProperty;
import dtv.xst.cleandto.itm.ItemDimensionType;
import dtv.xst.cleandto.itm.ItemDimensionValue;
import dtv.xst.cleandto.itm.ItemImage;
import dtv.xst.cleandto.itm.ItemLabelProperties;
import dtv.xst.cleandto.itm.ItemOptions;
import dtv.xst.cleandto.itm.ItemPromptProperty;
import dtv.xst.cleandto.itm.ItemProperty;
import dtv.xst.cleandto.itm.NonPhysicalItem;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemDealProperty;
import dtv.xst.dao.itm.IItemDimensionType;
import dtv.xst.dao.itm.IItemDimensionValue;
import dtv.xst.dao.itm.IItemImage;
import dtv.xst.dao.itm.IItemLabelProperties;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.dao.itm.IItemPromptProperty;
import dtv.xst.dao.itm.IItemProperty;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.itm.ItemDealPropertyId;
import dtv.xst.dao.itm.ItemDimensionTypeId;
import dtv.xst.dao.itm.ItemDimensionValueId;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.itm.ItemImageId;
import dtv.xst.dao.itm.ItemOptionsId;
import dtv.xst.dao.itm.ItemPromptPropertyId;
import dtv.xst.dao.itm.ItemPropertyId;
import dtv.xst.dao.itm.impl.ItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps between the Item DTO and the persistent IItem model in both directions, including the
 * parent item, the label properties and the seven child collections. Holds no per-call state, so
 * one shared instance serves every caller.
 */
public class MapperItem extends AbstractCleanDTOMapper {
    /**
     * Thread Safe Singleton Implementation
     */
    private static AtomicReference<MapperItem> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy singleton without locking. Two threads may each build a mapper, but compareAndSet lets
     * only the first one be published and the loser returns that published instance, so every
     * caller ends up with the same object.
     */
    public static MapperItem getInstance() {
        MapperItem mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperItem();

            // If another thread has already stored its instance, the one built here is thrown away
            // and the stored one is returned.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key is built only from organization id and item id. Two DTOs with equal values for those
     * two fields get equal ids and so resolve to the same model.
     */
    public ItemId createModelId(Item argDto) throws Exception {
        ItemId id = new ItemId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        return id;
    }

    public IItem dtoToModel(Item argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * NonPhysicalItem DTOs are routed to their own mapper so their extra fields are kept. The
     * model must then be an INonPhysicalItem or null, or the cast fails with a ClassCastException.
     */
    public IItem dtoToModel(Item argDto, IItem argModel, ItemId argModelId) throws Exception {
        if (argDto instanceof NonPhysicalItem)
            return MapperNonPhysicalItem.getInstance().dtoToModel((NonPhysicalItem) argDto,
                    (INonPhysicalItem) argModel, argModelId);

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. A supplied model is updated in place, and a null model is replaced
     * by one procured for the id.
     */
    protected IItem dtoToModelImpl(Item argDto, IItem argModel, ItemId argModelId) throws Exception {

        if (argDto == null)
            return null;

        // A caller-supplied id wins over the one derived from the DTO. The collection loops pass
        // in an id they already built, so it is not rebuilt here.
        ItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        //if we have a null model, procure a new then empty one, otherwise update the supplied model.
        if (argModel == null) {
            argModel = procureModel(modelId, IItem.class);
        }

        // do any common model updating
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Get the dao from the model.
        ItemDAO theDao = (ItemDAO) ((IDataModelImpl)argModel).getDAO();

        // Key fields are written to the DAO again even on a procured model, so the DAO keys always
        // match the DTO values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setName(argDto.getName());
        theDao.setDescription(argDto.getDescription());
        theDao.setMerchLevel1Id(argDto.getMerchLevel1Id());
        theDao.setMerchLevel2Id(argDto.getMerchLevel2Id());
        theDao.setMerchLevel3Id(argDto.getMerchLevel3Id());
        theDao.setMerchLevel4Id(argDto.getMerchLevel4Id());
        theDao.setListPrice(argDto.getListPrice());
        theDao.setMeasurementRequired(argDto.getMeasurementRequired());
        theDao.setItemLevelCode(argDto.getItemLevelCode());
        theDao.setParentItemId(argDto.getParentItemId());
        theDao.setNotInventoried(argDto.getNotInventoried());
        theDao.setSerializedItem(argDto.getSerializedItem());
        theDao.setItemTypeCode(argDto.getItemTypeCode());
        theDao.setClassName(argDto.getClassName());
        theDao.setDimensionSystem(argDto.getDimensionSystem());
        theDao.setDisallowItemMatrixDisplay(argDto.getDisallowItemMatrixDisplay());
        theDao.setItemMatrixColor(argDto.getItemMatrixColor());
        theDao.setDimension1(argDto.getDimension1());
        theDao.setDimension2(argDto.getDimension2());
        theDao.setDimension3(argDto.getDimension3());
        theDao.setExternalSystem(argDto.getExternalSystem());

        // A null parent or null label properties in the DTO leaves the model's existing link
        // unchanged rather than clearing it.
        Item parentItem = argDto.getParentItem();
        if (parentItem != null) {
            // Each ancestor is mapped recursively with no existing model and no id, so every level
            // is procured by its own key. A parent chain that loops back on itself would recurse
            // without end.
            argModel.setParentItem(getInstance().dtoToModel(parentItem));
        }
        ItemLabelProperties itemLabelProperties = argDto.getItemLabelProperties();
        if (itemLabelProperties != null) {
            argModel.setItemLabelProperties(MapperItemLabelProperties.getInstance().dtoToModel(itemLabelProperties));
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemOptionsId,IItemOptions> mapOfItemOptionsModelsById = argModel.getItemOptions().stream().collect(Collectors.toMap(e -> ((ItemOptionsId)e.getObjectId()), e -> e));
        // After this loop the collection holds exactly the DTO's entries. Children missing from
        // the DTO are dropped, and matching ids reuse their existing model so they are updated
        // rather than recreated.
        argModel.getItemOptions().clear();
        // A null DTO list here throws NullPointerException. An empty list leaves the collection
        // empty.
        for (ItemOptions dtoItemOptions : argDto.getItemOptions()) {
            MapperItemOptions mapperItemOptions = MapperItemOptions.getInstance();
            ItemOptionsId relModelId = mapperItemOptions.createModelId(dtoItemOptions);
            // A null from the map means no existing child has this id, and the child mapper then
            // procures a new model.
            IItemOptions modelItemOptions = mapperItemOptions.dtoToModel(dtoItemOptions, mapOfItemOptionsModelsById.get(relModelId), relModelId);
            argModel.addItemOptions(modelItemOptions);
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemDealPropertyId,IItemDealProperty> mapOfItemDealPropertyModelsById = argModel.getItemDealProperties().stream().collect(Collectors.toMap(e -> ((ItemDealPropertyId)e.getObjectId()), e -> e));
        argModel.getItemDealProperties().clear();
        for (ItemDealProperty dtoItemDealProperty : argDto.getItemDealProperties()) {
            MapperItemDealProperty mapperItemDealProperty = MapperItemDealProperty.getInstance();
            ItemDealPropertyId relModelId = mapperItemDealProperty.createModelId(dtoItemDealProperty);
            IItemDealProperty modelItemDealProperty = mapperItemDealProperty.dtoToModel(dtoItemDealProperty, mapOfItemDealPropertyModelsById.get(relModelId), relModelId);
            argModel.addItemDealProperty(modelItemDealProperty);
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemPromptPropertyId,IItemPromptProperty> mapOfItemPromptPropertyModelsById = argModel.getItemPromptProperties().stream().collect(Collectors.toMap(e -> ((ItemPromptPropertyId)e.getObjectId()), e -> e));
        argModel.getItemPromptProperties().clear();
        for (ItemPromptProperty dtoItemPromptProperty : argDto.getItemPromptProperties()) {
            MapperItemPromptProperty mapperItemPromptProperty = MapperItemPromptProperty.getInstance();
            ItemPromptPropertyId relModelId = mapperItemPromptProperty.createModelId(dtoItemPromptProperty);
            IItemPromptProperty modelItemPromptProperty = mapperItemPromptProperty.dtoToModel(dtoItemPromptProperty, mapOfItemPromptPropertyModelsById.get(relModelId), relModelId);
            argModel.addItemPromptProperty(modelItemPromptProperty);
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemImageId,IItemImage> mapOfItemImageModelsById = argModel.getItemImages().stream().collect(Collectors.toMap(e -> ((ItemImageId)e.getObjectId()), e -> e));
        argModel.getItemImages().clear();
        for (ItemImage dtoItemImage : argDto.getItemImages()) {
            MapperItemImage mapperItemImage = MapperItemImage.getInstance();
            ItemImageId relModelId = mapperItemImage.createModelId(dtoItemImage);
            IItemImage modelItemImage = mapperItemImage.dtoToModel(dtoItemImage, mapOfItemImageModelsById.get(relModelId), relModelId);
            argModel.addItemImage(modelItemImage);
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemDimensionTypeId,IItemDimensionType> mapOfItemDimensionTypeModelsById = argModel.getItemDimensionTypes().stream().collect(Collectors.toMap(e -> ((ItemDimensionTypeId)e.getObjectId()), e -> e));
        argModel.getItemDimensionTypes().clear();
        for (ItemDimensionType dtoItemDimensionType : argDto.getItemDimensionTypes()) {
            MapperItemDimensionType mapperItemDimensionType = MapperItemDimensionType.getInstance();
            ItemDimensionTypeId relModelId = mapperItemDimensionType.createModelId(dtoItemDimensionType);
            IItemDimensionType modelItemDimensionType = mapperItemDimensionType.dtoToModel(dtoItemDimensionType, mapOfItemDimensionTypeModelsById.get(relModelId), relModelId);
            argModel.addItemDimensionType(modelItemDimensionType);
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemDimensionValueId,IItemDimensionValue> mapOfItemDimensionValueModelsById = argModel.getItemDimensionValues().stream().collect(Collectors.toMap(e -> ((ItemDimensionValueId)e.getObjectId()), e -> e));
        argModel.getItemDimensionValues().clear();
        for (ItemDimensionValue dtoItemDimensionValue : argDto.getItemDimensionValues()) {
            MapperItemDimensionValue mapperItemDimensionValue = MapperItemDimensionValue.getInstance();
            ItemDimensionValueId relModelId = mapperItemDimensionValue.createModelId(dtoItemDimensionValue);
            IItemDimensionValue modelItemDimensionValue = mapperItemDimensionValue.dtoToModel(dtoItemDimensionValue, mapOfItemDimensionValueModelsById.get(relModelId), relModelId);
            argModel.addItemDimensionValue(modelItemDimensionValue);
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemPropertyId,IItemProperty> mapOfItemPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> ((ItemPropertyId)e.getObjectId()), e -> e));
        argModel.getProperties().clear();
        for (ItemProperty dtoItemProperty : argDto.getProperties()) {
            MapperItemProperty mapperItemProperty = MapperItemProperty.getInstance();
            ItemPropertyId relModelId = mapperItemProperty.createModelId(dtoItemProperty);
            IItemProperty modelItemProperty = mapperItemProperty.dtoToModel(dtoItemProperty, mapOfItemPropertyModelsById.get(relModelId), relModelId);
            argModel.addItemProperty(modelItemProperty);
        }

        return argModel;
    }

    /**
     * Mirrors the dispatch in dtoToModel: non-physical models go to their own mapper so the DTO
     * subtype is kept.
     */
    public Item modelToDto(IItem argModel) throws Exception {
        if (argModel instanceof INonPhysicalItem)
            return MapperNonPhysicalItem.getInstance().modelToDto((INonPhysicalItem) argModel);

        return modelToDtoImpl(argModel, null);
    }


    /**
     * A null model yields null. When argDto is null a new Item is created, so this plain path
     * never produces a NonPhysicalItem.
     */
    protected Item modelToDtoImpl(IItem argModel, Item argDto) throws Exception {

        if (argModel == null)
            return null;

        if (argDto == null) {
            argDto = new Item();
        }

        // do any common dto updating
        super.modelToDtoImpl(argModel,argDto);

        // Get our dao from the model.
        ItemDAO theDao = (ItemDAO)  ((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setName(theDao.getName());
        argDto.setDescription(theDao.getDescription());
        argDto.setMerchLevel1Id(theDao.getMerchLevel1Id());
        argDto.setMerchLevel2Id(theDao.getMerchLevel2Id());
        argDto.setMerchLevel3Id(theDao.getMerchLevel3Id());
        argDto.setMerchLevel4Id(theDao.getMerchLevel4Id());
        argDto.setListPrice(theDao.getListPrice());
        argDto.setMeasurementRequired(theDao.getMeasurementRequired());
        argDto.setItemLevelCode(theDao.getItemLevelCode());
        argDto.setParentItemId(theDao.getParentItemId());
        argDto.setNotInventoried(theDao.getNotInventoried());
        argDto.setSerializedItem(theDao.getSerializedItem());
        argDto.setItemTypeCode(theDao.getItemTypeCode());
        argDto.setClassName(theDao.getClassName());
        argDto.setDimensionSystem(theDao.getDimensionSystem());
        argDto.setDisallowItemMatrixDisplay(theDao.getDisallowItemMatrixDisplay());
        argDto.setItemMatrixColor(theDao.getItemMatrixColor());
        argDto.setDimension1(theDao.getDimension1());
        argDto.setDimension2(theDao.getDimension2());
        argDto.setDimension3(theDao.getDimension3());
        argDto.setExternalSystem(theDao.getExternalSystem());

        // Parent items are converted recursively through getInstance, so a cyclic parent chain
        // would not end.
        IItem parentItem = argModel.getParentItem();
        if (parentItem != null) {
            argDto.setParentItem(getInstance().modelToDto(parentItem));
        }
        IItemLabelProperties itemLabelProperties = argModel.getItemLabelProperties();
        if (itemLabelProperties != null) {
            argDto.setItemLabelProperties(MapperItemLabelProperties.getInstance().modelToDto(itemLabelProperties));
        }

        // Replace the dto collection with the dtos created from the model collection
        List<ItemOptions> listItemOptions = new ArrayList<>();
        for (IItemOptions modelItemOptions : argModel.getItemOptions()) {
            listItemOptions.add(MapperItemOptions.getInstance().modelToDto(modelItemOptions));
        }
        argDto.setItemOptions(listItemOptions);

        // Replace the dto collection with the dtos created from the model collection
        List<ItemDealProperty> listItemDealProperty = new ArrayList<>();
        for (IItemDealProperty modelItemDealProperty : argModel.getItemDealProperties()) {
            listItemDealProperty.add(MapperItemDealProperty.getInstance().modelToDto(modelItemDealProperty));
        }
        argDto.setItemDealProperties(listItemDealProperty);

        // Replace the dto collection with the dtos created from the model collection
        List<ItemPromptProperty> listItemPromptProperty = new ArrayList<>();
        for (IItemPromptProperty modelItemPromptProperty : argModel.getItemPromptProperties()) {
            listItemPromptProperty.add(MapperItemPromptProperty.getInstance().modelToDto(modelItemPromptProperty));
        }
        argDto.setItemPromptProperties(listItemPromptProperty);

        // Replace the dto collection with the dtos created from the model collection
        List<ItemImage> listItemImage = new ArrayList<>();
        for (IItemImage modelItemImage : argModel.getItemImages()) {
            listItemImage.add(MapperItemImage.getInstance().modelToDto(modelItemImage));
        }
        argDto.setItemImages(listItemImage);

        // Replace the dto collection with the dtos created from the model collection
        List<ItemDimensionType> listItemDimensionType = new ArrayList<>();
        for (IItemDimensionType modelItemDimensionType : argModel.getItemDimensionTypes()) {
            listItemDimensionType.add(MapperItemDimensionType.getInstance().modelToDto(modelItemDimensionType));
        }
        argDto.setItemDimensionTypes(listItemDimensionType);

        // Replace the dto collection with the dtos created from the model collection
        List<ItemDimensionValue> listItemDimensionValue = new ArrayList<>();
        for (IItemDimensionValue modelItemDimensionValue : argModel.getItemDimensionValues()) {
            listItemDimensionValue.add(MapperItemDimensionValue.getInstance().modelToDto(modelItemDimensionValue));
        }
        argDto.setItemDimensionValues(listItemDimensionValue);

        // Replace the dto collection with the dtos created from the model collection
        List<ItemProperty> listItemProperty = new ArrayList<>();
        for (IItemProperty modelItemProperty : argModel.getProperties()) {
            listItemProperty.add(MapperItemProperty.getInstance().modelToDto(modelItemProperty));
        }
        argDto.setProperties(listItemProperty);

        return argDto;
    }

}
