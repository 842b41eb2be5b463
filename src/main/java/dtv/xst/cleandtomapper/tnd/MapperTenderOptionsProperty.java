package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderOptionsProperty;
import dtv.xst.dao.tnd.ITenderOptionsProperty;
import dtv.xst.dao.tnd.TenderOptionsPropertyId;
import dtv.xst.dao.tnd.impl.TenderOptionsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DAO mapper for TenderOptionsProperty DAO instances.
 */
public class MapperTenderOptionsProperty extends AbstractCleanDTOMapper {
   /**
    * One shared mapper per class, created lazily; the holder is never cleared, so the first
    * instance stored here stays for the life of the class.
    */
   private static AtomicReference<MapperTenderOptionsProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Two threads may both build a mapper, but only the one whose compareAndSet wins is published;
    * the loser drops its own instance and returns the winner, so every caller sees the same
    * object.
    */
   public static MapperTenderOptionsProperty getInstance() {
      MapperTenderOptionsProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTenderOptionsProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            return ATOMICINSTANCE.get();
      }
      return mapper;
   }
   
   /**
   * Create an instance of the DAO ID class using the data in the DTO instance.
   * @param argDto The DTO whose data will be used to create this ID instance.
   * @return TenderOptionsPropertyId with the same data as the DTO.
   */
   public TenderOptionsPropertyId createModelId(TenderOptionsProperty argDto)
   throws Exception
   {
      // The ID holds only the four key fields below; type and the value fields are left out, so
      // two DTOs that differ only in value yield equal IDs.
      TenderOptionsPropertyId id = (TenderOptionsPropertyId) new TenderOptionsPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setTenderId(argDto.getTenderId());
      id.setConfigElement(argDto.getConfigElement());
      id.setPropertyCode(argDto.getPropertyCode());

      return id;
   }
   
   /**
   * Create or reuse a TenderOptionsProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @return Instance of ITenderOptionsProperty model with the same data as the DTO.
   */
   public ITenderOptionsProperty dtoToModel(TenderOptionsProperty argDto)
   throws Exception
   {
      // Passing nulls makes the Impl method build the ID from the DTO and procure the model
      // itself.
      return dtoToModel(argDto, null, null);
   }
   
   /**
   * Create or reuse a TenderOptionsProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderOptionsProperty model with the same data as the DTO.
   */
   public ITenderOptionsProperty dtoToModel(TenderOptionsProperty argDto, ITenderOptionsProperty argModel, TenderOptionsPropertyId argModelId)
   throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   /**
   * Create or reuse a TenderOptionsProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderOptionsProperty model with the same data as the DTO.
   */
   protected ITenderOptionsProperty dtoToModelImpl(TenderOptionsProperty argDto, ITenderOptionsProperty argModel, TenderOptionsPropertyId argModelId)
   throws Exception
   {
      // A null DTO maps to null rather than to an empty model, and no model is procured.
      if (argDto == null) {
         return null;
      }
      // A caller-supplied ID wins over the DTO's key fields, so the procured model may be keyed
      // differently from the DTO's own key values.
      TenderOptionsPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Only reached when no model was passed in; a supplied model is updated in place and no
         // lookup is made.
         argModel = ((ITenderOptionsProperty) procureModel(modelId, ITenderOptionsProperty.class));
      }

      // Map data from base class.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // Assumes every model here wraps a TenderOptionsPropertyDAO; any other implementation fails
      // with a ClassCastException.
      TenderOptionsPropertyDAO theDao = ((TenderOptionsPropertyDAO) ((IDataModelImpl) argModel).getDAO());

      // Key fields are written onto the DAO too, so they end up matching the DTO even when a
      // different ID was used to procure it.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTenderId(argDto.getTenderId());
      theDao.setConfigElement(argDto.getConfigElement());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // All value fields are copied as they are, nulls included, so a null in the DTO overwrites
      // what the DAO held.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      
      return argModel;
      
   }
   
   /**
   * Create a TenderOptionsProperty DTO from the contents of the DAO instance.
   * @param argModel Instance of ITenderOptionsProperty model.
   * @return Instance of TenderOptionsProperty DTO with the same data as the DAO.
   */
   public TenderOptionsProperty modelToDto(ITenderOptionsProperty argModel)
   throws Exception
   {
      // Always builds a fresh DTO; the reuse path is reachable only from subclasses.
      return modelToDtoImpl(argModel, null);
   }
   
   /**
   * Create or reuse a TenderOptionsProperty DTO from the contents of the DAO instance.
   * @param argModel Source of data for the new or updated DTO.
   * @param argDto Optional existing DTO to be updated by the data in the DAO instance.
   * @return Instance of TenderOptionsProperty DTO with the same data as the DAO.
   */
   protected TenderOptionsProperty modelToDtoImpl(ITenderOptionsProperty argModel, TenderOptionsProperty argDto)
   throws Exception
   {
      // A null model maps to null, and no DTO is created.
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = (TenderOptionsProperty) new TenderOptionsProperty();
      }

      // Map data from base class.
      super.modelToDtoImpl(argModel, argDto);

      // We know that the model is a DAO.
      TenderOptionsPropertyDAO theDao = ((TenderOptionsPropertyDAO) ((IDataModelImpl) argModel).getDAO());
      // Same field set as dtoToModelImpl, so a round trip keeps every field mapped here.
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTenderId(theDao.getTenderId());
      argDto.setConfigElement(theDao.getConfigElement());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      
      return argDto;
   }
}
