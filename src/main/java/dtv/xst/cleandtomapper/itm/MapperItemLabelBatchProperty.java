/*
 * Converts single item label batch property rows between DTO form and persisted model form, in
 * both directions, with no nested objects. createModelId builds the six-part key that
 * MapperItemLabelBatch uses to match incoming DTO properties with existing property models.
 * dtoToModelImpl copies the key and value fields straight onto the model's DAO, and modelToDtoImpl
 * copies the same fields back onto a DTO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemLabelBatchProperty;
import dtv.xst.dao.itm.IItemLabelBatchProperty;
import dtv.xst.dao.itm.ItemLabelBatchPropertyId;
import dtv.xst.dao.itm.impl.ItemLabelBatchPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemLabelBatchProperty extends AbstractCleanDTOMapper{
    
    /**
     * Shared singleton, empty until the first getInstance call.
     */
    private static AtomicReference<MapperItemLabelBatchProperty> ATOMICINSTANCE = new AtomicReference<MapperItemLabelBatchProperty>();
    
    /**
     * Lock-free lazy creation: a thread that loses the compareAndSet race discards its own
     * instance and returns the stored one.
     */
    public static MapperItemLabelBatchProperty getInstance(){
        MapperItemLabelBatchProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperItemLabelBatchProperty();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
            

    /**
     * Takes the parent batch's five key fields and adds the property code.
     */
    public ItemLabelBatchPropertyId createModelId(ItemLabelBatchProperty argDto) throws Exception {
        
        ItemLabelBatchPropertyId id = new ItemLabelBatchPropertyId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        
        id.setBatchName(argDto.getBatchName());
        
        id.setItemId(argDto.getItemId());
        
        id.setStockLabel(argDto.getStockLabel());
        
        id.setRetailLocationId(argDto.getRetailLocationId());
        
        id.setPropertyCode(argDto.getPropertyCode());
        
        return id;
    }


    public IItemLabelBatchProperty dtoToModel(ItemLabelBatchProperty argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }

    public IItemLabelBatchProperty dtoToModel(ItemLabelBatchProperty argDto, IItemLabelBatchProperty argModel, ItemLabelBatchPropertyId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. A supplied id wins over a derived one, and a supplied model wins
     * over a procured one. When MapperItemLabelBatch calls this, it always passes an id, but the
     * model is null when no existing property matched that id, so a new one is procured.
     */
    protected IItemLabelBatchProperty dtoToModelImpl(ItemLabelBatchProperty argDto, IItemLabelBatchProperty argModel, ItemLabelBatchPropertyId argModelId) throws Exception{
        if (argDto == null){
            return null;
        }
        
        ItemLabelBatchPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IItemLabelBatchProperty.class);
        }
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires the model to be an IDataModelImpl backed by an
        // ItemLabelBatchPropertyDAO, or a ClassCastException is thrown.
        ItemLabelBatchPropertyDAO theDao = (ItemLabelBatchPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setBatchName(argDto.getBatchName());
        
        theDao.setItemId(argDto.getItemId());
        
        theDao.setStockLabel(argDto.getStockLabel());
        
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        
        theDao.setPropertyCode(argDto.getPropertyCode());
        
        // The type and all three value fields are copied exactly as given; none of them is cleared
        // or chosen based on the type.
        theDao.setType(argDto.getType());
        
        theDao.setStringValue(argDto.getStringValue());
        
        theDao.setDateValue(argDto.getDateValue());
        
        theDao.setDecimalValue(argDto.getDecimalValue());
        

        return argModel;
    }





    public ItemLabelBatchProperty modelToDto(IItemLabelBatchProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; if no DTO is passed in, a new one is created and filled.
     */
    protected ItemLabelBatchProperty modelToDtoImpl(IItemLabelBatchProperty argModel, ItemLabelBatchProperty argDto) throws Exception{
        if (argModel == null){
            return null;
        }
        if (argDto == null){
            argDto = new ItemLabelBatchProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        ItemLabelBatchPropertyDAO theDao = (ItemLabelBatchPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setBatchName(theDao.getBatchName());
        
        argDto.setItemId(theDao.getItemId());
        
        argDto.setStockLabel(theDao.getStockLabel());
        
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        
        argDto.setPropertyCode(theDao.getPropertyCode());
        
        argDto.setType(theDao.getType());
        
        argDto.setStringValue(theDao.getStringValue());
        
        argDto.setDateValue(theDao.getDateValue());
        
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        
        return argDto;
    }



}
