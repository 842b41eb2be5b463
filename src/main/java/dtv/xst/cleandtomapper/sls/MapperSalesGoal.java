/*
 * Converts between the SalesGoal clean DTO and the ISalesGoal persistence model in both
 * directions, including its list of SalesGoalProperty children. dtoToModel takes the key from the
 * DTO unless one is passed in, and gets the model from procureModel when none is supplied. The
 * base class then maps the shared fields, each scalar field is written straight onto the model's
 * SalesGoalDAO, and the children are reconciled through MapperSalesGoalProperty. modelToDto runs
 * the same steps in reverse and rebuilds the child list from the model. getInstance hands out one
 * shared instance.
 */
package dtv.xst.cleandtomapper.sls;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sls.SalesGoal;
import dtv.xst.cleandto.sls.SalesGoalProperty;
import dtv.xst.dao.sls.ISalesGoal;
import dtv.xst.dao.sls.ISalesGoalProperty;
import dtv.xst.dao.sls.SalesGoalId;
import dtv.xst.dao.sls.SalesGoalPropertyId;
import dtv.xst.dao.sls.impl.SalesGoalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSalesGoal extends AbstractCleanDTOMapper { 
   
   // 
   // Singleton 
   // 
   private static AtomicReference<MapperSalesGoal> ATOMICINSTANCE = new AtomicReference<>();
   
   //
   // Factory Methods 
   //
   public static MapperSalesGoal getInstance()  {
       MapperSalesGoal mapper = ATOMICINSTANCE.get();
       if (mapper == null) {
         mapper = new MapperSalesGoal();
         // If another thread published an instance first, this compareAndSet fails and the freshly
         // built mapper is discarded, so every caller shares the winning instance; under
         // contention the constructor may still run more than once.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
       }
       return mapper;
   }
   
   // 
   // Methods 
   // 
   
   /** Creates a model Id based on a clean DTO id */
   public SalesGoalId createModelId(SalesGoal argDto) throws Exception {
      // The model key is made of exactly these two DTO fields, and it is what procureModel
      // receives when no model is passed in.
      SalesGoalId id = new SalesGoalId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setSalesGoalId(argDto.getSalesGoalId());
      return id;
   }
   /** outer method to call the "impl" method */
   public ISalesGoal dtoToModel(SalesGoal argDto) throws Exception {
      // Passing null for both model and id makes the impl derive the key from the DTO and obtain
      // the model itself.
      return dtoToModel(argDto, null, null);
   }
	
   /** outer method to call the "impl" method with a pre-populated id */
   public ISalesGoal dtoToModel(SalesGoal argDto, ISalesGoal argModel, SalesGoalId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   protected ISalesGoal dtoToModelImpl(
                                              SalesGoal argDto
                                            , ISalesGoal argModel
                                            , SalesGoalId argModelId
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
      SalesGoalId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
   
      // 
      // 2. check if model exists, and if not, then create it.
      // 		
      if (argModel == null) {
         // Only reached when the caller gave no model; it needs the key computed in step 1, which
         // is why that step comes first.
         argModel = procureModel(modelId, ISalesGoal.class);
      }
   
      //
      // 3. Map the DTO inherited fields
      // 
      super.dtoToModelImpl(argDto,argModel,modelId);
   
      // 4. Map the DTO fields to the ISalesGoal object. 
      //
   	SalesGoalDAO theDao = (SalesGoalDAO) ((IDataModelImpl) argModel).getDAO();
   	
   	// The cast requires the model to be backed by a SalesGoalDAO. The key fields are written from
   	// the DTO as well, so the DAO holds the DTO's values even when a caller-supplied argModelId
   	// differs from them.
   	theDao.setOrganizationId(argDto.getOrganizationId());
   	theDao.setSalesGoalId(argDto.getSalesGoalId());
   	theDao.setOrgCode(argDto.getOrgCode());
   	theDao.setOrgValue(argDto.getOrgValue());
   	theDao.setSalesGoalValue(argDto.getSalesGoalValue());
   	theDao.setEffectiveDate(argDto.getEffectiveDate());
   	theDao.setEndDate(argDto.getEndDate());
   	theDao.setDescription(argDto.getDescription());
   
      // * 
      // * Child Objects
      // * 
   
      // 
   	// ISalesGoalProperty 
   	Map<SalesGoalPropertyId, ISalesGoalProperty> mapOfSalesGoalPropertyModelsById = (Map)
         argModel.getProperties()
               .stream()
               .collect(Collectors.toMap(e -> (SalesGoalPropertyId) ((ISalesGoalProperty) e).getObjectId(), e -> e));
   	// The existing children were indexed just above, before this clear; clearing first would lose
   	// them, and every DTO property would then get a new model. Collectors.toMap throws
   	// IllegalStateException if two existing children share an object id.
   	argModel.getProperties().clear();
   	for (SalesGoalProperty dtoSalesGoalProperty: argDto.getProperties()) {
   		
         MapperSalesGoalProperty mapperSalesGoalProperty = MapperSalesGoalProperty.getInstance();
         SalesGoalPropertyId relModelId = mapperSalesGoalProperty.createModelId(dtoSalesGoalProperty);
         
         // The lookup relies on SalesGoalPropertyId equality: a hit is updated in place, and a
         // miss passes null so the child mapper procures a new model. Example: the model holds
         // codes A and B and the DTO holds B and C, so B is reused, C is new, and A is left out of
         // the rebuilt list.
         ISalesGoalProperty modelSalesGoalProperty = mapperSalesGoalProperty.dtoToModel(dtoSalesGoalProperty, mapOfSalesGoalPropertyModelsById.get(relModelId), relModelId); 
         
         argModel.addSalesGoalProperty(modelSalesGoalProperty);
   	}
   
   	
   	
   	return argModel;
   }
   
   public SalesGoal modelToDto(ISalesGoal argModel) throws Exception {
   	return modelToDtoImpl(argModel, null);
   }
   
   protected SalesGoal modelToDtoImpl(
                                      ISalesGoal argModel
                                    , SalesGoal argDto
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
      // A caller-supplied DTO is filled in place; only a null one is replaced by a new instance.
      argDto = new SalesGoal();
   }
   
   //
   // 2. Map the DTO inherited fields
   // 
   super.modelToDtoImpl(argModel,argDto);
   
   //
   // 3. Map the DTO fields from the ISalesGoal object. 
   // 
   SalesGoalDAO theDao = (SalesGoalDAO) ((IDataModelImpl) argModel).getDAO();
   	
   argDto.setOrganizationId(theDao.getOrganizationId());
   argDto.setSalesGoalId(theDao.getSalesGoalId());
   argDto.setOrgCode(theDao.getOrgCode());
   argDto.setOrgValue(theDao.getOrgValue());
   argDto.setSalesGoalValue(theDao.getSalesGoalValue());
   argDto.setEffectiveDate(theDao.getEffectiveDate());
   argDto.setEndDate(theDao.getEndDate());
   argDto.setDescription(theDao.getDescription());
   
      // * 
      // * Child Objects
      // * 
   
      // 
   	// ISalesGoalProperty 
   	List<SalesGoalProperty> listSalesGoalProperty = new ArrayList<>();
   	// A fresh list replaces the DTO's properties rather than merging into them, so a model with no
   	// properties yields an empty list, not null.
   	for (ISalesGoalProperty modelSalesGoalProperty : argModel.getProperties()) {
   		listSalesGoalProperty.add(MapperSalesGoalProperty.getInstance().modelToDto(modelSalesGoalProperty)); 
   	}
   	argDto.setProperties(listSalesGoalProperty);
   	
   	
   	return argDto; 
   }
   
   
   
   
   
}
