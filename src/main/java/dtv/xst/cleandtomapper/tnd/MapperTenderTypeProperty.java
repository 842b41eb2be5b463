package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderTypeProperty;
import dtv.xst.dao.tnd.ITenderTypeProperty;
import dtv.xst.dao.tnd.TenderTypePropertyId;
import dtv.xst.dao.tnd.impl.TenderTypePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DAO mapper for TenderTypeProperty DAO instances.
 */
public class MapperTenderTypeProperty extends AbstractCleanDTOMapper {
   /**
    * One shared mapper per class, created lazily; the parent tender type mapper uses this same
    * instance for its children.
    */
   private static AtomicReference<MapperTenderTypeProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * When threads race, only the compareAndSet winner is published and the others return it.
    */
   public static MapperTenderTypeProperty getInstance() {
      MapperTenderTypeProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTenderTypeProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            return ATOMICINSTANCE.get();
      }
      return mapper;
   }
   
   /**
   * Create an instance of the DAO ID class using the data in the DTO instance.
   * @param argDto The DTO whose data will be used to create this ID instance.
   * @return TenderTypePropertyId with the same data as the DTO.
   */
   public TenderTypePropertyId createModelId(TenderTypeProperty argDto)
   throws Exception
   {
      // The key must match the ID the parent mapper reads from existing children, or those
      // children are procured fresh instead of being reused.
      TenderTypePropertyId id = (TenderTypePropertyId) new TenderTypePropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setTenderTypecode(argDto.getTenderTypecode());
      id.setPropertyCode(argDto.getPropertyCode());

      return id;
   }
   
   /**
   * Create or reuse a TenderTypeProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @return Instance of ITenderTypeProperty model with the same data as the DTO.
   */
   public ITenderTypeProperty dtoToModel(TenderTypeProperty argDto)
   throws Exception
   {
      // Nulls make the Impl method derive the ID and procure the model.
      return dtoToModel(argDto, null, null);
   }
   
   /**
   * Create or reuse a TenderTypeProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderTypeProperty model with the same data as the DTO.
   */
   public ITenderTypeProperty dtoToModel(TenderTypeProperty argDto, ITenderTypeProperty argModel, TenderTypePropertyId argModelId)
   throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   /**
   * Create or reuse a TenderTypeProperty DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderTypeProperty model with the same data as the DTO.
   */
   protected ITenderTypeProperty dtoToModelImpl(TenderTypeProperty argDto, ITenderTypeProperty argModel, TenderTypePropertyId argModelId)
   throws Exception
   {
      // A null DTO yields null; the parent would then add a null child.
      if (argDto == null) {
         return null;
      }
      // The parent passes the ID it computed, so it is not rebuilt here.
      TenderTypePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Reached when the parent found no existing child with this ID.
         argModel = ((ITenderTypeProperty) procureModel(modelId, ITenderTypeProperty.class));
      }

      // Map data from base class.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must wrap a TenderTypePropertyDAO, or the cast throws.
      TenderTypePropertyDAO theDao = ((TenderTypePropertyDAO) ((IDataModelImpl) argModel).getDAO());

      // Key fields are reset from the DTO, keeping the DAO in line with the lookup ID.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTenderTypecode(argDto.getTenderTypecode());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // Value fields are copied as they are, nulls included.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      
      return argModel;
      
   }
   
   /**
   * Create a TenderTypeProperty DTO from the contents of the DAO instance.
   * @param argModel Instance of ITenderTypeProperty model.
   * @return Instance of TenderTypeProperty DTO with the same data as the DAO.
   */
   public TenderTypeProperty modelToDto(ITenderTypeProperty argModel)
   throws Exception
   {
      // Builds a new DTO on each call; the parent uses this for each child.
      return modelToDtoImpl(argModel, null);
   }
   
   /**
   * Create or reuse a TenderTypeProperty DTO from the contents of the DAO instance.
   * @param argModel Source of data for the new or updated DTO.
   * @param argDto Optional existing DTO to be updated by the data in the DAO instance.
   * @return Instance of TenderTypeProperty DTO with the same data as the DAO.
   */
   protected TenderTypeProperty modelToDtoImpl(ITenderTypeProperty argModel, TenderTypeProperty argDto)
   throws Exception
   {
      // A null model yields null.
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = (TenderTypeProperty) new TenderTypeProperty();
      }

      // Map data from base class.
      super.modelToDtoImpl(argModel, argDto);

      // We know that the model is a DAO.
      TenderTypePropertyDAO theDao = ((TenderTypePropertyDAO) ((IDataModelImpl) argModel).getDAO());
      // Same field set as the DTO-to-model direction, so a round trip keeps the mapped fields.
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTenderTypecode(theDao.getTenderTypecode());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      
      return argDto;
   }
}
