/*
 * Converts a single award account coupon between its clean DTO and its persistence model. It
 * copies the key fields plus amount and expiration date, and reconciles the coupon's nested
 * properties through the coupon property mapper. The award account mapper calls it once per
 * coupon, passing in an existing coupon model when one with the same id is already attached.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.AwardAccountCoupon;
import dtv.xst.cleandto.cat.AwardAccountCouponProperty;
import dtv.xst.dao.cat.AwardAccountCouponId;
import dtv.xst.dao.cat.AwardAccountCouponPropertyId;
import dtv.xst.dao.cat.IAwardAccountCoupon;
import dtv.xst.dao.cat.IAwardAccountCouponProperty;
import dtv.xst.dao.cat.impl.AwardAccountCouponDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAwardAccountCoupon extends AbstractCleanDTOMapper {

   /**
    * Shared instance, null until getInstance first runs.
    */
   private static AtomicReference<MapperAwardAccountCoupon> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Lock-free lazy singleton. A thread that loses the compareAndSet race discards its own
    * instance and returns the one already stored.
    */
   public static MapperAwardAccountCoupon getInstance() {
      MapperAwardAccountCoupon mapper = ATOMICINSTANCE.get();

      if (mapper == null) {
         mapper = new MapperAwardAccountCoupon();

         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }

      return mapper;
   }

   /**
    * The coupon key is the owning account's organization id, card number and account id, plus the
    * coupon id. The parent mapper uses this key to find the coupon model to reuse.
    */
   public AwardAccountCouponId createModelId(AwardAccountCoupon argDto) throws Exception {
      AwardAccountCouponId id = new AwardAccountCouponId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setCardNumber(argDto.getCardNumber());
      id.setAccountId(argDto.getAccountId());
      id.setCouponId(argDto.getCouponId());
      return id;
   }

   public IAwardAccountCoupon dtoToModel(AwardAccountCoupon argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IAwardAccountCoupon dtoToModel(AwardAccountCoupon argDto, IAwardAccountCoupon argModel, AwardAccountCouponId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IAwardAccountCoupon dtoToModelImpl(AwardAccountCoupon argDto, IAwardAccountCoupon argModel, AwardAccountCouponId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // The parent passes the id it built for its lookup. Direct callers leave it null, and the id
      // is derived here.
      AwardAccountCouponId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      // When the parent found no existing model, one is obtained through procureModel for this id.
      if (argModel == null) {
         argModel = procureModel(modelId, IAwardAccountCoupon.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);

      // Key fields are written to the DAO even when an existing model is reused. Amount and
      // expiration date are copied straight from the DTO.
      AwardAccountCouponDAO theDao = (AwardAccountCouponDAO) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setCardNumber(argDto.getCardNumber());
      theDao.setAccountId(argDto.getAccountId());
      theDao.setCouponId(argDto.getCouponId());
      theDao.setAmount(argDto.getAmount());
      theDao.setExpirationDate(argDto.getExpirationDate());
      // Existing properties are indexed by id before the list is cleared, so matching property
      // models are reused. A property whose id is absent from the DTO is left out of the rebuilt
      // list. Duplicate ids among the existing properties make toMap throw IllegalStateException.
      Map<AwardAccountCouponPropertyId, IAwardAccountCouponProperty> mapOfAwardAccountCouponPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AwardAccountCouponPropertyId) e.getObjectId(), e -> e));
      argModel.getProperties().clear();
      for (AwardAccountCouponProperty dtoAwardAccountCouponProperty : argDto.getProperties()) {
         MapperAwardAccountCouponProperty mapperAwardAccountCouponProperty = MapperAwardAccountCouponProperty.getInstance();
         AwardAccountCouponPropertyId relModelId = mapperAwardAccountCouponProperty.createModelId(dtoAwardAccountCouponProperty);
         IAwardAccountCouponProperty modelAwardAccountCouponProperty = mapperAwardAccountCouponProperty.dtoToModel(dtoAwardAccountCouponProperty, mapOfAwardAccountCouponPropertyModelsById.get(relModelId), relModelId);
         argModel.addAwardAccountCouponProperty(modelAwardAccountCouponProperty);
      }

      return argModel;
   }

   public AwardAccountCoupon modelToDto(IAwardAccountCoupon argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * A supplied DTO is overwritten field by field, and its property list is replaced by a new one.
    */
   protected AwardAccountCoupon modelToDtoImpl(IAwardAccountCoupon argModel, AwardAccountCoupon argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new AwardAccountCoupon();
      }

      super.modelToDtoImpl(argModel, argDto);

      AwardAccountCouponDAO theDao = (AwardAccountCouponDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setCardNumber(theDao.getCardNumber());
      argDto.setAccountId(theDao.getAccountId());
      argDto.setCouponId(theDao.getCouponId());
      argDto.setAmount(theDao.getAmount());
      argDto.setExpirationDate(theDao.getExpirationDate());
      // Properties keep the model's order, and each is converted by the coupon property mapper.
      List<AwardAccountCouponProperty> listAwardAccountCouponProperty = new ArrayList<>();
      for (IAwardAccountCouponProperty modelAwardAccountCouponProperty : argModel.getProperties()) {
         listAwardAccountCouponProperty.add(MapperAwardAccountCouponProperty.getInstance().modelToDto(modelAwardAccountCouponProperty));
      }
      argDto.setProperties(listAwardAccountCouponProperty);

      return argDto;
   }

}
