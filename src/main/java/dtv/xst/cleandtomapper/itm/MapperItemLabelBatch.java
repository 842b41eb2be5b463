/*
 * Converts item label batch records between DTO form and persisted model form, in both directions,
 * and carries the conversion down to the batch's item and its property rows. On the way in, a
 * five-part key is built from the DTO and a model is obtained or reused. The scalar fields are
 * then copied onto the model's DAO, and the property list is rebuilt through
 * MapperItemLabelBatchProperty, reusing any existing property model whose key matches. On the way
 * out, the same fields are read back from the DAO, and the item and each property go through their
 * own singleton mappers. The class keeps no state beyond its shared singleton.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.itm.ItemLabelBatch;
import dtv.xst.cleandto.itm.ItemLabelBatchProperty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemLabelBatch;
import dtv.xst.dao.itm.IItemLabelBatchProperty;
import dtv.xst.dao.itm.ItemLabelBatchId;
import dtv.xst.dao.itm.ItemLabelBatchPropertyId;
import dtv.xst.dao.itm.impl.ItemLabelBatchDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemLabelBatch extends AbstractCleanDTOMapper{
    
    /**
     * Holds the one shared mapper; it is empty until the first getInstance call.
     */
    private static AtomicReference<MapperItemLabelBatch> ATOMICINSTANCE = new AtomicReference<MapperItemLabelBatch>();
    
    /**
     * Creates the mapper lazily without locking: if two threads race, each builds an instance but
     * only the first compareAndSet wins, and the loser returns the stored winner, so callers end
     * up sharing one object.
     */
    public static MapperItemLabelBatch getInstance(){
        MapperItemLabelBatch mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperItemLabelBatch();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
            

    /**
     * Copies organization, batch name, item, stock label and retail location from the DTO into the
     * key.
     */
    public ItemLabelBatchId createModelId(ItemLabelBatch argDto) throws Exception {
        
        ItemLabelBatchId id = new ItemLabelBatchId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        
        id.setBatchName(argDto.getBatchName());
        
        id.setItemId(argDto.getItemId());
        
        id.setStockLabel(argDto.getStockLabel());
        
        id.setRetailLocationId(argDto.getRetailLocationId());
        
        return id;
    }


    public IItemLabelBatch dtoToModel(ItemLabelBatch argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }

    public IItemLabelBatch dtoToModel(ItemLabelBatch argDto, IItemLabelBatch argModel, ItemLabelBatchId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. An id passed by the caller takes precedence over one derived from
     * the DTO, and a model is procured only when none is passed in.
     */
    protected IItemLabelBatch dtoToModelImpl(ItemLabelBatch argDto, IItemLabelBatch argModel, ItemLabelBatchId argModelId) throws Exception{
        if (argDto == null){
            return null;
        }
        
        ItemLabelBatchId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IItemLabelBatch.class);
        }
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires the model to be an IDataModelImpl whose DAO is an ItemLabelBatchDAO;
        // any other model throws ClassCastException here.
        ItemLabelBatchDAO theDao = (ItemLabelBatchDAO) ((IDataModelImpl) argModel).getDAO();
        
        // The key fields are copied onto the DAO from the DTO as well as into the model id.
        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setBatchName(argDto.getBatchName());
        
        theDao.setItemId(argDto.getItemId());
        
        theDao.setStockLabel(argDto.getStockLabel());
        
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        
        theDao.setCount(argDto.getCount());
        
        theDao.setOverridenPrice(argDto.getOverridenPrice());
        

        // A null item in the DTO leaves any item the model already holds untouched rather than
        // clearing it.
        Item item = argDto.getItem();
        if(item != null) {
            argModel.setItem(MapperItem.getInstance().dtoToModel(item));
        }
        
        // Existing property models are indexed by object id before the list is cleared, so
        // matching rows are updated in place. Collectors.toMap throws IllegalStateException if two
        // existing properties share an id. Example: with existing properties A and B and DTO
        // properties B and C, B is reused, C is procured new, and A drops out of the list.
        Map<ItemLabelBatchPropertyId, IItemLabelBatchProperty> mapOfItemLabelBatchPropertyModelsById =  argModel.getProperties().stream().collect( Collectors.toMap(e -> ((ItemLabelBatchPropertyId) e.getObjectId()), e -> e) );
        argModel.getProperties().clear();
        // The DTO's property list must be non-null, and its order becomes the order of the rebuilt
        // model list.
        for(ItemLabelBatchProperty dtoItemLabelBatchProperty : argDto.getProperties()){
            MapperItemLabelBatchProperty mapperItemLabelBatchProperty = MapperItemLabelBatchProperty.getInstance();
            ItemLabelBatchPropertyId relModelId = mapperItemLabelBatchProperty.createModelId(dtoItemLabelBatchProperty);
            IItemLabelBatchProperty modelItemLabelBatchProperty = mapperItemLabelBatchProperty.dtoToModel(dtoItemLabelBatchProperty, mapOfItemLabelBatchPropertyModelsById.get(relModelId), relModelId);
            argModel.addItemLabelBatchProperty(modelItemLabelBatchProperty);
        }
        

        return argModel;
    }





    public ItemLabelBatch modelToDto(IItemLabelBatch argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; if no DTO is passed in, a new one is created and filled.
     */
    protected ItemLabelBatch modelToDtoImpl(IItemLabelBatch argModel, ItemLabelBatch argDto) throws Exception{
        if (argModel == null){
            return null;
        }
        if (argDto == null){
            argDto = new ItemLabelBatch();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        ItemLabelBatchDAO theDao = (ItemLabelBatchDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setBatchName(theDao.getBatchName());
        
        argDto.setItemId(theDao.getItemId());
        
        argDto.setStockLabel(theDao.getStockLabel());
        
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        
        argDto.setCount(theDao.getCount());
        
        argDto.setOverridenPrice(theDao.getOverridenPrice());
        

        // As on the way in, a null item leaves the DTO's item unset.
        IItem item = argModel.getItem();
        if(item != null) {
            argDto.setItem(MapperItem.getInstance().modelToDto(item));
        }
        // A fresh list built in the model's order replaces whatever property list the DTO held.
        List<ItemLabelBatchProperty> listItemLabelBatchProperty = new ArrayList<>();
        for(IItemLabelBatchProperty modelItemLabelBatchProperty : argModel.getProperties()) {
            listItemLabelBatchProperty.add(MapperItemLabelBatchProperty.getInstance().modelToDto(modelItemLabelBatchProperty));
        }
        argDto.setProperties(listItemLabelBatchProperty);
        
        return argDto;
    }



}
