/*
 * Converts between the PostalCodeMapping clean DTO and the IPostalCodeMapping persistence model in
 * both directions. The conversion also carries an optional postal tax location and a list of
 * PostalCodeMappingProperty children. The model key is the organization id, postal code, city and
 * tax location id, and the model comes from procureModel when none is passed in. After the base
 * class maps the shared fields, the scalar fields go straight onto the model's
 * PostalCodeMappingDAO. The tax location is handed to MapperTaxLocation and each property to
 * MapperPostalCodeMappingProperty, and getInstance hands out one shared instance.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.PostalCodeMapping;
import dtv.xst.cleandto.tax.PostalCodeMappingProperty;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.tax.IPostalCodeMapping;
import dtv.xst.dao.tax.IPostalCodeMappingProperty;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.tax.PostalCodeMappingId;
import dtv.xst.dao.tax.PostalCodeMappingPropertyId;
import dtv.xst.dao.tax.impl.PostalCodeMappingDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPostalCodeMapping extends AbstractCleanDTOMapper { 
   
   // 
   // Singleton 
   // 
   private static AtomicReference<MapperPostalCodeMapping> ATOMICINSTANCE = new AtomicReference<>();
   
   //
   // Factory Methods 
   //
   public static MapperPostalCodeMapping getInstance()  {
       MapperPostalCodeMapping mapper = ATOMICINSTANCE.get();
       if (mapper == null) {
         mapper = new MapperPostalCodeMapping();
         // Losing the compareAndSet race means another thread already published an instance;
         // returning that one keeps a single mapper shared by all callers.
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
   public PostalCodeMappingId createModelId(PostalCodeMapping argDto) throws Exception {
      // MapperPostalCodeMappingProperty builds its ids from these same four fields plus a property
      // code, so parent and child DTOs must agree on them for existing children to be matched.
      PostalCodeMappingId id = new PostalCodeMappingId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPostalCode(argDto.getPostalCode());
      id.setCity(argDto.getCity());
      id.setTaxLocationId(argDto.getTaxLocationId());
      return id;
   }
   /** outer method to call the "impl" method */
   public IPostalCodeMapping dtoToModel(PostalCodeMapping argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }
	
   /** outer method to call the "impl" method with a pre-populated id */
   public IPostalCodeMapping dtoToModel(PostalCodeMapping argDto, IPostalCodeMapping argModel, PostalCodeMappingId argModelId) throws Exception {
      // A non-null argModelId takes precedence over the key the DTO would produce.
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   protected IPostalCodeMapping dtoToModelImpl(
                                              PostalCodeMapping argDto
                                            , IPostalCodeMapping argModel
                                            , PostalCodeMappingId argModelId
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
      PostalCodeMappingId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
   
      // 
      // 2. check if model exists, and if not, then create it.
      // 		
      if (argModel == null) {
         // Only reached without a caller-supplied model, and it uses the key computed in step 1.
         argModel = procureModel(modelId, IPostalCodeMapping.class);
      }
   
      //
      // 3. Map the DTO inherited fields
      // 
      super.dtoToModelImpl(argDto,argModel,modelId);
   
      // 4. Map the DTO fields to the IPostalCodeMapping object. 
      //
   	PostalCodeMappingDAO theDao = (PostalCodeMappingDAO) ((IDataModelImpl) argModel).getDAO();
   	
   	// The key fields are also written from the DTO here, so the DAO carries the DTO's values even
   	// if the caller passed a different argModelId.
   	theDao.setOrganizationId(argDto.getOrganizationId());
   	theDao.setPostalCode(argDto.getPostalCode());
   	theDao.setCity(argDto.getCity());
   	theDao.setTaxLocationId(argDto.getTaxLocationId());
   
      // * 
      // * Child Objects
      // * 
   
      // 
   	// ITaxLocation 
      TaxLocation postalTaxLocation = ((TaxLocation) argDto.getPostalTaxLocation());
   	if (postalTaxLocation != null) {
   		// Runs only when the DTO carries a tax location, so a null one leaves the model's current
   		// postal tax location untouched. The single-argument dtoToModel passes no existing model
   		// or id to MapperTaxLocation.
   		argModel.setPostalTaxLocation(MapperTaxLocation.getInstance().dtoToModel(postalTaxLocation));
   	}
   
   
   
   
   
   	// IPostalCodeMappingProperty 
   	Map<PostalCodeMappingPropertyId, IPostalCodeMappingProperty> mapOfPostalCodeMappingPropertyModelsById = (Map)
         argModel.getProperties()
               .stream()
               .collect(Collectors.toMap(e -> (PostalCodeMappingPropertyId) ((IPostalCodeMappingProperty) e).getObjectId(), e -> e));
   	// The existing children must be indexed before this clear, or they could not be matched and
   	// reused. A duplicate object id among them makes Collectors.toMap throw IllegalStateException.
   	argModel.getProperties().clear();
   	for (PostalCodeMappingProperty dtoPostalCodeMappingProperty: argDto.getProperties()) {
   		
         MapperPostalCodeMappingProperty mapperPostalCodeMappingProperty = MapperPostalCodeMappingProperty.getInstance();
         PostalCodeMappingPropertyId relModelId = mapperPostalCodeMappingProperty.createModelId(dtoPostalCodeMappingProperty);
         
         // A hit on the id is updated in place, and a miss passes null so a new model is procured.
         // Example: the model holds property codes X and Y and the DTO holds Y and Z, so Y is
         // reused, Z is new, and X is dropped from the rebuilt list.
         IPostalCodeMappingProperty modelPostalCodeMappingProperty = mapperPostalCodeMappingProperty.dtoToModel(dtoPostalCodeMappingProperty, mapOfPostalCodeMappingPropertyModelsById.get(relModelId), relModelId); 
         
         argModel.addPostalCodeMappingProperty(modelPostalCodeMappingProperty);
   	}
   
   	
   	
   	return argModel;
   }
   
   public PostalCodeMapping modelToDto(IPostalCodeMapping argModel) throws Exception {
   	return modelToDtoImpl(argModel, null);
   }
   
   protected PostalCodeMapping modelToDtoImpl(
                                      IPostalCodeMapping argModel
                                    , PostalCodeMapping argDto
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
      // A caller-supplied DTO is filled in place; a null one is replaced by a new instance.
      argDto = new PostalCodeMapping();
   }
   
   //
   // 2. Map the DTO inherited fields
   // 
   super.modelToDtoImpl(argModel,argDto);
   
   //
   // 3. Map the DTO fields from the IPostalCodeMapping object. 
   // 
   PostalCodeMappingDAO theDao = (PostalCodeMappingDAO) ((IDataModelImpl) argModel).getDAO();
   	
   argDto.setOrganizationId(theDao.getOrganizationId());
   argDto.setPostalCode(theDao.getPostalCode());
   argDto.setCity(theDao.getCity());
   argDto.setTaxLocationId(theDao.getTaxLocationId());
   
      // * 
      // * Child Objects
      // * 
   
      // 
   	// ITaxLocation 
   	ITaxLocation postalTaxLocation = ((ITaxLocation) argModel.getPostalTaxLocation());
   	if (postalTaxLocation != null) {
   	   // A model without a postal tax location leaves this DTO field as it was, which for a newly
   	   // created DTO is its initial value.
   	   argDto.setPostalTaxLocation(MapperTaxLocation.getInstance().modelToDto(postalTaxLocation));
   	}
   	
   
   
   	// IPostalCodeMappingProperty 
   	List<PostalCodeMappingProperty> listPostalCodeMappingProperty = new ArrayList<>();
   	for (IPostalCodeMappingProperty modelPostalCodeMappingProperty : argModel.getProperties()) {
   		listPostalCodeMappingProperty.add(MapperPostalCodeMappingProperty.getInstance().modelToDto(modelPostalCodeMappingProperty)); 
   	}
   	// The DTO's properties are replaced by a freshly built list, so a model with no properties
   	// gives an empty list rather than null.
   	argDto.setProperties(listPostalCodeMappingProperty);
   	
   	
   	return argDto; 
   }
   
   
   
   
   
}
