/*
 * Converts an offline POS transaction property between its transfer object and its persistent
 * model by copying seven fields through the model's DAO, in both directions. One shared mapper
 * comes from getInstance. dtoToModel takes the key from createModelId when no id is given and
 * procures a model when none is supplied. modelToDto fills a new DTO. MapperOfflinePOSTransaction
 * calls this mapper for each child, passing a matched existing model and id, or null when no model
 * matches.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.OfflinePOSTransactionProperty;
import dtv.xst.dao.ctl.IOfflinePOSTransactionProperty;
import dtv.xst.dao.ctl.OfflinePOSTransactionPropertyId;
import dtv.xst.dao.ctl.impl.OfflinePOSTransactionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperOfflinePOSTransactionProperty extends AbstractCleanDTOMapper{
    
    //Boilerplate cruft allowing singleton behaviour                        
    private static AtomicReference<MapperOfflinePOSTransactionProperty> ATOMICINSTANCE = new AtomicReference<MapperOfflinePOSTransactionProperty>();
    
    /**
     * compareAndSet stores only the first mapper. A thread that loses the race drops its own
     * instance and returns the stored one, so all callers share one object.
     */
    public static MapperOfflinePOSTransactionProperty getInstance(){
        MapperOfflinePOSTransactionProperty mapper = ATOMICINSTANCE.get();
        if(mapper==null){
          mapper = new MapperOfflinePOSTransactionProperty();
          if(ATOMICINSTANCE.compareAndSet(null, mapper)){
             return mapper;
          } else{
            return ATOMICINSTANCE.get();
          }
        }
                    
        return mapper;
    }
               
    /**
     * The key is organization id, uuid and property code. The parent mapper uses this same id to
     * match existing children, so these three fields decide whether a child model is reused. A
     * null DTO throws NullPointerException here.
     */
    public OfflinePOSTransactionPropertyId createModelId(OfflinePOSTransactionProperty argDto) throws Exception {
        OfflinePOSTransactionPropertyId id = new OfflinePOSTransactionPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setUuid(argDto.getUuid());

        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }           
           
    public IOfflinePOSTransactionProperty dtoToModel(OfflinePOSTransactionProperty argDto) throws Exception {
        // Null for both the model and the id makes dtoToModelImpl derive the id and procure the
        // model itself.
        return dtoToModel(argDto, null /* argModel */, null /* argModelId */);
    }

    public IOfflinePOSTransactionProperty dtoToModel(OfflinePOSTransactionProperty argDto,
		IOfflinePOSTransactionProperty argModel,
        OfflinePOSTransactionPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel,  argModelId);  
    }
    
    protected IOfflinePOSTransactionProperty dtoToModelImpl(OfflinePOSTransactionProperty argDto,
			IOfflinePOSTransactionProperty argModel,
            OfflinePOSTransactionPropertyId argModelId) throws Exception {
        // A null DTO maps to null without any id or model work.
        if(argDto == null) {
            return null;
        }
                     
        // An id supplied by the caller, such as the parent mapper's match key, takes precedence
        // over a derived one.
        OfflinePOSTransactionPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            argModel = (IOfflinePOSTransactionProperty)procureModel(modelId, IOfflinePOSTransactionProperty.class);
        }

        // The base-class mapping runs before the field copies, so these copies are applied last.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts throw ClassCastException unless the model is an IDataModelImpl with an
        // OfflinePOSTransactionPropertyDAO.
        OfflinePOSTransactionPropertyDAO theDao = ((OfflinePOSTransactionPropertyDAO)((IDataModelImpl)argModel).getDAO());

        // The key fields are written from the DTO, even when a separate id was passed in.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setUuid(argDto.getUuid());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    } 
    
    public OfflinePOSTransactionProperty modelToDto(IOfflinePOSTransactionProperty argModel) throws Exception {   
        return modelToDtoImpl(argModel,  null);   
    }
    
    /**
     * A null model yields null. Otherwise a new DTO is filled, because modelToDto passes null for
     * argDto.
     */
    protected OfflinePOSTransactionProperty modelToDtoImpl(IOfflinePOSTransactionProperty argModel, OfflinePOSTransactionProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new OfflinePOSTransactionProperty();
        }
        super.modelToDtoImpl(argModel, argDto); 
        OfflinePOSTransactionPropertyDAO theDao = ((OfflinePOSTransactionPropertyDAO)((IDataModelImpl)argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setUuid(theDao.getUuid());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    } 

    
    
}
