/*
 * Converts tender signature DTOs to persistence models and back, including each signature's list
 * of properties. The model id is built from six key fields of the DTO unless the caller supplies
 * one. The DTO-to-model path runs the inherited mapping, writes the key fields and the signature
 * through the DAO, and reconciles the property children by id through
 * MapperTenderSignatureProperty. The model-to-DTO path copies the same seven fields back and maps
 * every property to a new DTO.
 */
package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.TenderSignature;
import dtv.xst.cleandto.ttr.TenderSignatureProperty;
import dtv.xst.dao.ttr.ITenderSignature;
import dtv.xst.dao.ttr.ITenderSignatureProperty;
import dtv.xst.dao.ttr.TenderSignatureId;
import dtv.xst.dao.ttr.TenderSignaturePropertyId;
import dtv.xst.dao.ttr.impl.TenderSignatureDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderSignature extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperTenderSignature> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Lazy shared instance. A thread that loses the compareAndSet race discards its own mapper and
     * returns the one already stored.
     */
    public static MapperTenderSignature getInstance(){
        MapperTenderSignature mapper = ATOMICINSTANCE.get();
        if(mapper == null){
            mapper = new MapperTenderSignature();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    

    /**
     * The id carries no property code, so it picks out one signature per transaction line item;
     * argDto must not be null.
     */
    public TenderSignatureId createModelId(TenderSignature argDto) throws Exception{
        TenderSignatureId id = new TenderSignatureId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        return id;
    }
    
    public ITenderSignature dtoToModel(TenderSignature argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    /**
     * Both the model and the id may be null. The null DTO check happens inside dtoToModelImpl,
     * before createModelId reads the DTO.
     */
    public ITenderSignature dtoToModel(TenderSignature argDto, ITenderSignature argModel, TenderSignatureId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderSignature dtoToModelImpl(TenderSignature argDto, ITenderSignature argModel, TenderSignatureId argModelId) throws Exception{
        if(argDto == null){
            return null;
        }
        TenderSignatureId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
        if(argModel == null){
            argModel = (ITenderSignature)procureModel(modelId, ITenderSignature.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        TenderSignatureDAO theDao = (TenderSignatureDAO)(((IDataModelImpl)argModel).getDAO());
    
        // The key fields are copied from the DTO onto the DAO here whether or not argModelId was
        // supplied.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setSignature(argDto.getSignature());
    
    	// Existing properties are indexed by object id before the list is cleared. For example,
    	// mapping a DTO that holds properties coded A and B into a model that holds A and C reuses
    	// and refreshes A's model, procures a new model for B, and leaves C out of the list.
    	// Duplicate ids among the existing properties make Collectors.toMap throw
    	// IllegalStateException.
    	Map<TenderSignaturePropertyId, ITenderSignatureProperty> mapOfTenderSignaturePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TenderSignaturePropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for(TenderSignatureProperty dtoTenderSignatureProperty : argDto.getProperties()){
    	      MapperTenderSignatureProperty mapperTenderSignatureProperty = MapperTenderSignatureProperty.getInstance();
    	      TenderSignaturePropertyId relModelId = mapperTenderSignatureProperty.createModelId(dtoTenderSignatureProperty);
		   ITenderSignatureProperty modelTenderSignatureProperty = mapperTenderSignatureProperty.dtoToModel(dtoTenderSignatureProperty, mapOfTenderSignaturePropertyModelsById.get(relModelId), relModelId);
		   argModel.addTenderSignatureProperty(modelTenderSignatureProperty);
    }
    	        return argModel;
		}
    
    
    public TenderSignature modelToDto(ITenderSignature argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
            
    /**
     * A null model yields null. A null argDto yields a new TenderSignature, while a given one is
     * filled in place.
     */
    protected TenderSignature modelToDtoImpl(ITenderSignature argModel, TenderSignature argDto) throws Exception{
        if(argModel == null){
            return null;
        }
        if(argDto == null){
            argDto = new TenderSignature();
        }
        super.modelToDtoImpl(argModel, argDto);
        TenderSignatureDAO theDao = (TenderSignatureDAO)((IDataModelImpl)argModel).getDAO();
    
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setSignature(theDao.getSignature());
    
        // The DTO's property list is always replaced by a fresh one built in model order, and each
        // entry is a new DTO from the property mapper.
        List<TenderSignatureProperty> listTenderSignatureProperty = new ArrayList<>();
   	for(ITenderSignatureProperty modelTenderSignatureProperty : argModel.getProperties()){
       listTenderSignatureProperty.add(MapperTenderSignatureProperty.getInstance().modelToDto(modelTenderSignatureProperty));
   	}
        argDto.setProperties(listTenderSignatureProperty);
     
    
        return argDto;
    }
    
}
