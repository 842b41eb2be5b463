/*
 * Converts one postal code mapping property between its clean DTO and the
 * IPostalCodeMappingProperty persistence model in both directions; it has no children of its own.
 * MapperPostalCodeMapping calls it once per property. The parent passes either an already matched
 * existing model and its id, so that entry is updated in place, or null, so that procureModel
 * supplies one. The reverse direction copies the DAO fields into a new or supplied DTO after the
 * base class maps the shared fields. getInstance hands out one shared instance.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.PostalCodeMappingProperty;
import dtv.xst.dao.tax.IPostalCodeMappingProperty;
import dtv.xst.dao.tax.PostalCodeMappingPropertyId;
import dtv.xst.dao.tax.impl.PostalCodeMappingPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPostalCodeMappingProperty extends AbstractCleanDTOMapper { 
   
   // 
   // Singleton 
   // 
   private static AtomicReference<MapperPostalCodeMappingProperty> ATOMICINSTANCE = new AtomicReference<>();
   
   //
   // Factory Methods 
   //
   public static MapperPostalCodeMappingProperty getInstance()  {
       MapperPostalCodeMappingProperty mapper = ATOMICINSTANCE.get();
       if (mapper == null) {
         mapper = new MapperPostalCodeMappingProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            // A failed compareAndSet means another thread published first; returning that instance
            // keeps a single mapper shared by all callers.
            return ATOMICINSTANCE.get();
         }
       }
       return mapper;
   }
   
   // 
   // Methods 
   // 
   
   /** Creates a model Id based on a clean DTO id */
   public PostalCodeMappingPropertyId createModelId(PostalCodeMappingProperty argDto) throws Exception {
      // The key repeats the parent mapping's four key fields and adds the property code, so two
      // properties under the same mapping differ only in property code. The parent looks up its
      // existing children by this id, so these DTO fields must equal the stored ones for an entry
      // to be reused rather than procured anew.
      PostalCodeMappingPropertyId id = new PostalCodeMappingPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPostalCode(argDto.getPostalCode());
      id.setCity(argDto.getCity());
      id.setTaxLocationId(argDto.getTaxLocationId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }
   /** outer method to call the "impl" method */
   public IPostalCodeMappingProperty dtoToModel(PostalCodeMappingProperty argDto) throws Exception {
      // With no model and no id, the key comes from createModelId and the model from procureModel.
      return dtoToModel(argDto, null, null);
   }
	
   /** outer method to call the "impl" method with a pre-populated id */
   public IPostalCodeMappingProperty dtoToModel(PostalCodeMappingProperty argDto, IPostalCodeMappingProperty argModel, PostalCodeMappingPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   protected IPostalCodeMappingProperty dtoToModelImpl(
                                              PostalCodeMappingProperty argDto
                                            , IPostalCodeMappingProperty argModel
                                            , PostalCodeMappingPropertyId argModelId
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
      PostalCodeMappingPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
   
      // 
      // 2. check if model exists, and if not, then create it.
      // 		
      if (argModel == null) {
         // Only reached when no existing model was matched or passed in.
         argModel = procureModel(modelId, IPostalCodeMappingProperty.class);
      }
   
      //
      // 3. Map the DTO inherited fields
      // 
      super.dtoToModelImpl(argDto,argModel,modelId);
   
      // 4. Map the DTO fields to the IPostalCodeMappingProperty object. 
      //
   	PostalCodeMappingPropertyDAO theDao = (PostalCodeMappingPropertyDAO) ((IDataModelImpl) argModel).getDAO();
   	
   	// The cast requires the model to be backed by a PostalCodeMappingPropertyDAO. Type and the
   	// string, date and decimal values are copied exactly as given, with no check between them.
   	theDao.setOrganizationId(argDto.getOrganizationId());
   	theDao.setPostalCode(argDto.getPostalCode());
   	theDao.setCity(argDto.getCity());
   	theDao.setTaxLocationId(argDto.getTaxLocationId());
   	theDao.setPropertyCode(argDto.getPropertyCode());
   	theDao.setType(argDto.getType());
   	theDao.setStringValue(argDto.getStringValue());
   	theDao.setDateValue(argDto.getDateValue());
   	theDao.setDecimalValue(argDto.getDecimalValue());
   
   	
   	
   	return argModel;
   }
   
   public PostalCodeMappingProperty modelToDto(IPostalCodeMappingProperty argModel) throws Exception {
   	return modelToDtoImpl(argModel, null);
   }
   
   protected PostalCodeMappingProperty modelToDtoImpl(
                                      IPostalCodeMappingProperty argModel
                                    , PostalCodeMappingProperty argDto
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
      argDto = new PostalCodeMappingProperty();
   }
   
   //
   // 2. Map the DTO inherited fields
   // 
   super.modelToDtoImpl(argModel,argDto);
   
   //
   // 3. Map the DTO fields from the IPostalCodeMappingProperty object. 
   // 
   PostalCodeMappingPropertyDAO theDao = (PostalCodeMappingPropertyDAO) ((IDataModelImpl) argModel).getDAO();
   	
   // Each field is read from the DAO after the base class has mapped the shared fields, so these
   // values take precedence where the two overlap.
   argDto.setOrganizationId(theDao.getOrganizationId());
   argDto.setPostalCode(theDao.getPostalCode());
   argDto.setCity(theDao.getCity());
   argDto.setTaxLocationId(theDao.getTaxLocationId());
   argDto.setPropertyCode(theDao.getPropertyCode());
   argDto.setType(theDao.getType());
   argDto.setStringValue(theDao.getStringValue());
   argDto.setDateValue(theDao.getDateValue());
   argDto.setDecimalValue(theDao.getDecimalValue());
   
   	
   	
   	return argDto; 
   }
   
   
   
   
   
}
