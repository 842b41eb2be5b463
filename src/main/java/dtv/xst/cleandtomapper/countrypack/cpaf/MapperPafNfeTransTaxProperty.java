package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTaxProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTaxProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *  CleanDTOMapper for
 *  dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTaxProperty
 *  and
 *  dtv.xst.dao.countrypack.cpaf.IPafNfeTransTaxProperty
 */
@SuppressWarnings("unused")
public class MapperPafNfeTransTaxProperty extends AbstractCleanDTOMapper
{

   /**
    * Lazy singleton. It is safe to share because the mapper keeps no per-call state.
    */
   private static AtomicReference<MapperPafNfeTransTaxProperty> ATOMICINSTANCE
       = new AtomicReference<MapperPafNfeTransTaxProperty>();

   /**
    * Returns a singleton instance of MapperPafNfeTransTaxProperty
    */
   public static MapperPafNfeTransTaxProperty getInstance()
   {
      MapperPafNfeTransTaxProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null)
      {
         mapper = new MapperPafNfeTransTaxProperty();
         // Only one compareAndSet from null wins, and losers return the stored instance.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates and populates a new PafNfeTransTaxPropertyId  from a given PafNfeTransTaxProperty instance.
    * @param argDto - PafNfeTransTaxProperty to serve as source of data
    * @return PafNfeTransTaxPropertyId instance
    */
   public PafNfeTransTaxPropertyId createModelId(PafNfeTransTaxProperty argDto)
     throws Exception
   {
      // PropertyCode is added to the parent tax's five key fields, so each property is unique
      // within its tax record. MapperPafNfeTransTax looks up existing children by this id.
      PafNfeTransTaxPropertyId id = new PafNfeTransTaxPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setTransTypeCode(argDto.getTransTypeCode());
      id.setUf(argDto.getUf());
      id.setDestUf(argDto.getDestUf());
      id.setTaxGroupId(argDto.getTaxGroupId());
      id.setPropertyCode(argDto.getPropertyCode());

      return id;
   }

   /**
    * Creates and populates an instance of IPafNfeTransTaxProperty with data from a PafNfeTransTaxProperty instance.
    *
    * @param argDto - PafNfeTransTaxProperty to serve as source of data
    * @return IPafNfeTransTaxProperty instance
    */
   public IPafNfeTransTaxProperty dtoToModel(PafNfeTransTaxProperty argDto)
     throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Populates an instance of IPafNfeTransTaxProperty with data from a PafNfeTransTaxProperty instance.
    * If an Id object is provided, that Id will be applied to the result, otherwise an Id will be created from the DTO's data.
    * If an existing IPafNfeTransTaxProperty instance is provided to receive data, that instance will be populated and returned,
    * otherwise a new instance will be created and populated before returning.
    *
    * @param argDto - PafNfeTransTaxProperty to serve as source of data
    * @param argModel - IPafNfeTransTaxProperty instance to receive data
    * @param argModelId - PafNfeTransTaxPropertyId to set into resulting Model
    * @return the IPafNfeTransTaxProperty instance
    */
   public IPafNfeTransTaxProperty dtoToModel(PafNfeTransTaxProperty argDto, IPafNfeTransTaxProperty argModel, PafNfeTransTaxPropertyId argModelId)
     throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * dtoToModel implementation.
    *
    * @param argDto - PafNfeTransTaxProperty to serve as source of data
    * @param argModel - IPafNfeTransTaxProperty instance to receive data
    * @param argModelId - PafNfeTransTaxPropertyId to set into resulting Model if provided, otherwise created from PafNfeTransTaxProperty
    * @return the IPafNfeTransTaxProperty instance
    */
   protected IPafNfeTransTaxProperty dtoToModelImpl(PafNfeTransTaxProperty argDto, IPafNfeTransTaxProperty argModel, PafNfeTransTaxPropertyId argModelId)
     throws Exception
   {
      // A null DTO returns null, and no model is obtained.
      if (argDto == null)
      {
         return null;
      }

      // When the parent mapper calls this, it always passes the id it computed with createModelId,
      // so the two agree.
      PafNfeTransTaxPropertyId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      if (argModel == null)
      {
         // A model is obtained only when there is no existing child to update.
         argModel = this.<IPafNfeTransTaxProperty>procureModel(modelId, IPafNfeTransTaxProperty.class);
      }

      // The base is called first, and the DAO field copies below override it.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // This assumes the model's DAO is a PafNfeTransTaxPropertyDAO. Any other type throws
      // ClassCastException.
      PafNfeTransTaxPropertyDAO theDao = (PafNfeTransTaxPropertyDAO) ( (IDataModelImpl) argModel).getDAO();

      // All fields are copied unconditionally, so nulls in the DTO overwrite stored values.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTransTypeCode(argDto.getTransTypeCode());
      theDao.setUf(argDto.getUf());
      theDao.setDestUf(argDto.getDestUf());
      theDao.setTaxGroupId(argDto.getTaxGroupId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   /**
    * Creates and populates a PafNfeTransTaxProperty  with data from given IPafNfeTransTaxProperty.
    *
    * @param argModel - IPafNfeTransTaxProperty instance to serve as source of data
    * @return PafNfeTransTaxProperty  instance
    */
   public PafNfeTransTaxProperty modelToDto(IPafNfeTransTaxProperty argModel)
     throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * modelToDto implementation
    *
    * @param argModel - IPafNfeTransTaxProperty instance to serve as source of data
    * @param argDto - PafNfeTransTaxProperty to receive data
    * @return PafNfeTransTaxProperty  instance
    */
   protected PafNfeTransTaxProperty modelToDtoImpl(IPafNfeTransTaxProperty argModel, PafNfeTransTaxProperty argDto)
     throws Exception
   {
      // A null model gives null.
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new PafNfeTransTaxProperty();
      }

      // The base runs first, and the explicit copies follow.
      super.modelToDtoImpl(argModel, argDto);

      PafNfeTransTaxPropertyDAO theDao = (PafNfeTransTaxPropertyDAO) ( (IDataModelImpl) argModel).getDAO();

      // This mirrors dtoToModelImpl, so all ten fields survive a round trip.
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTransTypeCode(theDao.getTransTypeCode());
      argDto.setUf(theDao.getUf());
      argDto.setDestUf(theDao.getDestUf());
      argDto.setTaxGroupId(theDao.getTaxGroupId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
