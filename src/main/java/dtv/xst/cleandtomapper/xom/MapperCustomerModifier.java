/*
 * Converts a customer modifier between its DTO and data model, including its optional address and
 * its property collection, which it hands to MapperAddressModifier and
 * MapperCustomerModifierProperty. Going to the model, scalar fields go onto the DAO first, then
 * the address. Then the property collection is rebuilt so that existing property models are reused
 * by key and unmatched ones are dropped. Going to the DTO, scalar fields are read from the DAO and
 * the address is converted if present. A fresh property list then replaces whatever the DTO held.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.AddressModifier;
import dtv.xst.cleandto.xom.CustomerModifier;
import dtv.xst.cleandto.xom.CustomerModifierProperty;
import dtv.xst.dao.xom.CustomerModifierId;
import dtv.xst.dao.xom.CustomerModifierPropertyId;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.ICustomerModifier;
import dtv.xst.dao.xom.ICustomerModifierProperty;
import dtv.xst.dao.xom.impl.CustomerModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerModifier extends AbstractCleanDTOMapper {
   
   private static AtomicReference<MapperCustomerModifier> ATOMICINSTANCE =
         new AtomicReference<>();

   /**
    * Lock-free lazy singleton: if two threads race, the compareAndSet loser drops its instance and
    * returns the winner's, so all callers share one mapper.
    */
   public static MapperCustomerModifier getInstance() {
      MapperCustomerModifier mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperCustomerModifier();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }
  
   /**
    * The key is only organization and order, so two DTOs for the same order resolve to the same
    * model key.
    */
   public CustomerModifierId createModelId(CustomerModifier argDto) throws Exception {
      CustomerModifierId id = new CustomerModifierId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setOrderId(argDto.getOrderId());
      return id;
   }
  
   public ICustomerModifier dtoToModel(CustomerModifier argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public ICustomerModifier dtoToModel(CustomerModifier argDto, ICustomerModifier argModel, CustomerModifierId argModelId)
      throws Exception {
        
        return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   /**
    * A null DTO yields null. The key falls back to one derived from the DTO, and a model is
    * procured for that key when not supplied. The superclass step runs before any field is
    * written.
    */
   protected ICustomerModifier dtoToModelImpl(CustomerModifier argDto, ICustomerModifier argModel, CustomerModifierId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }
      CustomerModifierId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = procureModel(modelId, ICustomerModifier.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // Requires a model backed by a CustomerModifierDAO; any other model type throws
      // ClassCastException.
      CustomerModifierDAO theDao = (CustomerModifierDAO)((IDataModelImpl) argModel).getDAO();
      
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setOrderId(argDto.getOrderId());
      theDao.setCustomerId(argDto.getCustomerId());
      theDao.setFirstName(argDto.getFirstName());
      theDao.setLastName(argDto.getLastName());
      theDao.setTelephone1(argDto.getTelephone1());
      theDao.setTelephone2(argDto.getTelephone2());
      theDao.setEmailAddress(argDto.getEmailAddress());
      theDao.setAddressSequence(argDto.getAddressSequence());
      theDao.setOrganizationName(argDto.getOrganizationName());
      theDao.setSalutation(argDto.getSalutation());
      theDao.setMiddleName(argDto.getMiddleName());
      theDao.setSuffix(argDto.getSuffix());
      // step 1 done: primitives.
      
      // step 2+3: clone references and maintain already created clones for repeated references:
      AddressModifier address = argDto.getAddress();
      // A null address on the DTO leaves the model's current address as it was rather than
      // clearing it. The address mapper gets only the DTO, so no existing address model is offered
      // for reuse.
      if (address != null)
      {
         argModel.setAddress(MapperAddressModifier.getInstance().dtoToModel(address));
      }
      
      // step 2+3: clean up stale models from collection
      Map<CustomerModifierPropertyId, ICustomerModifierProperty> mapOfCustomerModifierPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomerModifierPropertyId) e.getObjectId(), e -> e));
      // Because the collection is emptied first, any current property whose id no DTO produces is
      // dropped. Example: the model holds codes A and B and the DTO sends B and C. B updates its
      // existing model, C gets a newly procured one, and A is gone.
      argModel.getProperties().clear();
      
      // step 2: iterate send dtos and transform them into models
      for (CustomerModifierProperty dtoCustomerModifierProperty : argDto.getProperties()) {
         // step 3: locate existing target model. if none exists yet, create a new one
         MapperCustomerModifierProperty mapperCustomerModifierProperty = MapperCustomerModifierProperty.getInstance();
         CustomerModifierPropertyId relModelId = mapperCustomerModifierProperty.createModelId(dtoCustomerModifierProperty);
         // A missing map entry passes null, which makes the property mapper procure a new model
         // under relModelId.
         ICustomerModifierProperty modelCustomerModifierProperty = mapperCustomerModifierProperty.dtoToModel(dtoCustomerModifierProperty, mapOfCustomerModifierPropertyModelsById.get(relModelId), relModelId);
         // step 4: add to DM collection.
         argModel.addCustomerModifierProperty(modelCustomerModifierProperty);
      }
      
      return argModel;
   }

   public CustomerModifier modelToDto(ICustomerModifier argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }
   
   protected CustomerModifier modelToDtoImpl(ICustomerModifier argModel, CustomerModifier argDto) throws Exception {
      if (argModel == null) {
         return null;
      }
      
      if (argDto == null) {
         argDto = new CustomerModifier();
      }
      
      super.modelToDtoImpl(argModel, argDto);
      
      CustomerModifierDAO theDao = (CustomerModifierDAO)((IDataModelImpl) argModel).getDAO();
      
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setOrderId(theDao.getOrderId());
      argDto.setCustomerId(theDao.getCustomerId());
      argDto.setFirstName(theDao.getFirstName());
      argDto.setLastName(theDao.getLastName());
      argDto.setTelephone1(theDao.getTelephone1());
      argDto.setTelephone2(theDao.getTelephone2());
      argDto.setEmailAddress(theDao.getEmailAddress());
      argDto.setAddressSequence(theDao.getAddressSequence());
      argDto.setOrganizationName(theDao.getOrganizationName());
      argDto.setSalutation(theDao.getSalutation());
      argDto.setMiddleName(theDao.getMiddleName());
      argDto.setSuffix(theDao.getSuffix());
      // step 1 done: primitives.
      
      // step 2 map independent aggregates
      
      // step 2: create new dito per DAO as target object
      final IAddressModifier address = argModel.getAddress();
      // The DTO's address is set only when the model has one; a reused DTO otherwise keeps its old
      // address.
      if (address != null)
      {
         argDto.setAddress(MapperAddressModifier.getInstance().modelToDto(address));
      }
      
      // step 3: initialize target collection
      List<CustomerModifierProperty> listCustomerModifierProperty = new ArrayList<>();
      // step 3: iterate models, transform them into send dtos and add the result to target collection
      for (ICustomerModifierProperty modelCustomerModifierProperty : argModel.getProperties()) {
         listCustomerModifierProperty.add(MapperCustomerModifierProperty.getInstance().modelToDto(modelCustomerModifierProperty));
      }
      // The list is always replaced, so a reused DTO loses its earlier properties. An empty model
      // collection gives an empty list, not null.
      argDto.setProperties(listCustomerModifierProperty);
      
      return argDto;
   }

}
