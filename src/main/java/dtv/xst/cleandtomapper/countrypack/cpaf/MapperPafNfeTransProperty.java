package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *  CleanDTOMapper for
 *  dtv.xst.cleandto.countrypack.cpaf.PafNfeTransProperty
 *  and
 *  dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty
 */
@SuppressWarnings("unused")
public class MapperPafNfeTransProperty extends AbstractCleanDTOMapper
{

   /**
    * One instance per class, created lazily by getInstance(). The mapper holds no fields of its
    * own, so a thread that races and loses just discards its extra copy.
    */
   private static AtomicReference<MapperPafNfeTransProperty> ATOMICINSTANCE
       = new AtomicReference<MapperPafNfeTransProperty>();

   /**
    * Returns a singleton instance of MapperPafNfeTransProperty
    */
   public static MapperPafNfeTransProperty getInstance()
   {
      MapperPafNfeTransProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null)
      {
         mapper = new MapperPafNfeTransProperty();
         // Only the first compareAndSet from null succeeds. A thread that loses the race returns
         // the winner's instance, so every caller sees the same mapper.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates and populates a new PafNfeTransPropertyId  from a given PafNfeTransProperty instance.
    * @param argDto - PafNfeTransProperty to serve as source of data
    * @return PafNfeTransPropertyId instance
    */
   public PafNfeTransPropertyId createModelId(PafNfeTransProperty argDto)
     throws Exception
   {
      // The key is built only from the identifying fields. Type and the string, date and decimal
      // values are left out, so changing a value never changes which record is addressed.
      PafNfeTransPropertyId id = new PafNfeTransPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setEnvironmentId(argDto.getEnvironmentId());
      id.setTpNf(argDto.getTpNf());
      id.setSeriesId(argDto.getSeriesId());
      id.setNnf(argDto.getNnf());
      id.setModel(argDto.getModel());
      id.setBusinessDate(argDto.getBusinessDate());
      id.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
      id.setTransactionSequence(argDto.getTransactionSequence());
      id.setPropertyCode(argDto.getPropertyCode());

      return id;
   }

   /**
    * Creates and populates an instance of IPafNfeTransProperty with data from a PafNfeTransProperty instance.
    *
    * @param argDto - PafNfeTransProperty to serve as source of data
    * @return IPafNfeTransProperty instance
    */
   public IPafNfeTransProperty dtoToModel(PafNfeTransProperty argDto)
     throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Populates an instance of IPafNfeTransProperty with data from a PafNfeTransProperty instance.
    * If an Id object is provided, that Id will be applied to the result, otherwise an Id will be created from the DTO's data.
    * If an existing IPafNfeTransProperty instance is provided to receive data, that instance will be populated and returned,
    * otherwise a new instance will be created and populated before returning.
    *
    * @param argDto - PafNfeTransProperty to serve as source of data
    * @param argModel - IPafNfeTransProperty instance to receive data
    * @param argModelId - PafNfeTransPropertyId to set into resulting Model
    * @return the IPafNfeTransProperty instance
    */
   public IPafNfeTransProperty dtoToModel(PafNfeTransProperty argDto, IPafNfeTransProperty argModel, PafNfeTransPropertyId argModelId)
     throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * dtoToModel implementation.
    *
    * @param argDto - PafNfeTransProperty to serve as source of data
    * @param argModel - IPafNfeTransProperty instance to receive data
    * @param argModelId - PafNfeTransPropertyId to set into resulting Model if provided, otherwise created from PafNfeTransProperty
    * @return the IPafNfeTransProperty instance
    */
   protected IPafNfeTransProperty dtoToModelImpl(PafNfeTransProperty argDto, IPafNfeTransProperty argModel, PafNfeTransPropertyId argModelId)
     throws Exception
   {
      // A null DTO maps to null rather than an empty model. Callers mapping optional children get
      // null back.
      if (argDto == null)
      {
         return null;
      }

      // A caller-supplied id is used unchanged, even if it disagrees with the DTO's key fields.
      // The DAO key setters below then overwrite those fields with the DTO's values.
      PafNfeTransPropertyId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      if (argModel == null)
      {
         // A model is obtained for the id only when the caller did not pass one. A passed model is
         // filled in place, whatever its current key.
         argModel = this.<IPafNfeTransProperty>procureModel(modelId, IPafNfeTransProperty.class);
      }

      // The base class is called before the DAO fields are set, so the field values below are what
      // remain if the base touches the same state.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The cast assumes every model implements IDataModelImpl and wraps a PafNfeTransPropertyDAO.
      // Any other implementation fails with ClassCastException.
      PafNfeTransPropertyDAO theDao = (PafNfeTransPropertyDAO) ( (IDataModelImpl) argModel).getDAO();

      // Every field is copied, including nulls, so a null in the DTO clears the stored value
      // rather than leaving it untouched.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setEnvironmentId(argDto.getEnvironmentId());
      theDao.setTpNf(argDto.getTpNf());
      theDao.setSeriesId(argDto.getSeriesId());
      theDao.setNnf(argDto.getNnf());
      theDao.setModel(argDto.getModel());
      theDao.setBusinessDate(argDto.getBusinessDate());
      theDao.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
      theDao.setTransactionSequence(argDto.getTransactionSequence());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   /**
    * Creates and populates a PafNfeTransProperty  with data from given IPafNfeTransProperty.
    *
    * @param argModel - IPafNfeTransProperty instance to serve as source of data
    * @return PafNfeTransProperty  instance
    */
   public PafNfeTransProperty modelToDto(IPafNfeTransProperty argModel)
     throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * modelToDto implementation
    *
    * @param argModel - IPafNfeTransProperty instance to serve as source of data
    * @param argDto - PafNfeTransProperty to receive data
    * @return PafNfeTransProperty  instance
    */
   protected PafNfeTransProperty modelToDtoImpl(IPafNfeTransProperty argModel, PafNfeTransProperty argDto)
     throws Exception
   {
      // A null model maps to null, and no DTO is created.
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new PafNfeTransProperty();
      }

      // The base runs first, and the explicit copies below take precedence over anything it sets.
      super.modelToDtoImpl(argModel, argDto);

      PafNfeTransPropertyDAO theDao = (PafNfeTransPropertyDAO) ( (IDataModelImpl) argModel).getDAO();

      // This mirrors dtoToModelImpl field for field, so a round trip keeps all fifteen fields.
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setEnvironmentId(theDao.getEnvironmentId());
      argDto.setTpNf(theDao.getTpNf());
      argDto.setSeriesId(theDao.getSeriesId());
      argDto.setNnf(theDao.getNnf());
      argDto.setModel(theDao.getModel());
      argDto.setBusinessDate(theDao.getBusinessDate());
      argDto.setTransactionWorkstationId(theDao.getTransactionWorkstationId());
      argDto.setTransactionSequence(theDao.getTransactionSequence());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
