package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyProperty;
import dtv.xst.dao.itm.IWarrantyProperty;
import dtv.xst.dao.itm.WarrantyPropertyId;
import dtv.xst.dao.itm.impl.WarrantyPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
*  This class manages the mapping from WarrantyProperty to IWarrantyProperty models.
 */
public class MapperWarrantyProperty extends AbstractCleanDTOMapper
{

   /**
    * Holds the shared mapper. It is filled lazily by getInstance, and the instance that is set
    * first is kept for good.
    */
   private static AtomicReference<MapperWarrantyProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Lock-free lazy singleton. A losing thread's freshly built mapper is discarded in favour of
    * the instance already stored.
    */
   public static MapperWarrantyProperty getInstance()
   {
      MapperWarrantyProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null)
      {
          mapper= new MapperWarrantyProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    *  Creates the model id for a WarrantyProperty
    *  @param argDto the input WarrantyProperty
    *  @return a new WarrantyPropertyId
    */
   public WarrantyPropertyId createModelId( WarrantyProperty argDto) throws Exception
   {
      // Keyed by organization, warranty type code, warranty number and property code. Unlike the
      // journal property id, it has no journal sequence.
      WarrantyPropertyId id = new WarrantyPropertyId();
      id.setOrganizationId ( argDto.getOrganizationId() );
      id.setWarrantyTypeCode ( argDto.getWarrantyTypeCode() );
      id.setWarrantyNbr ( argDto.getWarrantyNbr() );
      id.setPropertyCode ( argDto.getPropertyCode() );
      return id;
   }
   /**
    *  Converts a WarrantyProperty to an IWarrantyProperty
    *  @param argDto the input WarrantyProperty
    *  @return an IWarrantyProperty
    */
   public IWarrantyProperty dtoToModel(WarrantyProperty argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    *  Converts a WarrantyProperty to an IWarrantyProperty
    *  @param argDto the input WarrantyProperty
    *  @param argModel  models an IWarrantyProperty to be used to convert the WarrantyProperty to an IWarrantyProperty.  This IWarrantyProperty may be null.
    *  @param argModelId the ModelID for the IWarrantyProperty.
    *  @return the input model or a procured IWarrantyProperty.
    */
   public IWarrantyProperty dtoToModel(WarrantyProperty argDto, IWarrantyProperty argModel, WarrantyPropertyId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }   
   protected IWarrantyProperty dtoToModelImpl(WarrantyProperty argDto, IWarrantyProperty  argModel, WarrantyPropertyId argModelId) throws Exception
   {
      if (argDto == null)
      {
         return null;
      }
      // A caller-supplied id wins. Otherwise the id is built from the DTO's key fields.
      WarrantyPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         // A model is procured only when the caller passes none.
         argModel = (IWarrantyProperty) procureModel(modelId, IWarrantyProperty.class);
      }
      
      // The base mapping runs before the DAO fields are copied, so the copies below take effect
      // last.
      super.dtoToModelImpl(argDto, argModel, modelId);   

      // The model must be an IDataModelImpl with a WarrantyPropertyDAO. Anything else throws
      // ClassCastException.
      WarrantyPropertyDAO theDao = (WarrantyPropertyDAO) (((IDataModelImpl)(argModel)).getDAO());
      theDao.setOrganizationId( argDto.getOrganizationId() );
      theDao.setWarrantyTypeCode( argDto.getWarrantyTypeCode() );
      theDao.setWarrantyNbr( argDto.getWarrantyNbr() );
      theDao.setPropertyCode( argDto.getPropertyCode() );
      // The value fields are copied without any check against type, and a null in the DTO clears
      // the model's value.
      theDao.setType( argDto.getType() );
      theDao.setStringValue( argDto.getStringValue() );
      theDao.setDateValue( argDto.getDateValue() );
      theDao.setDecimalValue( argDto.getDecimalValue() );

      return argModel;

   }

   /**
    *  Converts a IWarrantyProperty to an WarrantyProperty
    *  @param argModel the input model
    *  @return a new WarrantyProperty
    */
   public WarrantyProperty modelToDto(IWarrantyProperty argModel) throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   protected WarrantyProperty modelToDtoImpl(IWarrantyProperty argModel, WarrantyProperty argDto) throws Exception
   {
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         // When no DTO is supplied, a fresh one is created and filled.
         argDto = new WarrantyProperty();
      }
      super.modelToDtoImpl(argModel ,argDto);

      // This direction relies on the same cast as dtoToModelImpl.
      WarrantyPropertyDAO theDao = (WarrantyPropertyDAO) (((IDataModelImpl)(argModel)).getDAO());
      argDto.setOrganizationId( theDao.getOrganizationId() );
      argDto.setWarrantyTypeCode( theDao.getWarrantyTypeCode() );
      argDto.setWarrantyNbr( theDao.getWarrantyNbr() );
      argDto.setPropertyCode( theDao.getPropertyCode() );
      argDto.setType( theDao.getType() );
      argDto.setStringValue( theDao.getStringValue() );
      argDto.setDateValue( theDao.getDateValue() );
      argDto.setDecimalValue( theDao.getDecimalValue() );    

      return argDto;
   }


}
