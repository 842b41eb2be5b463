package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransType;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTypeProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypePropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *  CleanDTOMapper for
 *  dtv.xst.cleandto.countrypack.cpaf.PafNfeTransType
 *  and
 *  dtv.xst.dao.countrypack.cpaf.IPafNfeTransType
 */
@SuppressWarnings("unused")
public class MapperPafNfeTransType extends AbstractCleanDTOMapper
{

   /**
    * Lazy singleton. A creator that loses the race drops its instance.
    */
   private static AtomicReference<MapperPafNfeTransType> ATOMICINSTANCE
       = new AtomicReference<MapperPafNfeTransType>();

   /**
    * Returns a singleton instance of MapperPafNfeTransType
    */
   public static MapperPafNfeTransType getInstance()
   {
      MapperPafNfeTransType mapper = ATOMICINSTANCE.get();
      if (mapper == null)
      {
         mapper = new MapperPafNfeTransType();
         // Only the first compareAndSet from null stores its instance, and later racers return it.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates and populates a new PafNfeTransTypeId  from a given PafNfeTransType instance.
    * @param argDto - PafNfeTransType to serve as source of data
    * @return PafNfeTransTypeId instance
    */
   public PafNfeTransTypeId createModelId(PafNfeTransType argDto)
     throws Exception
   {
      // The key is only organization and TransTypeCode. The twelve other fields are payload.
      PafNfeTransTypeId id = new PafNfeTransTypeId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setTransTypeCode(argDto.getTransTypeCode());

      return id;
   }

   /**
    * Creates and populates an instance of IPafNfeTransType with data from a PafNfeTransType instance.
    *
    * @param argDto - PafNfeTransType to serve as source of data
    * @return IPafNfeTransType instance
    */
   public IPafNfeTransType dtoToModel(PafNfeTransType argDto)
     throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Populates an instance of IPafNfeTransType with data from a PafNfeTransType instance.
    * If an Id object is provided, that Id will be applied to the result, otherwise an Id will be created from the DTO's data.
    * If an existing IPafNfeTransType instance is provided to receive data, that instance will be populated and returned,
    * otherwise a new instance will be created and populated before returning.
    *
    * @param argDto - PafNfeTransType to serve as source of data
    * @param argModel - IPafNfeTransType instance to receive data
    * @param argModelId - PafNfeTransTypeId to set into resulting Model
    * @return the IPafNfeTransType instance
    */
   public IPafNfeTransType dtoToModel(PafNfeTransType argDto, IPafNfeTransType argModel, PafNfeTransTypeId argModelId)
     throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * dtoToModel implementation.
    *
    * @param argDto - PafNfeTransType to serve as source of data
    * @param argModel - IPafNfeTransType instance to receive data
    * @param argModelId - PafNfeTransTypeId to set into resulting Model if provided, otherwise created from PafNfeTransType
    * @return the IPafNfeTransType instance
    */
   protected IPafNfeTransType dtoToModelImpl(PafNfeTransType argDto, IPafNfeTransType argModel, PafNfeTransTypeId argModelId)
     throws Exception
   {
      // A null DTO returns null.
      if (argDto == null)
      {
         return null;
      }

      // The caller's id is used as is; otherwise it is derived from the two key fields.
      PafNfeTransTypeId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      if (argModel == null)
      {
         argModel = this.<IPafNfeTransType>procureModel(modelId, IPafNfeTransType.class);
      }

      // The base is called before the scalar and child copies.
      super.dtoToModelImpl(argDto, argModel, modelId);

      PafNfeTransTypeDAO theDao = (PafNfeTransTypeDAO) ( (IDataModelImpl) argModel).getDAO();

      // Every field is copied, including nulls, so an absent DTO value clears the stored one.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTransTypeCode(argDto.getTransTypeCode());
      theDao.setDescription(argDto.getDescription());
      theDao.setNotes(argDto.getNotes());
      theDao.setCfopSameUf(argDto.getCfopSameUf());
      theDao.setCfopOtherUf(argDto.getCfopOtherUf());
      theDao.setCfopForeign(argDto.getCfopForeign());
      theDao.setFinNfe(argDto.getFinNfe());
      theDao.setDisplayOrder(argDto.getDisplayOrder());
      theDao.setCommentRequiredFlag(argDto.getCommentRequiredFlag());
      theDao.setRuleType(argDto.getRuleType());
      theDao.setDisallowCancelFlag(argDto.getDisallowCancelFlag());
      theDao.setPricingType(argDto.getPricingType());
      theDao.setInitialComment(argDto.getInitialComment());

      // Existing children are indexed by id before clearing, so matching DTO children are updated
      // in place. Duplicate ids make Collectors.toMap throw IllegalStateException.
      Map<PafNfeTransTypePropertyId, IPafNfeTransTypeProperty> mapOfPafNfeTransTypePropertyModelsById
          = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeTransTypePropertyId) e.getObjectId(), e -> e));

      // The collection is replaced wholesale. Children not in the DTO are removed, and order
      // follows the DTO list.
      argModel.getProperties().clear();
      for (PafNfeTransTypeProperty dtoPafNfeTransTypeProperty : argDto.getProperties())
      {
         MapperPafNfeTransTypeProperty mapperPafNfeTransTypeProperty = MapperPafNfeTransTypeProperty.getInstance();
         PafNfeTransTypePropertyId relModelId = mapperPafNfeTransTypeProperty.createModelId(dtoPafNfeTransTypeProperty);
         IPafNfeTransTypeProperty modelPafNfeTransTypeProperty =
           mapperPafNfeTransTypeProperty.dtoToModel(dtoPafNfeTransTypeProperty, mapOfPafNfeTransTypePropertyModelsById.get(relModelId), relModelId);

         argModel.addPafNfeTransTypeProperty(modelPafNfeTransTypeProperty);
      }
      return argModel;
   }

   /**
    * Creates and populates a PafNfeTransType  with data from given IPafNfeTransType.
    *
    * @param argModel - IPafNfeTransType instance to serve as source of data
    * @return PafNfeTransType  instance
    */
   public PafNfeTransType modelToDto(IPafNfeTransType argModel)
     throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * modelToDto implementation
    *
    * @param argModel - IPafNfeTransType instance to serve as source of data
    * @param argDto - PafNfeTransType to receive data
    * @return PafNfeTransType  instance
    */
   protected PafNfeTransType modelToDtoImpl(IPafNfeTransType argModel, PafNfeTransType argDto)
     throws Exception
   {
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new PafNfeTransType();
      }

      // The base runs first, and the explicit copies override it.
      super.modelToDtoImpl(argModel, argDto);

      PafNfeTransTypeDAO theDao = (PafNfeTransTypeDAO) ( (IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTransTypeCode(theDao.getTransTypeCode());
      argDto.setDescription(theDao.getDescription());
      argDto.setNotes(theDao.getNotes());
      argDto.setCfopSameUf(theDao.getCfopSameUf());
      argDto.setCfopOtherUf(theDao.getCfopOtherUf());
      argDto.setCfopForeign(theDao.getCfopForeign());
      argDto.setFinNfe(theDao.getFinNfe());
      argDto.setDisplayOrder(theDao.getDisplayOrder());
      argDto.setCommentRequiredFlag(theDao.getCommentRequiredFlag());
      argDto.setRuleType(theDao.getRuleType());
      argDto.setDisallowCancelFlag(theDao.getDisallowCancelFlag());
      argDto.setPricingType(theDao.getPricingType());
      argDto.setInitialComment(theDao.getInitialComment());

      // A new list is always set, so any properties on a passed DTO are discarded. No model
      // children gives an empty list.
      List<PafNfeTransTypeProperty> listPafNfeTransTypeProperty = new ArrayList<>();
      for (IPafNfeTransTypeProperty modelPafNfeTransTypeProperty : argModel.getProperties())
      {
         listPafNfeTransTypeProperty.add(MapperPafNfeTransTypeProperty.getInstance().modelToDto(modelPafNfeTransTypeProperty));
      }
      argDto.setProperties(listPafNfeTransTypeProperty);

      return argDto;
   }

}
