package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyJournalProperty;
import dtv.xst.dao.itm.IWarrantyJournalProperty;
import dtv.xst.dao.itm.WarrantyJournalPropertyId;
import dtv.xst.dao.itm.impl.WarrantyJournalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
*  This class manages the mapping from WarrantyJournalProperty to IWarrantyJournalProperty models.
 */
public class MapperWarrantyJournalProperty extends AbstractCleanDTOMapper
{

   /**
    * Holds the shared mapper. It is filled lazily by getInstance, and the instance that is set
    * first is kept for good.
    */
   private static AtomicReference<MapperWarrantyJournalProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Lock-free lazy singleton. If two threads race, only the compareAndSet winner is stored, and
    * both callers return that same instance.
    */
   public static MapperWarrantyJournalProperty getInstance()
   {
      MapperWarrantyJournalProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null)
      {
          mapper= new MapperWarrantyJournalProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    *  Creates the model id for a WarrantyJournalProperty
    *  @param argDto the input WarrantyJournalProperty
    *  @return a new WarrantyJournalPropertyId
    */
   public WarrantyJournalPropertyId createModelId( WarrantyJournalProperty argDto) throws Exception
   {
      // The key is the parent journal key plus the property code. MapperWarrantyJournal uses this
      // id to match existing children, so the fields here must stay in line with the DAO key
      // fields.
      WarrantyJournalPropertyId id = new WarrantyJournalPropertyId();
      id.setOrganizationId ( argDto.getOrganizationId() );
      id.setWarrantyTypeCode ( argDto.getWarrantyTypeCode() );
      id.setWarrantyNbr ( argDto.getWarrantyNbr() );
      id.setJournalSequence ( argDto.getJournalSequence() );
      id.setPropertyCode ( argDto.getPropertyCode() );
      return id;
   }
   /**
    *  Converts a WarrantyJournalProperty to an IWarrantyJournalProperty
    *  @param argDto the input WarrantyJournalProperty
    *  @return an IWarrantyJournalProperty
    */
   public IWarrantyJournalProperty dtoToModel(WarrantyJournalProperty argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    *  Converts a WarrantyJournalProperty to an IWarrantyJournalProperty
    *  @param argDto the input WarrantyJournalProperty
    *  @param argModel  models an IWarrantyJournalProperty to be used to convert the WarrantyJournalProperty to an IWarrantyJournalProperty.  This IWarrantyJournalProperty may be null.
    *  @param argModelId the ModelID for the IWarrantyJournalProperty.
    *  @return the input model or a procured IWarrantyJournalProperty.
    */
   public IWarrantyJournalProperty dtoToModel(WarrantyJournalProperty argDto, IWarrantyJournalProperty argModel, WarrantyJournalPropertyId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }   
   protected IWarrantyJournalProperty dtoToModelImpl(WarrantyJournalProperty argDto, IWarrantyJournalProperty  argModel, WarrantyJournalPropertyId argModelId) throws Exception
   {
      if (argDto == null)
      {
         return null;
      }
      // An explicit id, such as the one the parent mapper passes, overrides the one derived from
      // the DTO.
      WarrantyJournalPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         // Called with a null model, either when the parent has no existing child with this id or
         // when the caller passed none.
         argModel = (IWarrantyJournalProperty) procureModel(modelId, IWarrantyJournalProperty.class);
      }
      
      // The base mapping runs first, and the DAO copy below then sets every field explicitly.
      super.dtoToModelImpl(argDto, argModel, modelId);   

      // Requires an IDataModelImpl backed by a WarrantyJournalPropertyDAO. Any other model type
      // causes a ClassCastException.
      WarrantyJournalPropertyDAO theDao = (WarrantyJournalPropertyDAO) (((IDataModelImpl)(argModel)).getDAO());
      theDao.setOrganizationId( argDto.getOrganizationId() );
      theDao.setWarrantyTypeCode( argDto.getWarrantyTypeCode() );
      theDao.setWarrantyNbr( argDto.getWarrantyNbr() );
      theDao.setJournalSequence( argDto.getJournalSequence() );
      theDao.setPropertyCode( argDto.getPropertyCode() );
      // Type and the three value fields are copied as they are, with no check that the value
      // matches the type. Nulls overwrite the model's values.
      theDao.setType( argDto.getType() );
      theDao.setStringValue( argDto.getStringValue() );
      theDao.setDateValue( argDto.getDateValue() );
      theDao.setDecimalValue( argDto.getDecimalValue() );

      return argModel;

   }

   /**
    *  Converts a IWarrantyJournalProperty to an WarrantyJournalProperty
    *  @param argModel the input model
    *  @return a new WarrantyJournalProperty
    */
   public WarrantyJournalProperty modelToDto(IWarrantyJournalProperty argModel) throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   protected WarrantyJournalProperty modelToDtoImpl(IWarrantyJournalProperty argModel, WarrantyJournalProperty argDto) throws Exception
   {
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         // When no DTO is supplied, a fresh one is created and filled.
         argDto = new WarrantyJournalProperty();
      }
      super.modelToDtoImpl(argModel ,argDto);

      // The same cast assumption applies to conversion in this direction.
      WarrantyJournalPropertyDAO theDao = (WarrantyJournalPropertyDAO) (((IDataModelImpl)(argModel)).getDAO());
      argDto.setOrganizationId( theDao.getOrganizationId() );
      argDto.setWarrantyTypeCode( theDao.getWarrantyTypeCode() );
      argDto.setWarrantyNbr( theDao.getWarrantyNbr() );
      argDto.setJournalSequence( theDao.getJournalSequence() );
      argDto.setPropertyCode( theDao.getPropertyCode() );
      argDto.setType( theDao.getType() );
      argDto.setStringValue( theDao.getStringValue() );
      argDto.setDateValue( theDao.getDateValue() );
      argDto.setDecimalValue( theDao.getDecimalValue() );    

      return argDto;
   }


}
