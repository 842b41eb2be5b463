package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.VoucherSaleLineItem;
import dtv.xst.cleandto.ttr.Voucher;
import dtv.xst.cleandtomapper.ttr.MapperVoucher;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.VoucherSaleLineItemDAO;
import dtv.xst.dao.ttr.IVoucher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps voucher sale line items, including the attached voucher, between clean DTO and model; the
 * sale and return fields come from the parent mapper.
 */
public class MapperVoucherSaleLineItem extends MapperSaleReturnLineItem {

    private static AtomicReference<MapperVoucherSaleLineItem> ATOMICINSTANCE = 
                                                                  new AtomicReference<>();

    public static MapperVoucherSaleLineItem getInstance() {
        MapperVoucherSaleLineItem mapper = 
                                    ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperVoucherSaleLineItem();
            // A thread that loses the compare-and-set returns the stored mapper rather than its
            // own, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Map the VoucherSaleLineItem from Clean DTO to a VoucherSaleLineItem
     * model. Uses the member's id to find the corresponding model in the target data
     * model and create one if it is not found.
     * 
     */
    public IVoucherSaleLineItem dtoToModel(VoucherSaleLineItem argDto) throws Exception {

        // With no model and no id, the id is derived from the DTO and the model is procured.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map the VoucherSaleLineItem from Clean DTO to a VoucherSaleLineItem
     * model. Operates in three modes:
     * <ol>
     * <li>If called with a model and a model id, this simply copies the data from
     * the Clean DTO to the supplied model.</li>
     * <li>If called with only a Clean DTO, this method uses the member's id to find
     * the corresponding model in the target data model and create one if it is not
     * found.</li>
     * <li>If called with a Clean DTO that requires a different model id than the
     * default id computed from the DTO parameter and a model, this copies the data
     * from the DTO to that model and assigns it the supplied id.</li>
     * </ol>
     * 
     */
    public IVoucherSaleLineItem dtoToModel(VoucherSaleLineItem argDto, IVoucherSaleLineItem argModel,
            RetailTransactionLineItemId argModelId) throws Exception {
        return (IVoucherSaleLineItem) dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IVoucherSaleLineItem dtoToModelImpl(VoucherSaleLineItem argDto, IVoucherSaleLineItem argModel,
            RetailTransactionLineItemId argModelId) throws Exception {

        // A null DTO returns null before any model is procured.
        if (argDto == null) {
            return null;
        }

        RetailTransactionLineItemId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));

        if (argModel == null) {
            // A model is procured only when none was passed in.
            argModel = procureModel(modelId, IVoucherSaleLineItem.class);
        }

        // The parent sale and return mapping runs first; the voucher fields below are set on the
        // same DAO afterwards.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // map the attributes from the the summary DTO to the supplied model
        VoucherSaleLineItemDAO theDao = (VoucherSaleLineItemDAO) ((IDataModelImpl) argModel)
                .getDAO();
                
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
        // Unlike the voucher discount mapping, this one also copies the original local date time,
        // merchant category code and card type.
        theDao.setOriginalLocalDateTime(argDto.getOriginalLocalDateTime());
        theDao.setOriginalTransmissionDateTime(argDto.getOriginalTransmissionDateTime());
        theDao.setOriginalSTAN(argDto.getOriginalSTAN());
        theDao.setMerchantCategoryCode(argDto.getMerchantCategoryCode());
        theDao.setCardType(argDto.getCardType());
        
        // The voucher is mapped by its own mapper; a null voucher leaves the model's current
        // voucher unchanged.
        Voucher voucher = argDto.getVoucher();
        if (voucher != null) {
            argModel.setVoucher(MapperVoucher.getInstance().dtoToModel(voucher));
        }

        return argModel;
    }

    /**
     * Map the VoucherSaleLineItem from a VoucherSaleLineItem model to a Clean
     * DTO.
     */
    public VoucherSaleLineItem modelToDto(IVoucherSaleLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected VoucherSaleLineItem modelToDtoImpl(IVoucherSaleLineItem argModel, VoucherSaleLineItem argDto)
            throws Exception {

        // A null model yields a null DTO.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new VoucherSaleLineItem();
        }

        // The parent fills the sale and return fields of the DTO before the voucher fields are
        // copied.
        super.modelToDtoImpl(argModel, argDto);
        // map the attributes from the the model to supplied clean dto
        VoucherSaleLineItemDAO theDao = (VoucherSaleLineItemDAO) ((IDataModelImpl) argModel)
                .getDAO();
        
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
        
        // The voucher is set only when the model has one, so a DTO passed in keeps whatever
        // voucher it held.
        IVoucher voucher = argModel.getVoucher();
        if (voucher != null) {
            argDto.setVoucher(MapperVoucher.getInstance().modelToDto(voucher));
        }

        return argDto;
    }
    
}
