package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.VoucherDiscountLineItem;
import dtv.xst.cleandto.ttr.Voucher;
import dtv.xst.cleandtomapper.ttr.MapperVoucher;
import dtv.xst.dao.trl.IVoucherDiscountLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.VoucherDiscountLineItemDAO;
import dtv.xst.dao.ttr.IVoucher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps voucher discount line items, including the attached voucher, between clean DTO and model;
 * the discount fields come from the parent mapper.
 */
public class MapperVoucherDiscountLineItem extends MapperDiscountLineItem {

    private static AtomicReference<MapperVoucherDiscountLineItem> ATOMICINSTANCE = 
                                                                  new AtomicReference<>();

    public static MapperVoucherDiscountLineItem getInstance() {
        MapperVoucherDiscountLineItem mapper = 
                                    ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperVoucherDiscountLineItem();
            // A thread that loses the compare-and-set returns the instance stored by the winner,
            // so only one mapper is ever handed out.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Map the VoucherDiscountLineItem from Clean DTO to a VoucherDiscountLineItem
     * model. Uses the member's id to find the corresponding model in the target data
     * model and create one if it is not found.
     * 
     */
    public IVoucherDiscountLineItem dtoToModel(VoucherDiscountLineItem argDto) throws Exception {

        // With no model and no id, both are derived here from the DTO.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map the VoucherDiscountLineItem from Clean DTO to a VoucherDiscountLineItem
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
    public IVoucherDiscountLineItem dtoToModel(VoucherDiscountLineItem argDto, IVoucherDiscountLineItem argModel,
            RetailTransactionLineItemId argModelId) throws Exception {
        return (IVoucherDiscountLineItem) dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IVoucherDiscountLineItem dtoToModelImpl(VoucherDiscountLineItem argDto,
            IVoucherDiscountLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {

        // A null DTO returns null before any id is built or model procured.
        if (argDto == null) {
            return null;
        }

        RetailTransactionLineItemId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));

        if (argModel == null) {
            // A model is procured only when the caller passed none.
            argModel = procureModel(modelId, IVoucherDiscountLineItem.class);
        }

        // The parent discount mapping runs first, so its fields are in place before the voucher
        // fields are set.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // map the attributes from the the summary DTO to the supplied model
        VoucherDiscountLineItemDAO theDao = (VoucherDiscountLineItemDAO) ((IDataModelImpl) argModel)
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
        theDao.setOriginalTransmissionDateTime(argDto.getOriginalTransmissionDateTime());
        theDao.setOriginalSTAN(argDto.getOriginalSTAN());
        
        // The voucher is mapped through its own mapper and attached; when the DTO has none, the
        // model's existing voucher is left as it is, not cleared.
        Voucher voucher = argDto.getVoucher();
        if (voucher != null) {
            argModel.setVoucher(MapperVoucher.getInstance().dtoToModel(voucher));
        }

        return argModel;
    }

    /**
     * Map the VoucherDiscountLineItem from a VoucherDiscountLineItem model to a Clean
     * DTO.
     */
    public VoucherDiscountLineItem modelToDto(IVoucherDiscountLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected VoucherDiscountLineItem modelToDtoImpl(IVoucherDiscountLineItem argModel,
            VoucherDiscountLineItem argDto) throws Exception {

        // A null model yields a null DTO.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new VoucherDiscountLineItem();
        }

        // The parent fills the discount fields of the DTO before the voucher fields are copied.
        super.modelToDtoImpl(argModel, argDto);
        // map the attributes from the the model to supplied clean dto
        VoucherDiscountLineItemDAO theDao = (VoucherDiscountLineItemDAO) ((IDataModelImpl) argModel)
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
        argDto.setOriginalTransmissionDateTime(theDao.getOriginalTransmissionDateTime());
        argDto.setOriginalSTAN(theDao.getOriginalSTAN());
        
        // The voucher is set only when the model has one, so a DTO passed in keeps its previous
        // voucher otherwise.
        IVoucher voucher = argModel.getVoucher();
        if (voucher != null) {
            argDto.setVoucher(MapperVoucher.getInstance().modelToDto(voucher));
        }

        return argDto;
    }
    
}
