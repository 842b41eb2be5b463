package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderProperty;
import dtv.xst.dao.tnd.ITenderProperty;
import dtv.xst.dao.tnd.TenderPropertyId;
import dtv.xst.dao.tnd.impl.TenderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DAO mapper for TenderProperty DAO instances.
 */
public class MapperTenderProperty extends AbstractCleanDTOMapper {
   /**
    * One shared mapper per class, created lazily and kept for the life of the class.
    */
   private static AtomicReference<MapperTenderProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * If two threads race, the compareAndSet loser discards its new mapper and returns the
    * published one, so all callers share one instance.
    */
   public static MapperTenderProperty getInstance() {
      MapperTenderProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTenderProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            return ATOMICINSTANCE.get();
      }
      return mapper;
   }
   
   /**
   * Create an instance of the DAO ID class using the data in the DTO instance.
   * @param argDto The DTO whose data will be used to create this ID instance.
   * @return TenderPropertyId with the same data as the DTO.
   */
   public TenderPropertyId createModelId(TenderProperty argDto)
   throws Exception
   {
      // The key is organization, tender and property code only; unlike the options property there
      // is no config element.
      TenderPropertyId id = (TenderPropertyId) new TenderPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setTenderId(argDto.getTenderId());
      id.setPropertyCode(argDto.getPropertyCode());

      return id;
   }
   
   /**
   * Create or reuse a TenderProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @return Instance of ITenderProperty model with the same data as the DTO.
   */
   public ITenderProperty dtoToModel(TenderProperty argDto)
   throws Exception
   {
      // Nulls let the Impl method derive the ID from the DTO and procure the model.
      return dtoToModel(argDto, null, null);
   }
   
   /**
   * Create or reuse a TenderProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderProperty model with the same data as the DTO.
   */
   public ITenderProperty dtoToModel(TenderProperty argDto, ITenderProperty argModel, TenderPropertyId argModelId)
   throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   /**
   * Create or reuse a TenderProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderProperty model with the same data as the DTO.
   */
   protected ITenderProperty dtoToModelImpl(TenderProperty argDto, ITenderProperty argModel, TenderPropertyId argModelId)
   throws Exception
   {
      // A null DTO yields null and nothing is procured.
      if (argDto == null) {
         return null;
      }
      // An explicit ID overrides the DTO's key fields when looking up the model.
      TenderPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Runs only without a supplied model; otherwise the given model is updated in place.
         argModel = ((ITenderProperty) procureModel(modelId, ITenderProperty.class));
      }

      // Map data from base class.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must wrap a TenderPropertyDAO, or the cast throws.
      TenderPropertyDAO theDao = ((TenderPropertyDAO) ((IDataModelImpl) argModel).getDAO());

      // Key fields are overwritten from the DTO even if a different ID located the model.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTenderId(argDto.getTenderId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // Values are copied unconditionally, so nulls in the DTO clear the DAO's values.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      
      return argModel;
      
   }
   
   /**
   * Create a TenderProperty DTO from the contents of the DAO instance.
   * @param argModel Instance of ITenderProperty model.
   * @return Instance of TenderProperty DTO with the same data as the DAO.
   */
   public TenderProperty modelToDto(ITenderProperty argModel)
   throws Exception
   {
      // A new DTO is built on every call here.
      return modelToDtoImpl(argModel, null);
   }
   
   /**
   * Create or reuse a TenderProperty DTO from the contents of the DAO instance.
   * @param argModel Source of data for the new or updated DTO.
   * @param argDto Optional existing DTO to be updated by the data in the DAO instance.
   * @return Instance of TenderProperty DTO with the same data as the DAO.
   */
   protected TenderProperty modelToDtoImpl(ITenderProperty argModel, TenderProperty argDto)
   throws Exception
   {
      // A null model yields null.
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = (TenderProperty) new TenderProperty();
      }

      // Map data from base class.
      super.modelToDtoImpl(argModel, argDto);

      // We know that the model is a DAO.
      TenderPropertyDAO theDao = ((TenderPropertyDAO) ((IDataModelImpl) argModel).getDAO());
      // Mirrors the fields set in dtoToModelImpl, keeping the two directions symmetric.
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTenderId(theDao.getTenderId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      
      return argDto;
   }
}
