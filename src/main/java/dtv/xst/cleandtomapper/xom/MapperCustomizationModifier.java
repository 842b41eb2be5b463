/*
 * Converts a customization modifier between its DTO and data model, including its collection of
 * properties, which it hands to MapperCustomizationModifierProperty. Going to the model, the five
 * key fields and the code and message go onto the DAO. Then the property collection is rebuilt,
 * reusing existing property models whose key matches an incoming DTO and dropping the rest. Going
 * to the DTO, the same scalar fields are read from the DAO and a new property list is built from
 * the model's properties.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.CustomizationModifier;
import dtv.xst.cleandto.xom.CustomizationModifierProperty;
import dtv.xst.dao.xom.CustomizationModifierId;
import dtv.xst.dao.xom.CustomizationModifierPropertyId;
import dtv.xst.dao.xom.ICustomizationModifier;
import dtv.xst.dao.xom.ICustomizationModifierProperty;
import dtv.xst.dao.xom.impl.CustomizationModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomizationModifier extends AbstractCleanDTOMapper {
   
   private static AtomicReference<MapperCustomizationModifier> ATOMICINSTANCE =
         new AtomicReference<>();

   /**
    * Lock-free lazy singleton: a thread that loses the compareAndSet discards its instance and
    * returns the stored one.
    */
   public static MapperCustomizationModifier getInstance() {
      MapperCustomizationModifier mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperCustomizationModifier();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }
  
   /**
    * The key is organization, order, sequence, detail line number and mod sequence. A null DTO
    * throws NullPointerException on the first getter.
    */
   public CustomizationModifierId createModelId(CustomizationModifier argDto) throws Exception {
      CustomizationModifierId id = new CustomizationModifierId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setOrderId(argDto.getOrderId());
      id.setSequence(argDto.getSequence());
      id.setDetailLineNumber(argDto.getDetailLineNumber());
      id.setModSequence(argDto.getModSequence());
      return id;
   }
  
   public ICustomizationModifier dtoToModel(CustomizationModifier argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public ICustomizationModifier dtoToModel(CustomizationModifier argDto, ICustomizationModifier argModel, CustomizationModifierId argModelId)
      throws Exception {
        
        return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   /**
    * A null DTO yields null. A supplied id and model are used as given; otherwise the id is
    * derived from the DTO and a model procured for it, before the superclass step and the field
    * copies.
    */
   protected ICustomizationModifier dtoToModelImpl(CustomizationModifier argDto, ICustomizationModifier argModel, CustomizationModifierId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }
      CustomizationModifierId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = procureModel(modelId, ICustomizationModifier.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // Requires a model backed by a CustomizationModifierDAO, or the cast throws
      // ClassCastException.
      CustomizationModifierDAO theDao = (CustomizationModifierDAO)((IDataModelImpl) argModel).getDAO();
      
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setOrderId(argDto.getOrderId());
      theDao.setSequence(argDto.getSequence());
      theDao.setDetailLineNumber(argDto.getDetailLineNumber());
      theDao.setModSequence(argDto.getModSequence());
      theDao.setCustomizationCode(argDto.getCustomizationCode());
      theDao.setCustomizationMessage(argDto.getCustomizationMessage());
      // step 1 done: primitives.
      
      // step 2+3: clean up stale models from collection
      Map<CustomizationModifierPropertyId, ICustomizationModifierProperty> mapOfCustomizationModifierPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomizationModifierPropertyId) e.getObjectId(), e -> e));
      // Clearing before the loop means only properties named by the DTO survive. Example: existing
      // keys X and Y, DTO sends Y only. Y is updated in its existing model and X is removed from
      // the collection.
      argModel.getProperties().clear();
      
      // step 2: iterate send dtos and transform them into models
      for (CustomizationModifierProperty dtoCustomizationModifierProperty : argDto.getProperties()) {
         // step 3: locate existing target model. if none exists yet, create a new one
         MapperCustomizationModifierProperty mapperCustomizationModifierProperty = MapperCustomizationModifierProperty.getInstance();
         CustomizationModifierPropertyId relModelId = mapperCustomizationModifierProperty.createModelId(dtoCustomizationModifierProperty);
         // When no existing model has this key, the map returns null and the property mapper
         // procures a new model under relModelId.
         ICustomizationModifierProperty modelCustomizationModifierProperty = mapperCustomizationModifierProperty.dtoToModel(dtoCustomizationModifierProperty, mapOfCustomizationModifierPropertyModelsById.get(relModelId), relModelId);
         // step 4: add to DM collection.
         argModel.addCustomizationModifierProperty(modelCustomizationModifierProperty);
      }
      
      return argModel;
   }

   public CustomizationModifier modelToDto(ICustomizationModifier argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }
   
   protected CustomizationModifier modelToDtoImpl(ICustomizationModifier argModel, CustomizationModifier argDto) throws Exception {
      if (argModel == null) {
         return null;
      }
      
      if (argDto == null) {
         argDto = new CustomizationModifier();
      }
      
      super.modelToDtoImpl(argModel, argDto);
      
      CustomizationModifierDAO theDao = (CustomizationModifierDAO)((IDataModelImpl) argModel).getDAO();
      
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setOrderId(theDao.getOrderId());
      argDto.setSequence(theDao.getSequence());
      argDto.setDetailLineNumber(theDao.getDetailLineNumber());
      argDto.setModSequence(theDao.getModSequence());
      argDto.setCustomizationCode(theDao.getCustomizationCode());
      argDto.setCustomizationMessage(theDao.getCustomizationMessage());
      // step 1 done: primitives.
      
      // step 3: initialize target collection
      List<CustomizationModifierProperty> listCustomizationModifierProperty = new ArrayList<>();
      // step 3: iterate models, transform them into send dtos and add the result to target collection
      for (ICustomizationModifierProperty modelCustomizationModifierProperty : argModel.getProperties()) {
         listCustomizationModifierProperty.add(MapperCustomizationModifierProperty.getInstance().modelToDto(modelCustomizationModifierProperty));
      }
      // Always replaces the DTO's properties, even with an empty list when the model has none.
      argDto.setProperties(listCustomizationModifierProperty);
      
      return argDto;
   }

}
