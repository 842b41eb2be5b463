/*
 * Converts an award account between its clean DTO form and its persistence model, in both
 * directions, including the account's nested coupons and properties. Going to the model, key
 * fields are written onto the model's DAO, and each child DTO is handed to that child's mapper,
 * reusing an existing child model whose id matches. Going to the DTO, child models are mapped back
 * into newly built lists. Every mapper involved is a shared, lazily created instance obtained
 * through getInstance.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.AwardAccount;
import dtv.xst.cleandto.cat.AwardAccountCoupon;
import dtv.xst.cleandto.cat.AwardAccountProperty;
import dtv.xst.dao.cat.AwardAccountCouponId;
import dtv.xst.dao.cat.AwardAccountId;
import dtv.xst.dao.cat.AwardAccountPropertyId;
import dtv.xst.dao.cat.IAwardAccount;
import dtv.xst.dao.cat.IAwardAccountCoupon;
import dtv.xst.dao.cat.IAwardAccountProperty;
import dtv.xst.dao.cat.impl.AwardAccountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAwardAccount extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper and stays empty until the first getInstance call.
    */
   private static AtomicReference<MapperAwardAccount> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Lazily creates the shared mapper without locking. If two threads race, both may construct
    * one, but compareAndSet lets only the first store it. The losing thread returns the stored
    * instance, so every caller gets the same object.
    */
   public static MapperAwardAccount getInstance() {
      MapperAwardAccount mapper = ATOMICINSTANCE.get();

      if (mapper == null) {
         mapper = new MapperAwardAccount();

         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }

      return mapper;
   }

   /**
    * Builds the model key from the DTO's organization id, card number and account id. The coupon
    * and property ids in the other mappers extend this same triple.
    */
   public AwardAccountId createModelId(AwardAccount argDto) throws Exception {
      AwardAccountId id = new AwardAccountId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setCardNumber(argDto.getCardNumber());
      id.setAccountId(argDto.getAccountId());
      return id;
   }

   public IAwardAccount dtoToModel(AwardAccount argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Either the model or the id may be null. The implementation then derives the id from the DTO
    * and obtains the model through procureModel.
    */
   public IAwardAccount dtoToModel(AwardAccount argDto, IAwardAccount argModel, AwardAccountId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IAwardAccount dtoToModelImpl(AwardAccount argDto, IAwardAccount argModel, AwardAccountId argModelId) throws Exception {
      // A null DTO maps to a null model, so callers get null back rather than an exception.
      if (argDto == null) {
         return null;
      }

      // A caller-supplied id wins over one derived from the DTO, so a parent loop can pass the id
      // it already built for its lookup.
      AwardAccountId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

      if (argModel == null) {
         argModel = procureModel(modelId, IAwardAccount.class);
      }

      // The base-class mapping runs first. The key fields set on the DAO below then take the DTO's
      // values, whatever the base call wrote.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be a data model implementation backed by an AwardAccountDAO; otherwise
      // these casts throw ClassCastException.
      AwardAccountDAO theDao = (AwardAccountDAO) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setCardNumber(argDto.getCardNumber());
      theDao.setAccountId(argDto.getAccountId());
      // Existing coupons are indexed by object id before the list is cleared. Without this order,
      // no existing coupon model could be found for reuse. Two coupons with the same id make toMap
      // throw IllegalStateException.
      Map<AwardAccountCouponId, IAwardAccountCoupon> mapOfAwardAccountCouponModelsById = argModel.getAwardCoupons().stream().collect(Collectors.toMap(e -> (AwardAccountCouponId) e.getObjectId(), e -> e));
      // After clearing, only coupons present in the DTO are added back. Example: the model holds A
      // and C and the DTO holds A and B. A is mapped onto the existing A model, B gets a model
      // from procureModel, and the model ends with A and B, with C dropped.
      argModel.getAwardCoupons().clear();
      for (AwardAccountCoupon dtoAwardAccountCoupon : argDto.getAwardCoupons()) {
         MapperAwardAccountCoupon mapperAwardAccountCoupon = MapperAwardAccountCoupon.getInstance();
         AwardAccountCouponId relModelId = mapperAwardAccountCoupon.createModelId(dtoAwardAccountCoupon);
         IAwardAccountCoupon modelAwardAccountCoupon = mapperAwardAccountCoupon.dtoToModel(dtoAwardAccountCoupon, mapOfAwardAccountCouponModelsById.get(relModelId), relModelId);
         argModel.addAwardAccountCoupon(modelAwardAccountCoupon);
      }

      // Properties are reconciled the same way as coupons: they are indexed by id, the list is
      // cleared, and it is rebuilt from the DTO with matching models reused.
      Map<AwardAccountPropertyId, IAwardAccountProperty> mapOfAwardAccountPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AwardAccountPropertyId) e.getObjectId(), e -> e));
      argModel.getProperties().clear();
      for (AwardAccountProperty dtoAwardAccountProperty : argDto.getProperties()) {
         MapperAwardAccountProperty mapperAwardAccountProperty = MapperAwardAccountProperty.getInstance();
         AwardAccountPropertyId relModelId = mapperAwardAccountProperty.createModelId(dtoAwardAccountProperty);
         IAwardAccountProperty modelAwardAccountProperty = mapperAwardAccountProperty.dtoToModel(dtoAwardAccountProperty, mapOfAwardAccountPropertyModelsById.get(relModelId), relModelId);
         argModel.addAwardAccountProperty(modelAwardAccountProperty);
      }

      return argModel;
   }

   public AwardAccount modelToDto(IAwardAccount argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * When no DTO is passed, a new one is filled. A passed DTO has its key fields overwritten, and
    * its coupon and property lists are replaced by freshly built ones rather than merged.
    */
   protected AwardAccount modelToDtoImpl(IAwardAccount argModel, AwardAccount argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new AwardAccount();
      }

      super.modelToDtoImpl(argModel, argDto);

      AwardAccountDAO theDao = (AwardAccountDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setCardNumber(theDao.getCardNumber());
      argDto.setAccountId(theDao.getAccountId());
      // Children keep the model's iteration order, and each is converted by its own mapper; the
      // coupon mapper also converts each coupon's properties.
      List<AwardAccountCoupon> listAwardAccountCoupon = new ArrayList<>();
      for (IAwardAccountCoupon modelAwardAccountCoupon : argModel.getAwardCoupons()) {
         listAwardAccountCoupon.add(MapperAwardAccountCoupon.getInstance().modelToDto(modelAwardAccountCoupon));
      }
      argDto.setAwardCoupons(listAwardAccountCoupon);
      List<AwardAccountProperty> listAwardAccountProperty = new ArrayList<>();
      for (IAwardAccountProperty modelAwardAccountProperty : argModel.getProperties()) {
         listAwardAccountProperty.add(MapperAwardAccountProperty.getInstance().modelToDto(modelAwardAccountProperty));
      }
      argDto.setProperties(listAwardAccountProperty);

      return argDto;
   }

}
