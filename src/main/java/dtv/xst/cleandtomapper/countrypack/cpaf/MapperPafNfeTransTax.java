package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTax;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTaxProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTax;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTaxProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *  CleanDTOMapper for
 *  dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTax
 *  and
 *  dtv.xst.dao.countrypack.cpaf.IPafNfeTransTax
 */
@SuppressWarnings("unused")
public class MapperPafNfeTransTax extends AbstractCleanDTOMapper
{

   /**
    * Same lazy-singleton pattern: it is stateless, and racing creators are resolved by
    * compareAndSet.
    */
   private static AtomicReference<MapperPafNfeTransTax> ATOMICINSTANCE
       = new AtomicReference<MapperPafNfeTransTax>();

   /**
    * Returns a singleton instance of MapperPafNfeTransTax
    */
   public static MapperPafNfeTransTax getInstance()
   {
      MapperPafNfeTransTax mapper = ATOMICINSTANCE.get();
      if (mapper == null)
      {
         mapper = new MapperPafNfeTransTax();
         // A thread that loses the race returns the stored instance, so there is one shared
         // mapper.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates and populates a new PafNfeTransTaxId  from a given PafNfeTransTax instance.
    * @param argDto - PafNfeTransTax to serve as source of data
    * @return PafNfeTransTaxId instance
    */
   public PafNfeTransTaxId createModelId(PafNfeTransTax argDto)
     throws Exception
   {
      // The key has five parts, and NewTaxGroupId is not among them. It is payload only, so
      // changing it never re-keys the record.
      PafNfeTransTaxId id = new PafNfeTransTaxId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setTransTypeCode(argDto.getTransTypeCode());
      id.setUf(argDto.getUf());
      id.setDestUf(argDto.getDestUf());
      id.setTaxGroupId(argDto.getTaxGroupId());

      return id;
   }

   /**
    * Creates and populates an instance of IPafNfeTransTax with data from a PafNfeTransTax instance.
    *
    * @param argDto - PafNfeTransTax to serve as source of data
    * @return IPafNfeTransTax instance
    */
   public IPafNfeTransTax dtoToModel(PafNfeTransTax argDto)
     throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Populates an instance of IPafNfeTransTax with data from a PafNfeTransTax instance.
    * If an Id object is provided, that Id will be applied to the result, otherwise an Id will be created from the DTO's data.
    * If an existing IPafNfeTransTax instance is provided to receive data, that instance will be populated and returned,
    * otherwise a new instance will be created and populated before returning.
    *
    * @param argDto - PafNfeTransTax to serve as source of data
    * @param argModel - IPafNfeTransTax instance to receive data
    * @param argModelId - PafNfeTransTaxId to set into resulting Model
    * @return the IPafNfeTransTax instance
    */
   public IPafNfeTransTax dtoToModel(PafNfeTransTax argDto, IPafNfeTransTax argModel, PafNfeTransTaxId argModelId)
     throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * dtoToModel implementation.
    *
    * @param argDto - PafNfeTransTax to serve as source of data
    * @param argModel - IPafNfeTransTax instance to receive data
    * @param argModelId - PafNfeTransTaxId to set into resulting Model if provided, otherwise created from PafNfeTransTax
    * @return the IPafNfeTransTax instance
    */
   protected IPafNfeTransTax dtoToModelImpl(PafNfeTransTax argDto, IPafNfeTransTax argModel, PafNfeTransTaxId argModelId)
     throws Exception
   {
      // A null DTO yields null before any model is obtained.
      if (argDto == null)
      {
         return null;
      }

      // A passed id is trusted as given; otherwise one is derived from the DTO's key fields.
      PafNfeTransTaxId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      if (argModel == null)
      {
         argModel = this.<IPafNfeTransTax>procureModel(modelId, IPafNfeTransTax.class);
      }

      // The base mapping runs before the scalar and child copying below.
      super.dtoToModelImpl(argDto, argModel, modelId);

      PafNfeTransTaxDAO theDao = (PafNfeTransTaxDAO) ( (IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTransTypeCode(argDto.getTransTypeCode());
      theDao.setUf(argDto.getUf());
      theDao.setDestUf(argDto.getDestUf());
      theDao.setTaxGroupId(argDto.getTaxGroupId());
      theDao.setNewTaxGroupId(argDto.getNewTaxGroupId());

      // Existing children are indexed by object id before the list is cleared, so matching DTO
      // children update the same model objects instead of creating new ones. Collectors.toMap
      // throws IllegalStateException if two existing children share an id.
      Map<PafNfeTransTaxPropertyId, IPafNfeTransTaxProperty> mapOfPafNfeTransTaxPropertyModelsById
          = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeTransTaxPropertyId) e.getObjectId(), e -> e));

      // After clearing, only children present in the DTO are added back. Children missing from the
      // DTO are dropped from the model.
      argModel.getProperties().clear();
      for (PafNfeTransTaxProperty dtoPafNfeTransTaxProperty : argDto.getProperties())
      {
         MapperPafNfeTransTaxProperty mapperPafNfeTransTaxProperty = MapperPafNfeTransTaxProperty.getInstance();
         // The child id comes from the child DTO's own key fields, not from this parent's, so a
         // child whose key disagrees with the parent keeps its own values.
         PafNfeTransTaxPropertyId relModelId = mapperPafNfeTransTaxProperty.createModelId(dtoPafNfeTransTaxProperty);
         // The map lookup gives null for a new child. The child mapper then obtains a fresh model
         // for relModelId.
         IPafNfeTransTaxProperty modelPafNfeTransTaxProperty =
           mapperPafNfeTransTaxProperty.dtoToModel(dtoPafNfeTransTaxProperty, mapOfPafNfeTransTaxPropertyModelsById.get(relModelId), relModelId);

         // Children are re-added in DTO order. A null entry in the DTO list maps to null and is
         // passed to addPafNfeTransTaxProperty as is.
         argModel.addPafNfeTransTaxProperty(modelPafNfeTransTaxProperty);
      }
      return argModel;
   }

   /**
    * Creates and populates a PafNfeTransTax  with data from given IPafNfeTransTax.
    *
    * @param argModel - IPafNfeTransTax instance to serve as source of data
    * @return PafNfeTransTax  instance
    */
   public PafNfeTransTax modelToDto(IPafNfeTransTax argModel)
     throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * modelToDto implementation
    *
    * @param argModel - IPafNfeTransTax instance to serve as source of data
    * @param argDto - PafNfeTransTax to receive data
    * @return PafNfeTransTax  instance
    */
   protected PafNfeTransTax modelToDtoImpl(IPafNfeTransTax argModel, PafNfeTransTax argDto)
     throws Exception
   {
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new PafNfeTransTax();
      }

      // The base runs before the explicit field copies, so those copies win.
      super.modelToDtoImpl(argModel, argDto);

      PafNfeTransTaxDAO theDao = (PafNfeTransTaxDAO) ( (IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTransTypeCode(theDao.getTransTypeCode());
      argDto.setUf(theDao.getUf());
      argDto.setDestUf(theDao.getDestUf());
      argDto.setTaxGroupId(theDao.getTaxGroupId());
      argDto.setNewTaxGroupId(theDao.getNewTaxGroupId());

      // A fresh list is always built, replacing any list already on the passed DTO. An empty model
      // collection gives an empty list, not null.
      List<PafNfeTransTaxProperty> listPafNfeTransTaxProperty = new ArrayList<>();
      for (IPafNfeTransTaxProperty modelPafNfeTransTaxProperty : argModel.getProperties())
      {
         listPafNfeTransTaxProperty.add(MapperPafNfeTransTaxProperty.getInstance().modelToDto(modelPafNfeTransTaxProperty));
      }
      argDto.setProperties(listPafNfeTransTaxProperty);

      return argDto;
   }

}
