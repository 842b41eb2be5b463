/*
 * Converts an item price between its DTO and its persistence model in both directions, including
 * the nested list of price properties, which it passes one at a time to MapperItemPriceProperty.
 * dtoToModel copies the key fields and regular price onto the model's DAO, then rebuilds the
 * model's property list, reusing existing child models whose ids match. modelToDto reads the same
 * fields back and maps each child model into a new DTO list. Callers get the single shared mapper
 * through getInstance.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.ItemPrice;
import dtv.xst.cleandto.rpt.ItemPriceProperty;
import dtv.xst.dao.rpt.IItemPrice;
import dtv.xst.dao.rpt.IItemPriceProperty;
import dtv.xst.dao.rpt.ItemPriceId;
import dtv.xst.dao.rpt.ItemPricePropertyId;
import dtv.xst.dao.rpt.impl.ItemPriceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemPrice extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperItemPrice> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creation is lazy and takes no lock: two racing threads may each build a mapper, but
     * compareAndSet stores only the first, and the loser returns the stored one, so every caller
     * gets the same object.
     */
    public static MapperItemPrice getInstance() {
        MapperItemPrice mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemPrice();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * The id is keyed by organization id and item id only; argDto must be non-null because its
     * getters are called directly.
     */
    public ItemPriceId createModelId(ItemPrice argDto) throws Exception {
        ItemPriceId id = new ItemPriceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        
        return id;
    }

    public IItemPrice dtoToModel(ItemPrice argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IItemPrice dtoToModel(ItemPrice argDto, IItemPrice argModel, ItemPriceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemPrice dtoToModelImpl(ItemPrice argDto, IItemPrice argModel, ItemPriceId argModelId)
        throws Exception
    {
        if(argDto == null) {
            return null;
        }

        ItemPriceId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IItemPrice.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast requires the model to be backed by an IDataModelImpl whose DAO is an
        // ItemPriceDAO; any other implementation fails here with ClassCastException.
        ItemPriceDAO theDao = (ItemPriceDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setRegularPrice(argDto.getRegularPrice());

        // The index must be built before the clear below, or no existing child could be found for
        // reuse; Collectors.toMap throws IllegalStateException if two existing properties share an
        // id.
        Map<ItemPricePropertyId, IItemPriceProperty> mapOfItemPricePropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (ItemPricePropertyId)e.getObjectId(), e -> e));

        argModel.getProperties().clear();
        // Example: the model holds properties A and B and the DTO holds B and C; afterwards the
        // list holds the updated B model and a newly procured C, and A is no longer in it.
        for(ItemPriceProperty dtoItemPriceProperty : argDto.getProperties()) {
            MapperItemPriceProperty mapperItemPriceProperty = MapperItemPriceProperty.getInstance();
            ItemPricePropertyId relModelId = mapperItemPriceProperty.createModelId(dtoItemPriceProperty);
            IItemPriceProperty modelItemPriceProperty = mapperItemPriceProperty.dtoToModel(dtoItemPriceProperty,
                                                                                           mapOfItemPricePropertyModelsById.get(relModelId), relModelId);
            argModel.addItemPriceProperty(modelItemPriceProperty);
        }

        return argModel;
    }

    public ItemPrice modelToDto(IItemPrice argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected ItemPrice modelToDtoImpl(IItemPrice argModel, ItemPrice argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemPrice();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemPriceDAO theDao = (ItemPriceDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setRegularPrice(theDao.getRegularPrice());

        // A new list replaces whatever properties the DTO held, in the model's iteration order.
        List<ItemPriceProperty> listItemPriceProperty = new ArrayList<>();
        for(IItemPriceProperty modelItemPriceProperty : argModel.getProperties()) {
            listItemPriceProperty.add(MapperItemPriceProperty.getInstance().modelToDto(modelItemPriceProperty));
        }
        argDto.setProperties(listItemPriceProperty);

        return argDto;
    }

}
