/*
 * Converts one award account property between its clean DTO and its persistence model, copying its
 * key, its type and its string, date and decimal values field by field. The award account mapper
 * calls it for each property, supplying the id it has already built and any existing property
 * model with that id.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.AwardAccountProperty;
import dtv.xst.dao.cat.AwardAccountPropertyId;
import dtv.xst.dao.cat.IAwardAccountProperty;
import dtv.xst.dao.cat.impl.AwardAccountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAwardAccountProperty extends AbstractCleanDTOMapper {

   /**
    * Shared mapper instance, null until the first getInstance call stores one.
    */
   private static AtomicReference<MapperAwardAccountProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * If the compareAndSet fails, another thread stored a mapper first, and that one is returned
    * instead.
    */
   public static MapperAwardAccountProperty getInstance() {
      MapperAwardAccountProperty mapper = ATOMICINSTANCE.get();

      if (mapper == null) {
         mapper = new MapperAwardAccountProperty();

         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }

      return mapper;
   }

   /**
    * The key is the account's organization id, card number and account id plus the property code,
    * so properties within one account are told apart by code.
    */
   public AwardAccountPropertyId createModelId(AwardAccountProperty argDto) throws Exception {
      AwardAccountPropertyId id = new AwardAccountPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setCardNumber(argDto.getCardNumber());
      id.setAccountId(argDto.getAccountId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   public IAwardAccountProperty dtoToModel(AwardAccountProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IAwardAccountProperty dtoToModel(AwardAccountProperty argDto, IAwardAccountProperty argModel, AwardAccountPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * A null DTO gives null. Otherwise, the id falls back to one built from the DTO, and the model
    * falls back to one from procureModel, before any fields are copied.
    */
   protected IAwardAccountProperty dtoToModelImpl(AwardAccountProperty argDto, IAwardAccountProperty argModel, AwardAccountPropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      AwardAccountPropertyId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      if (argModel == null) {
         argModel = procureModel(modelId, IAwardAccountProperty.class);
      }

      // The base mapping runs first, so the key and value fields set below take the DTO's values
      // whatever the base call wrote.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The casts need a data model implementation backed by an AwardAccountPropertyDAO.
      AwardAccountPropertyDAO theDao = (AwardAccountPropertyDAO) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setCardNumber(argDto.getCardNumber());
      theDao.setAccountId(argDto.getAccountId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   public AwardAccountProperty modelToDto(IAwardAccountProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Mirrors dtoToModelImpl in reverse: the base mapping runs first, then every DAO field is
    * copied onto the given DTO or a new one.
    */
   protected AwardAccountProperty modelToDtoImpl(IAwardAccountProperty argModel, AwardAccountProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new AwardAccountProperty();
      }

      super.modelToDtoImpl(argModel, argDto);

      AwardAccountPropertyDAO theDao = (AwardAccountPropertyDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setCardNumber(theDao.getCardNumber());
      argDto.setAccountId(theDao.getAccountId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
