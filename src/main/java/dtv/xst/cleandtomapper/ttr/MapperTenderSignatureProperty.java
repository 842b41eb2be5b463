/*
 * Converts a single tender signature property between its DTO and its persistence model; a
 * property has no child objects. The id combines the six signature key fields with the property
 * code, so one signature can own several properties that differ only by code. Both directions copy
 * the same eleven fields straight across. The type field does not decide which of the string, date
 * and decimal values is copied, since all three always are.
 */
package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.TenderSignatureProperty;
import dtv.xst.dao.ttr.ITenderSignatureProperty;
import dtv.xst.dao.ttr.TenderSignaturePropertyId;
import dtv.xst.dao.ttr.impl.TenderSignaturePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderSignatureProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperTenderSignatureProperty> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Same lock-free lazy singleton as the other mappers: concurrent first calls may each
     * construct one, but only the instance stored by the winning compareAndSet is returned.
     */
    public static MapperTenderSignatureProperty getInstance(){
        MapperTenderSignatureProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null){
            mapper = new MapperTenderSignatureProperty();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    

    /**
     * MapperTenderSignature calls this to build the lookup key for reusing an existing property;
     * argDto must not be null.
     */
    public TenderSignaturePropertyId createModelId(TenderSignatureProperty argDto) throws Exception{
        TenderSignaturePropertyId id = new TenderSignaturePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    
    public ITenderSignatureProperty dtoToModel(TenderSignatureProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public ITenderSignatureProperty dtoToModel(TenderSignatureProperty argDto, ITenderSignatureProperty argModel, TenderSignaturePropertyId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO before any id is built. Otherwise a supplied id and model are
     * used as given, and only a null model leads to procureModel with the supplied or DTO-derived
     * id.
     */
    protected ITenderSignatureProperty dtoToModelImpl(TenderSignatureProperty argDto, ITenderSignatureProperty argModel, TenderSignaturePropertyId argModelId) throws Exception{
        if(argDto == null){
            return null;
        }
        TenderSignaturePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
        if(argModel == null){
            argModel = (ITenderSignatureProperty)procureModel(modelId, ITenderSignatureProperty.class);
        }
        // The inherited mapping runs first. The DAO cast after it needs the model's DAO to be a
        // TenderSignaturePropertyDAO.
        super.dtoToModelImpl(argDto, argModel, modelId);
        TenderSignaturePropertyDAO theDao = (TenderSignaturePropertyDAO)(((IDataModelImpl)argModel).getDAO());
    
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
    
    
    	        return argModel;
		}
    
    
    public TenderSignatureProperty modelToDto(ITenderSignatureProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
            
    /**
     * A null model yields null. A null argDto yields a new TenderSignatureProperty filled from the
     * DAO, while a given one is filled in place and returned.
     */
    protected TenderSignatureProperty modelToDtoImpl(ITenderSignatureProperty argModel, TenderSignatureProperty argDto) throws Exception{
        if(argModel == null){
            return null;
        }
        if(argDto == null){
            argDto = new TenderSignatureProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        TenderSignaturePropertyDAO theDao = (TenderSignaturePropertyDAO)((IDataModelImpl)argModel).getDAO();
    
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
    
     
    
        return argDto;
    }
    
}
