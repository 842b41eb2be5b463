/*
 * Converts item label properties records, keyed by organization and item, between DTO form and
 * persisted model form, in both directions, together with their child property rows. On the way
 * in, a two-part key is built and a model is obtained or reused, and the org code, org value,
 * stock label and logo URL are copied onto the model's DAO. The child list is then rebuilt through
 * MapperItemLabelPropertiesProperty, reusing existing child models whose key matches. On the way
 * out, the same fields are read from the DAO, and each child is mapped back into a new DTO list.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemLabelProperties;
import dtv.xst.cleandto.itm.ItemLabelPropertiesProperty;
import dtv.xst.dao.itm.IItemLabelProperties;
import dtv.xst.dao.itm.IItemLabelPropertiesProperty;
import dtv.xst.dao.itm.ItemLabelPropertiesId;
import dtv.xst.dao.itm.ItemLabelPropertiesPropertyId;
import dtv.xst.dao.itm.impl.ItemLabelPropertiesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemLabelProperties extends AbstractCleanDTOMapper{
    
    /**
     * Shared singleton, empty until the first getInstance call.
     */
    private static AtomicReference<MapperItemLabelProperties> ATOMICINSTANCE = new AtomicReference<MapperItemLabelProperties>();
    
    /**
     * Lock-free lazy creation: if threads race, only the first compareAndSet stores its instance,
     * and the others return that stored one.
     */
    public static MapperItemLabelProperties getInstance(){
        MapperItemLabelProperties mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperItemLabelProperties();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
            

    /**
     * Only organization and item form the key; org code, org value, stock label and logo URL are
     * ordinary fields.
     */
    public ItemLabelPropertiesId createModelId(ItemLabelProperties argDto) throws Exception {
        
        ItemLabelPropertiesId id = new ItemLabelPropertiesId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        
        id.setItemId(argDto.getItemId());
        
        return id;
    }


    public IItemLabelProperties dtoToModel(ItemLabelProperties argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }

    public IItemLabelProperties dtoToModel(ItemLabelProperties argDto, IItemLabelProperties argModel, ItemLabelPropertiesId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. A caller's id beats one derived from the DTO, and a model is
     * procured only when none is passed in.
     */
    protected IItemLabelProperties dtoToModelImpl(ItemLabelProperties argDto, IItemLabelProperties argModel, ItemLabelPropertiesId argModelId) throws Exception{
        if (argDto == null){
            return null;
        }
        
        ItemLabelPropertiesId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IItemLabelProperties.class);
        }
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires the model to be an IDataModelImpl with an ItemLabelPropertiesDAO
        // behind it, or a ClassCastException is thrown.
        ItemLabelPropertiesDAO theDao = (ItemLabelPropertiesDAO) ((IDataModelImpl) argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setItemId(argDto.getItemId());
        
        theDao.setOrgCode(argDto.getOrgCode());
        
        theDao.setOrgValue(argDto.getOrgValue());
        
        theDao.setStockLabel(argDto.getStockLabel());
        
        theDao.setLogoUrl(argDto.getLogoUrl());
        

        // Existing children are indexed by object id before the list is cleared, so each DTO child
        // either updates its matching model or gets a newly procured one. Existing children absent
        // from the DTO are left out of the rebuilt list. Duplicate ids among the existing children
        // make Collectors.toMap throw IllegalStateException.
        Map<ItemLabelPropertiesPropertyId, IItemLabelPropertiesProperty> mapOfItemLabelPropertiesPropertyModelsById =  argModel.getProperties().stream().collect( Collectors.toMap(e -> ((ItemLabelPropertiesPropertyId) e.getObjectId()), e -> e) );
        argModel.getProperties().clear();
        // The DTO's child list must be non-null, and its order becomes the order of the model's
        // list.
        for(ItemLabelPropertiesProperty dtoItemLabelPropertiesProperty : argDto.getProperties()){
            MapperItemLabelPropertiesProperty mapperItemLabelPropertiesProperty = MapperItemLabelPropertiesProperty.getInstance();
            ItemLabelPropertiesPropertyId relModelId = mapperItemLabelPropertiesProperty.createModelId(dtoItemLabelPropertiesProperty);
            IItemLabelPropertiesProperty modelItemLabelPropertiesProperty = mapperItemLabelPropertiesProperty.dtoToModel(dtoItemLabelPropertiesProperty, mapOfItemLabelPropertiesPropertyModelsById.get(relModelId), relModelId);
            argModel.addItemLabelPropertiesProperty(modelItemLabelPropertiesProperty);
        }
        

        return argModel;
    }





    public ItemLabelProperties modelToDto(IItemLabelProperties argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; if no DTO is passed in, a new one is created and filled.
     */
    protected ItemLabelProperties modelToDtoImpl(IItemLabelProperties argModel, ItemLabelProperties argDto) throws Exception{
        if (argModel == null){
            return null;
        }
        if (argDto == null){
            argDto = new ItemLabelProperties();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        ItemLabelPropertiesDAO theDao = (ItemLabelPropertiesDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setItemId(theDao.getItemId());
        
        argDto.setOrgCode(theDao.getOrgCode());
        
        argDto.setOrgValue(theDao.getOrgValue());
        
        argDto.setStockLabel(theDao.getStockLabel());
        
        argDto.setLogoUrl(theDao.getLogoUrl());
        

        // A fresh list in the model's order replaces whatever child list the DTO held.
        List<ItemLabelPropertiesProperty> listItemLabelPropertiesProperty = new ArrayList<>();
        for(IItemLabelPropertiesProperty modelItemLabelPropertiesProperty : argModel.getProperties()) {
            listItemLabelPropertiesProperty.add(MapperItemLabelPropertiesProperty.getInstance().modelToDto(modelItemLabelPropertiesProperty));
        }
        argDto.setProperties(listItemLabelPropertiesProperty);
        
        return argDto;
    }



}
