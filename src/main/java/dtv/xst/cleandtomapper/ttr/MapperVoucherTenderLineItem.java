/*
 * Converts a voucher tender line item between its clean DTO and its persistence model, in both
 * directions. The superclass handles the common tender line fields first, and then the
 * voucher-specific columns are copied directly to or from the backing DAO. A nested voucher is
 * passed to MapperVoucher. Callers share one mapper obtained through getInstance.
 */
package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.Voucher;
import dtv.xst.cleandto.ttr.VoucherTenderLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.dao.ttr.IVoucherTenderLineItem;
import dtv.xst.dao.ttr.impl.VoucherTenderLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperVoucherTenderLineItem extends MapperTenderLineItem {

   /**
    * Holds the lazily created shared mapper, so concurrent first callers can race without a lock.
    */
   private static AtomicReference<MapperVoucherTenderLineItem> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperVoucherTenderLineItem getInstance() {
      MapperVoucherTenderLineItem mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperVoucherTenderLineItem();
         // If another thread published its mapper first, compareAndSet fails and this thread's new
         // instance is discarded, so every caller ends up with the same object.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   public IVoucherTenderLineItem dtoToModel(VoucherTenderLineItem argDto) throws Exception {
      // With no model and no id supplied, the id is derived from the DTO and a model is procured
      // for it.
      return dtoToModel(argDto, null, null);
   }

   public IVoucherTenderLineItem dtoToModel(VoucherTenderLineItem argDto, IVoucherTenderLineItem argModel,
         RetailTransactionLineItemId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IVoucherTenderLineItem dtoToModelImpl(VoucherTenderLineItem argDto, IVoucherTenderLineItem argModel,
         RetailTransactionLineItemId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // A caller-supplied id takes precedence. The same modelId is then used both for procuring
      // the model and for the superclass mapping, so both steps act on one key.
      RetailTransactionLineItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // A model is procured only when the caller passed none; an existing model is updated in
         // place.
         argModel = procureModel(modelId, IVoucherTenderLineItem.class);
      }
      // The superclass fills the shared tender line fields before the voucher-specific setters
      // below write the remaining columns.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The double cast through Object lets the compiler accept the conversion. It throws
      // ClassCastException if the model is not backed by a VoucherTenderLineItemDAO.
      VoucherTenderLineItemDAO theDao = (VoucherTenderLineItemDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      // Each value is copied as is, so a null in the DTO overwrites the model's value with null.
      theDao.setVoucherTypeCode(argDto.getVoucherTypeCode());
      theDao.setAuthorizationMethodCode(argDto.getAuthorizationMethodCode());
      theDao.setAdjudicationCode(argDto.getAdjudicationCode());
      theDao.setEntryMethodCode(argDto.getEntryMethodCode());
      theDao.setAuthorizationCode(argDto.getAuthorizationCode());
      theDao.setActivityCode(argDto.getActivityCode());
      theDao.setBankReferenceNumber(argDto.getBankReferenceNumber());
      theDao.setEffectiveDate(argDto.getEffectiveDate());
      theDao.setExpirationDate(argDto.getExpirationDate());
      theDao.setFaceValueAmount(argDto.getFaceValueAmount());
      theDao.setIssueDatetimestamp(argDto.getIssueDatetimestamp());
      theDao.setIssueTypeCode(argDto.getIssueTypeCode());
      theDao.setUnspentBalanceAmount(argDto.getUnspentBalanceAmount());
      theDao.setVoucherStatusCode(argDto.getVoucherStatusCode());
      theDao.setTraceNumber(argDto.getTraceNumber());
      theDao.setOriginalLocalDateTime(argDto.getOriginalLocalDateTime());
      theDao.setOriginalTransmissionDateTime(argDto.getOriginalTransmissionDateTime());
      theDao.setOriginalSTAN(argDto.getOriginalSTAN());
      theDao.setMerchantCategoryCode(argDto.getMerchantCategoryCode());
      theDao.setCardType(argDto.getCardType());
      // Set voucher
      Voucher voucher = argDto.getVoucher();
      // Only a present voucher is mapped. A null voucher on the DTO leaves any voucher already on
      // the model unchanged.
      if (voucher != null) {
         argModel.setVoucher(MapperVoucher.getInstance().dtoToModel(voucher));
      }
      return argModel;
   }

   public VoucherTenderLineItem modelToDto(IVoucherTenderLineItem argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected VoucherTenderLineItem modelToDtoImpl(IVoucherTenderLineItem argModel, VoucherTenderLineItem argDto)
         throws Exception {
      if (argModel == null) {
         return null;
      }

      // A caller-supplied DTO is filled in place; otherwise a fresh one is created.
      if (argDto == null) {
         argDto = new VoucherTenderLineItem();
      }
      // The common tender fields go into the same DTO before the voucher-specific fields below.
      super.modelToDtoImpl(argModel, argDto);
      VoucherTenderLineItemDAO theDao = (VoucherTenderLineItemDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      argDto.setVoucherTypeCode(theDao.getVoucherTypeCode());
      argDto.setAuthorizationMethodCode(theDao.getAuthorizationMethodCode());
      argDto.setAdjudicationCode(theDao.getAdjudicationCode());
      argDto.setEntryMethodCode(theDao.getEntryMethodCode());
      argDto.setAuthorizationCode(theDao.getAuthorizationCode());
      argDto.setActivityCode(theDao.getActivityCode());
      argDto.setBankReferenceNumber(theDao.getBankReferenceNumber());
      argDto.setEffectiveDate(theDao.getEffectiveDate());
      argDto.setExpirationDate(theDao.getExpirationDate());
      argDto.setFaceValueAmount(theDao.getFaceValueAmount());
      argDto.setIssueDatetimestamp(theDao.getIssueDatetimestamp());
      argDto.setIssueTypeCode(theDao.getIssueTypeCode());
      argDto.setUnspentBalanceAmount(theDao.getUnspentBalanceAmount());
      argDto.setVoucherStatusCode(theDao.getVoucherStatusCode());
      argDto.setTraceNumber(theDao.getTraceNumber());
      argDto.setOriginalLocalDateTime(theDao.getOriginalLocalDateTime());
      argDto.setOriginalTransmissionDateTime(theDao.getOriginalTransmissionDateTime());
      argDto.setOriginalSTAN(theDao.getOriginalSTAN());
      argDto.setMerchantCategoryCode(theDao.getMerchantCategoryCode());
      argDto.setCardType(theDao.getCardType());

      // Get voucher
      IVoucher voucher = argModel.getVoucher();
      // A model without a voucher leaves the DTO's voucher unset rather than setting it to null
      // explicitly.
      if (voucher != null) {
         argDto.setVoucher(MapperVoucher.getInstance().modelToDto(voucher));
      }
      return argDto;
   }
}
