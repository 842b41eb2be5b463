/*
 * Maps a cross-reference between its clean DTO and its persistence model in both directions,
 * copying scalar fields through the model's DAO and handing nested objects to other singleton
 * mappers. Going to the model, a supplied model is updated in place, otherwise one is procured by
 * id; the linked item goes through MapperItem, and each property goes through
 * MapperItemCrossReferenceProperty, reusing existing property models whose ids match. Going to the
 * DTO, a new DTO is filled and its property list is rebuilt from the model. In both directions the
 * superclass's common update runs before the DAO fields are copied.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.itm.ItemCrossReference;
import dtv.xst.cleandto.itm.ItemCrossReferenceProperty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.dao.itm.IItemCrossReferenceProperty;
import dtv.xst.dao.itm.ItemCrossReferenceId;
import dtv.xst.dao.itm.ItemCrossReferencePropertyId;
import dtv.xst.dao.itm.impl.ItemCrossReferenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemCrossReference extends AbstractCleanDTOMapper {
    /**
     * Thread Safe Singleton Implementation
     */
    private static AtomicReference<MapperItemCrossReference> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads race here, compareAndSet stores only the first instance; the loser drops its
     * own object and returns the stored one, so every caller ends up sharing one mapper.
     */
    public static MapperItemCrossReference getInstance() {
        MapperItemCrossReference mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperItemCrossReference();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key is the organization id plus the manufacturer UPC, and only these two values decide
     * which existing model a DTO matches.
     */
    public ItemCrossReferenceId createModelId(ItemCrossReference argDto) throws Exception {
        ItemCrossReferenceId id = new ItemCrossReferenceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setManufacturerUpc(argDto.getManufacturerUpc());
        return id;
    }

    public IItemCrossReference dtoToModel(ItemCrossReference argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * With a null model and id, dtoToModelImpl derives the id from the DTO and procures the model
     * itself.
     */
    public IItemCrossReference dtoToModel(ItemCrossReference argDto, IItemCrossReference argModel, ItemCrossReferenceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemCrossReference dtoToModelImpl(ItemCrossReference argDto, IItemCrossReference argModel, ItemCrossReferenceId argModelId) throws Exception {

        if (argDto == null)
            return null;

        // A caller-supplied id wins over one derived from the DTO, even if the DTO's key fields
        // differ from it.
        ItemCrossReferenceId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        //if we have a null model, procure a new then empty one, otherwise update the supplied model.
        if (argModel == null) {
            argModel = procureModel(modelId, IItemCrossReference.class);
        }

        // do any common model updating
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Get the dao from the model.
        ItemCrossReferenceDAO theDao = (ItemCrossReferenceDAO) ((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setManufacturerUpc(argDto.getManufacturerUpc());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setItemId(argDto.getItemId());
        theDao.setManufacturer(argDto.getManufacturer());
        theDao.setPrimaryFlag(argDto.getPrimaryFlag());

        // A null item on the DTO leaves any item already on the model in place rather than
        // clearing it.
        Item item = argDto.getItem();
        if (item != null) {
            // The model and id are not passed, so MapperItem procures the item by its own id, and
            // a NonPhysicalItem is routed to its own mapper.
            argModel.setItem(MapperItem.getInstance().dtoToModel(item));
        }

        // get a map of the models using their id as the key, then clear the model collection of models
        // so it can be repopulated with models created from the dto list
        Map<ItemCrossReferencePropertyId,IItemCrossReferenceProperty> mapOfItemCrossReferencePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> ((ItemCrossReferencePropertyId)e.getObjectId()), e -> e));
        // The map still holds the old models after the clear, so their state can be reused;
        // Collectors.toMap throws IllegalStateException if two existing properties share an id,
        // and existing properties missing from the DTO list are dropped.
        argModel.getProperties().clear();
        for (ItemCrossReferenceProperty dtoItemCrossReferenceProperty : argDto.getProperties()) {
            MapperItemCrossReferenceProperty mapperItemCrossReferenceProperty = MapperItemCrossReferenceProperty.getInstance();
            ItemCrossReferencePropertyId relModelId = mapperItemCrossReferenceProperty.createModelId(dtoItemCrossReferenceProperty);
            // For a new id the map returns null, so a fresh model is procured. For example, if the
            // model held property A and the DTO lists A and B, A's model is updated and B's is
            // newly procured.
            IItemCrossReferenceProperty modelItemCrossReferenceProperty = mapperItemCrossReferenceProperty.dtoToModel(dtoItemCrossReferenceProperty, mapOfItemCrossReferencePropertyModelsById.get(relModelId), relModelId);
            argModel.addItemCrossReferenceProperty(modelItemCrossReferenceProperty);
        }

        return argModel;
    }

    public ItemCrossReference modelToDto(IItemCrossReference argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }


    protected ItemCrossReference modelToDtoImpl(IItemCrossReference argModel, ItemCrossReference argDto) throws Exception {

        if (argModel == null)
            return null;

        if (argDto == null) {
            argDto = new ItemCrossReference();
        }

        // do any common dto updating
        super.modelToDtoImpl(argModel,argDto);

        // Get our dao from the model.
        ItemCrossReferenceDAO theDao = (ItemCrossReferenceDAO)  ((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setManufacturerUpc(theDao.getManufacturerUpc());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setItemId(theDao.getItemId());
        argDto.setManufacturer(theDao.getManufacturer());
        argDto.setPrimaryFlag(theDao.getPrimaryFlag());

        IItem item = argModel.getItem();
        if (item != null) {
            argDto.setItem(MapperItem.getInstance().modelToDto(item));
        }

        // Replace the dto collection with the dtos created from the model collection
        List<ItemCrossReferenceProperty> listItemCrossReferenceProperty = new ArrayList<>();
        // The list follows the order of the model's collection, and an empty collection yields an
        // empty list, not null.
        for (IItemCrossReferenceProperty modelItemCrossReferenceProperty : argModel.getProperties()) {
            listItemCrossReferenceProperty.add(MapperItemCrossReferenceProperty.getInstance().modelToDto(modelItemCrossReferenceProperty));
        }
        argDto.setProperties(listItemCrossReferenceProperty);

        return argDto;
    }

}
