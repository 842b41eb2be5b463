/*
 * Converts one award account coupon property between its clean DTO and its persistence model by
 * copying the key fields and typed value fields directly; it has no nested children. The coupon
 * mapper calls it for each property, passing the existing property model whose id matches, if
 * there is one.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.AwardAccountCouponProperty;
import dtv.xst.dao.cat.AwardAccountCouponPropertyId;
import dtv.xst.dao.cat.IAwardAccountCouponProperty;
import dtv.xst.dao.cat.impl.AwardAccountCouponPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAwardAccountCouponProperty extends AbstractCleanDTOMapper {

   /**
    * Shared instance, set once by the first successful compareAndSet in getInstance.
    */
   private static AtomicReference<MapperAwardAccountCouponProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Concurrent first calls may each build a mapper, but only the stored one is returned to every
    * caller.
    */
   public static MapperAwardAccountCouponProperty getInstance() {
      MapperAwardAccountCouponProperty mapper = ATOMICINSTANCE.get();

      if (mapper == null) {
         mapper = new MapperAwardAccountCouponProperty();

         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }

      return mapper;
   }

   /**
    * The key is the full coupon key plus the property code. Two properties of the same coupon
    * therefore match only when their codes are equal.
    */
   public AwardAccountCouponPropertyId createModelId(AwardAccountCouponProperty argDto) throws Exception {
      AwardAccountCouponPropertyId id = new AwardAccountCouponPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setCardNumber(argDto.getCardNumber());
      id.setAccountId(argDto.getAccountId());
      id.setCouponId(argDto.getCouponId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   public IAwardAccountCouponProperty dtoToModel(AwardAccountCouponProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IAwardAccountCouponProperty dtoToModel(AwardAccountCouponProperty argDto, IAwardAccountCouponProperty argModel, AwardAccountCouponPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IAwardAccountCouponProperty dtoToModelImpl(AwardAccountCouponProperty argDto, IAwardAccountCouponProperty argModel, AwardAccountCouponPropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // An id passed in by the coupon mapper is reused; otherwise it is built from the DTO's key
      // fields.
      AwardAccountCouponPropertyId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      // When no existing model is given, procureModel supplies one for this id.
      if (argModel == null) {
         argModel = procureModel(modelId, IAwardAccountCouponProperty.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);

      // The type and all three value fields are set from the DTO whatever the type says, so the
      // DTO decides all of them together.
      AwardAccountCouponPropertyDAO theDao = (AwardAccountCouponPropertyDAO) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setCardNumber(argDto.getCardNumber());
      theDao.setAccountId(argDto.getAccountId());
      theDao.setCouponId(argDto.getCouponId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   public AwardAccountCouponProperty modelToDto(IAwardAccountCouponProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * A null model yields null. Otherwise, the given DTO or a new one receives every DAO field.
    */
   protected AwardAccountCouponProperty modelToDtoImpl(IAwardAccountCouponProperty argModel, AwardAccountCouponProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new AwardAccountCouponProperty();
      }

      super.modelToDtoImpl(argModel, argDto);

      // Requires the model to be a data model implementation whose DAO is an
      // AwardAccountCouponPropertyDAO; any other type fails the casts.
      AwardAccountCouponPropertyDAO theDao = (AwardAccountCouponPropertyDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setCardNumber(theDao.getCardNumber());
      argDto.setAccountId(theDao.getAccountId());
      argDto.setCouponId(theDao.getCouponId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
