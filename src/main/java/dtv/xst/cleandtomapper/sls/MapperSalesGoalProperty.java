package dtv.xst.cleandtomapper.sls;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sls.SalesGoalProperty;
import dtv.xst.dao.sls.ISalesGoalProperty;
import dtv.xst.dao.sls.SalesGoalPropertyId;
import dtv.xst.dao.sls.impl.SalesGoalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a SalesGoalProperty clean DTO to and from the ISalesGoalProperty model. This is a leaf
 * mapper with no children.
 */
public class MapperSalesGoalProperty extends AbstractCleanDTOMapper { 
   
   // 
   // Singleton 
   // 
   private static AtomicReference<MapperSalesGoalProperty> ATOMICINSTANCE = new AtomicReference<>();
   
   //
   // Factory Methods 
   //
   public static MapperSalesGoalProperty getInstance()  {
       // Lock-free singleton. Racing threads may each construct a mapper, but only the first one
       // stored is ever returned.
       MapperSalesGoalProperty mapper = ATOMICINSTANCE.get();
       if (mapper == null) {
         mapper = new MapperSalesGoalProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            // This thread lost the race, so it returns the winner's instance and drops its own.
            return ATOMICINSTANCE.get();
         }
       }
       return mapper;
   }
   
   // 
   // Methods 
   // 
   
   /** Creates a model Id based on a clean DTO id */
   public SalesGoalPropertyId createModelId(SalesGoalProperty argDto) throws Exception {
      // The key is the parent's organization and sales goal id plus the property code. The parent
      // mapper uses this key to match a DTO child to an existing model child.
      SalesGoalPropertyId id = new SalesGoalPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setSalesGoalId(argDto.getSalesGoalId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }
   /** outer method to call the "impl" method */
   public ISalesGoalProperty dtoToModel(SalesGoalProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }
	
   /** outer method to call the "impl" method with a pre-populated id */
   public ISalesGoalProperty dtoToModel(SalesGoalProperty argDto, ISalesGoalProperty argModel, SalesGoalPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   /**
    * With a null DTO nothing changes and null is returned. With a null argModel, a model is
    * procured by modelId.
    */
   protected ISalesGoalProperty dtoToModelImpl(
                                              SalesGoalProperty argDto
                                            , ISalesGoalProperty argModel
                                            , SalesGoalPropertyId argModelId
                                            ) throws Exception {
      // 
      // null responder 
      //		
      if (argDto == null) {
         return null; 
      }
   
      //
      // 1. compute Id
      // 
      SalesGoalPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
   
      // 
      // 2. check if model exists, and if not, then create it.
      // 		
      if (argModel == null) {
         // Reached only when the parent found no existing child with this id.
         argModel = procureModel(modelId, ISalesGoalProperty.class);
      }
   
      //
      // 3. Map the DTO inherited fields
      // 
      super.dtoToModelImpl(argDto,argModel,modelId);
   
      // 4. Map the DTO fields to the ISalesGoalProperty object. 
      //
   	SalesGoalPropertyDAO theDao = (SalesGoalPropertyDAO) ((IDataModelImpl) argModel).getDAO();
   	
   	// The key fields are copied from the DTO even when argModelId was given by the caller.
   	theDao.setOrganizationId(argDto.getOrganizationId());
   	theDao.setSalesGoalId(argDto.getSalesGoalId());
   	theDao.setPropertyCode(argDto.getPropertyCode());
   	theDao.setType(argDto.getType());
   	theDao.setStringValue(argDto.getStringValue());
   	theDao.setDateValue(argDto.getDateValue());
   	theDao.setDecimalValue(argDto.getDecimalValue());
   
   	
   	
   	return argModel;
   }
   
   public SalesGoalProperty modelToDto(ISalesGoalProperty argModel) throws Exception {
   	return modelToDtoImpl(argModel, null);
   }
   
   /**
    * Fills argDto, or a new DTO when it is null. A null model gives null.
    */
   protected SalesGoalProperty modelToDtoImpl(
                                      ISalesGoalProperty argModel
                                    , SalesGoalProperty argDto
                                    ) throws Exception {
   // 
   // null responder 
   //		
   if (argModel == null) {
      return null; 
   }
   
   //
   // 1. check if DTO exists, and if not, then create it.
   // 		
   if (argDto == null) {
      argDto = new SalesGoalProperty();
   }
   
   //
   // 2. Map the DTO inherited fields
   // 
   super.modelToDtoImpl(argModel,argDto);
   
   //
   // 3. Map the DTO fields from the ISalesGoalProperty object. 
   // 
   SalesGoalPropertyDAO theDao = (SalesGoalPropertyDAO) ((IDataModelImpl) argModel).getDAO();
   	
   argDto.setOrganizationId(theDao.getOrganizationId());
   argDto.setSalesGoalId(theDao.getSalesGoalId());
   argDto.setPropertyCode(theDao.getPropertyCode());
   argDto.setType(theDao.getType());
   argDto.setStringValue(theDao.getStringValue());
   argDto.setDateValue(theDao.getDateValue());
   argDto.setDecimalValue(theDao.getDecimalValue());
   
   	
   	
   	return argDto; 
   }
   
   
   
   
   
}
