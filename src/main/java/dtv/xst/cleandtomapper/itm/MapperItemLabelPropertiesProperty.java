/*
 * Converts single item label properties property rows between DTO form and persisted model form,
 * in both directions, with no nested objects. createModelId builds the three-part key that
 * MapperItemLabelProperties uses to pair incoming DTO children with existing models. The two
 * conversion methods copy the key, type and value fields directly between the DTO and the model's
 * DAO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemLabelPropertiesProperty;
import dtv.xst.dao.itm.IItemLabelPropertiesProperty;
import dtv.xst.dao.itm.ItemLabelPropertiesPropertyId;
import dtv.xst.dao.itm.impl.ItemLabelPropertiesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemLabelPropertiesProperty extends AbstractCleanDTOMapper{
    
    /**
     * Shared singleton, empty until the first getInstance call.
     */
    private static AtomicReference<MapperItemLabelPropertiesProperty> ATOMICINSTANCE = new AtomicReference<MapperItemLabelPropertiesProperty>();
    
    /**
     * Lock-free lazy creation: a thread that loses the compareAndSet race drops its instance and
     * returns the stored one.
     */
    public static MapperItemLabelPropertiesProperty getInstance(){
        MapperItemLabelPropertiesProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperItemLabelPropertiesProperty();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
            

    /**
     * Takes the parent's organization and item and adds the property code.
     */
    public ItemLabelPropertiesPropertyId createModelId(ItemLabelPropertiesProperty argDto) throws Exception {
        
        ItemLabelPropertiesPropertyId id = new ItemLabelPropertiesPropertyId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        
        id.setItemId(argDto.getItemId());
        
        id.setPropertyCode(argDto.getPropertyCode());
        
        return id;
    }


    public IItemLabelPropertiesProperty dtoToModel(ItemLabelPropertiesProperty argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }

    public IItemLabelPropertiesProperty dtoToModel(ItemLabelPropertiesProperty argDto, IItemLabelPropertiesProperty argModel, ItemLabelPropertiesPropertyId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. A supplied id beats a derived one, and a supplied model beats a
     * procured one. The parent mapper always passes an id, and passes a null model when no
     * existing child matched.
     */
    protected IItemLabelPropertiesProperty dtoToModelImpl(ItemLabelPropertiesProperty argDto, IItemLabelPropertiesProperty argModel, ItemLabelPropertiesPropertyId argModelId) throws Exception{
        if (argDto == null){
            return null;
        }
        
        ItemLabelPropertiesPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IItemLabelPropertiesProperty.class);
        }
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires an IDataModelImpl backed by an ItemLabelPropertiesPropertyDAO, or a
        // ClassCastException is thrown.
        ItemLabelPropertiesPropertyDAO theDao = (ItemLabelPropertiesPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setItemId(argDto.getItemId());
        
        theDao.setPropertyCode(argDto.getPropertyCode());
        
        // The type and all three value fields are copied as given, whatever the type says.
        theDao.setType(argDto.getType());
        
        theDao.setStringValue(argDto.getStringValue());
        
        theDao.setDateValue(argDto.getDateValue());
        
        theDao.setDecimalValue(argDto.getDecimalValue());
        

        return argModel;
    }





    public ItemLabelPropertiesProperty modelToDto(IItemLabelPropertiesProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; if no DTO is passed in, a new one is created and filled.
     */
    protected ItemLabelPropertiesProperty modelToDtoImpl(IItemLabelPropertiesProperty argModel, ItemLabelPropertiesProperty argDto) throws Exception{
        if (argModel == null){
            return null;
        }
        if (argDto == null){
            argDto = new ItemLabelPropertiesProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        ItemLabelPropertiesPropertyDAO theDao = (ItemLabelPropertiesPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setItemId(theDao.getItemId());
        
        argDto.setPropertyCode(theDao.getPropertyCode());
        
        argDto.setType(theDao.getType());
        
        argDto.setStringValue(theDao.getStringValue());
        
        argDto.setDateValue(theDao.getDateValue());
        
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        
        return argDto;
    }



}
