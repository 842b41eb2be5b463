/*
 * Converts credit and debit tender line items between the clean DTO form and the persistence
 * model, in both directions, by copying each field through the model's backing DAO. Callers share
 * one mapper instance obtained through getInstance. Going from DTO to model, the key comes from
 * the caller or is built from the DTO, and a model is procured when none is given. The parent
 * tender line item mapper then fills the inherited fields, and the card-specific fields are copied
 * after it. Going from model to DTO, the parent mapper runs first on a new or given DTO, and the
 * card-specific fields follow.
 */
package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.CreditDebitTenderLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.impl.CreditDebitTenderLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCreditDebitTenderLineItem extends MapperTenderLineItem {

    /**
     * Holds the lazily created shared mapper. It starts empty and is written only by getInstance,
     * through a compare-and-set from null, so once set it never changes.
     */
    private static AtomicReference<MapperCreditDebitTenderLineItem> ATOMICINSTANCE = new AtomicReference<MapperCreditDebitTenderLineItem>();

    /**
     * Returns the shared mapper without locking. If two threads both find the reference empty,
     * each builds a mapper, but only the first compare-and-set succeeds. The loser discards its
     * own mapper and returns the winner's, so every caller gets the same instance.
     */
    public static MapperCreditDebitTenderLineItem getInstance() {
        MapperCreditDebitTenderLineItem mapper = ATOMICINSTANCE.get();
        if (mapper != null) {
            return mapper;
        }
        mapper = new MapperCreditDebitTenderLineItem();
        if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return mapper;
        }
        // The compare-and-set failed, so another thread stored its mapper first. That stored value
        // is returned, and it cannot be null at this point.
        return ATOMICINSTANCE.get();
    }

    /**
     * Passes no existing model and no key, so the key is derived from the DTO and a model is
     * procured.
     */
    public ICreditDebitTenderLineItem dtoToModel(CreditDebitTenderLineItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICreditDebitTenderLineItem dtoToModel(CreditDebitTenderLineItem argDto, ICreditDebitTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO returns null before anything else runs. A key supplied by the caller takes
     * priority over one derived from the DTO. A model supplied by the caller is updated in place
     * instead of a new one being procured.
     */
    protected ICreditDebitTenderLineItem dtoToModelImpl(CreditDebitTenderLineItem argDto, ICreditDebitTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        RetailTransactionLineItemId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, ICreditDebitTenderLineItem.class);
        }
        // The parent mapper receives the resolved key rather than the raw argument. It therefore
        // sees the same key that was used to procure the model, even when argModelId was null.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a CreditDebitTenderLineItemDAO; any
        // other model type fails here with ClassCastException. Every value below is written
        // straight onto the DAO.
        CreditDebitTenderLineItemDAO theDao = (CreditDebitTenderLineItemDAO) ((IDataModelImpl) argModel).getDAO();
        // Each field is copied as is, nulls included. A DTO field left null therefore clears the
        // matching value on a reused model.
        theDao.setMediaIssuerId(argDto.getMediaIssuerId());
        theDao.setAccountNumber(argDto.getAccountNumber());
        theDao.setPersonalIdRequiredTypeCode(argDto.getPersonalIdRequiredTypeCode());
        theDao.setPersonalIdReferenceNumber(argDto.getPersonalIdReferenceNumber());
        theDao.setAuthorizationMethodCode(argDto.getAuthorizationMethodCode());
        theDao.setAdjudicationCode(argDto.getAdjudicationCode());
        theDao.setEntryMethodCode(argDto.getEntryMethodCode());
        theDao.setExpirationDateString(argDto.getExpirationDateString());
        theDao.setAuthorizationCode(argDto.getAuthorizationCode());
        theDao.setPs2000(argDto.getPs2000());
        theDao.setBankReferenceNumber(argDto.getBankReferenceNumber());
        theDao.setCustomerName(argDto.getCustomerName());
        theDao.setCashbackAmount(argDto.getCashbackAmount());
        theDao.setCardLevelIndicator(argDto.getCardLevelIndicator());
        theDao.setAccountNumberHash(argDto.getAccountNumberHash());
        theDao.setAuthorizationToken(argDto.getAuthorizationToken());
        theDao.setTransactionReferenceData(argDto.getTransactionReferenceData());
        theDao.setTraceNumber(argDto.getTraceNumber());
        theDao.setTaxAmount(argDto.getTaxAmount());
        theDao.setDiscountAmount(argDto.getDiscountAmount());
        theDao.setFreightAmount(argDto.getFreightAmount());
        theDao.setDutyAmount(argDto.getDutyAmount());
        theDao.setOriginalLocalDateTime(argDto.getOriginalLocalDateTime());
        theDao.setOriginalTransmissionDateTime(argDto.getOriginalTransmissionDateTime());
        theDao.setOriginalSTAN(argDto.getOriginalSTAN());
        theDao.setTransactionIdentifier(argDto.getTransactionIdentifier());
        theDao.setCcvErrorCode(argDto.getCcvErrorCode());
        theDao.setPosEntryModeChange(argDto.getPosEntryModeChange());
        theDao.setProcessingCode(argDto.getProcessingCode());
        theDao.setPosEntryMode(argDto.getPosEntryMode());
        theDao.setPosAdditionalData(argDto.getPosAdditionalData());
        theDao.setNetworkResultIndicator(argDto.getNetworkResultIndicator());
        theDao.setMerchantCategoryCode(argDto.getMerchantCategoryCode());
        theDao.setUsageReasonCode(argDto.getUsageReasonCode());
        theDao.setDccCurrencyId(argDto.getDccCurrencyId());

        // Returns the same model instance that was passed in or procured, now filled.
        return argModel;
    }

    /**
     * Always starts from a fresh DTO; the protected form below lets a caller fill an existing one
     * instead.
     */
    public CreditDebitTenderLineItem modelToDto(ICreditDebitTenderLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null. The parent mapper fills the inherited tender fields into the DTO
     * before the card-specific fields are read from the DAO.
     */
    protected CreditDebitTenderLineItem modelToDtoImpl(ICreditDebitTenderLineItem argModel, CreditDebitTenderLineItem argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CreditDebitTenderLineItem();
        }
        super.modelToDtoImpl(argModel, argDto);
        // The same cast requirement as in dtoToModelImpl applies here; each getter reads the value
        // stored on the DAO.
        CreditDebitTenderLineItemDAO theDao = (CreditDebitTenderLineItemDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setMediaIssuerId(theDao.getMediaIssuerId());
        argDto.setAccountNumber(theDao.getAccountNumber());
        argDto.setPersonalIdRequiredTypeCode(theDao.getPersonalIdRequiredTypeCode());
        argDto.setPersonalIdReferenceNumber(theDao.getPersonalIdReferenceNumber());
        argDto.setAuthorizationMethodCode(theDao.getAuthorizationMethodCode());
        argDto.setAdjudicationCode(theDao.getAdjudicationCode());
        argDto.setEntryMethodCode(theDao.getEntryMethodCode());
        argDto.setExpirationDateString(theDao.getExpirationDateString());
        argDto.setAuthorizationCode(theDao.getAuthorizationCode());
        argDto.setPs2000(theDao.getPs2000());
        argDto.setBankReferenceNumber(theDao.getBankReferenceNumber());
        argDto.setCustomerName(theDao.getCustomerName());
        argDto.setCashbackAmount(theDao.getCashbackAmount());
        argDto.setCardLevelIndicator(theDao.getCardLevelIndicator());
        argDto.setAccountNumberHash(theDao.getAccountNumberHash());
        argDto.setAuthorizationToken(theDao.getAuthorizationToken());
        argDto.setTransactionReferenceData(theDao.getTransactionReferenceData());
        argDto.setTraceNumber(theDao.getTraceNumber());
        argDto.setTaxAmount(theDao.getTaxAmount());
        argDto.setDiscountAmount(theDao.getDiscountAmount());
        argDto.setFreightAmount(theDao.getFreightAmount());
        argDto.setDutyAmount(theDao.getDutyAmount());
        argDto.setOriginalLocalDateTime(theDao.getOriginalLocalDateTime());
        argDto.setOriginalTransmissionDateTime(theDao.getOriginalTransmissionDateTime());
        argDto.setOriginalSTAN(theDao.getOriginalSTAN());
        argDto.setTransactionIdentifier(theDao.getTransactionIdentifier());
        argDto.setCcvErrorCode(theDao.getCcvErrorCode());
        argDto.setPosEntryModeChange(theDao.getPosEntryModeChange());
        argDto.setProcessingCode(theDao.getProcessingCode());
        argDto.setPosEntryMode(theDao.getPosEntryMode());
        argDto.setPosAdditionalData(theDao.getPosAdditionalData());
        argDto.setNetworkResultIndicator(theDao.getNetworkResultIndicator());
        argDto.setMerchantCategoryCode(theDao.getMerchantCategoryCode());
        argDto.setUsageReasonCode(theDao.getUsageReasonCode());
        argDto.setDccCurrencyId(theDao.getDccCurrencyId());

        // The DTO returned is the given one when argDto was supplied, otherwise the one created
        // above.
        return argDto;
    }
}
