/*
 * Converts a customer modifier property between its DTO and data model in both directions, through
 * one shared mapper instance. Its key is organization, order and property code, and
 * MapperCustomerModifier uses that key to match incoming DTOs against existing property models.
 * The type, string, date and decimal fields are copied to and from the DAO along with the key
 * fields.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.CustomerModifierProperty;
import dtv.xst.dao.xom.CustomerModifierPropertyId;
import dtv.xst.dao.xom.ICustomerModifierProperty;
import dtv.xst.dao.xom.impl.CustomerModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerModifierProperty extends AbstractCleanDTOMapper {
   
   private static AtomicReference<MapperCustomerModifierProperty> ATOMICINSTANCE =
         new AtomicReference<>();

   /**
    * If two threads race here, only the first compareAndSet from null stores its instance; the
    * other returns that stored instance.
    */
   public static MapperCustomerModifierProperty getInstance() {
      MapperCustomerModifierProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperCustomerModifierProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }
  
   /**
    * Two properties of one order with the same property code produce equal keys, so a parent
    * mapper indexing by this key treats them as one.
    */
   public CustomerModifierPropertyId createModelId(CustomerModifierProperty argDto) throws Exception {
      CustomerModifierPropertyId id = new CustomerModifierPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setOrderId(argDto.getOrderId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }
  
   public ICustomerModifierProperty dtoToModel(CustomerModifierProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public ICustomerModifierProperty dtoToModel(CustomerModifierProperty argDto, ICustomerModifierProperty argModel, CustomerModifierPropertyId argModelId)
      throws Exception {
        
        return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   protected ICustomerModifierProperty dtoToModelImpl(CustomerModifierProperty argDto, ICustomerModifierProperty argModel, CustomerModifierPropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }
      // A parent mapper passes both relModelId and any matched model, and both are used as given.
      // With nulls, the key is rebuilt from the DTO and a new model is procured.
      CustomerModifierPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = procureModel(modelId, ICustomerModifierProperty.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // Requires a CustomerModifierPropertyDAO behind the model; any other model fails with
      // ClassCastException.
      CustomerModifierPropertyDAO theDao = (CustomerModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();
      
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setOrderId(argDto.getOrderId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      
      return argModel;
   }

   public CustomerModifierProperty modelToDto(ICustomerModifierProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }
   
   /**
    * A null model maps to null. A supplied DTO is overwritten field by field, otherwise a new one
    * is created after the superclass step.
    */
   protected CustomerModifierProperty modelToDtoImpl(ICustomerModifierProperty argModel, CustomerModifierProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }
      
      if (argDto == null) {
         argDto = new CustomerModifierProperty();
      }
      
      super.modelToDtoImpl(argModel, argDto);
      
      CustomerModifierPropertyDAO theDao = (CustomerModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();
      
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setOrderId(theDao.getOrderId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      
      return argDto;
   }

}
