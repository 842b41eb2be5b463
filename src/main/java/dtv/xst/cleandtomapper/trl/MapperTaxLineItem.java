package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.TaxLineItem;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.TaxLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps tax line items between clean DTO and model; the line item key and common fields are handled
 * by the parent line item mapper.
 */
public class MapperTaxLineItem extends MapperRetailTransactionLineItem {

    private static AtomicReference<MapperTaxLineItem> ATOMICINSTANCE = 
                                                                  new AtomicReference<>();

    public static MapperTaxLineItem getInstance() {
        MapperTaxLineItem mapper = 
                                    ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxLineItem();
            // Only the first compare-and-set stores its mapper; a thread that loses the race
            // discards its own and returns the stored one.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Map the TaxLineItem from Clean DTO to a TaxLineItem
     * model. Uses the member's id to find the corresponding model in the target data
     * model and create one if it is not found.
     * 
     */
    public ITaxLineItem dtoToModel(TaxLineItem argDto) throws Exception {

        // With no model and no id, the id comes from the DTO and the model is procured.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map the TaxLineItem from Clean DTO to a TaxLineItem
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
    public ITaxLineItem dtoToModel(TaxLineItem argDto, ITaxLineItem argModel,
            RetailTransactionLineItemId argModelId) throws Exception {
        return (ITaxLineItem) dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITaxLineItem dtoToModelImpl(TaxLineItem argDto, ITaxLineItem argModel,
            RetailTransactionLineItemId argModelId) throws Exception {

        // A null DTO returns null and nothing is procured.
        if (argDto == null) {
            return null;
        }

        // The id is of the general line item type, so one id class serves every line item subtype.
        RetailTransactionLineItemId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));

        if (argModel == null) {
            argModel = procureModel(modelId, ITaxLineItem.class);
        }

        // The parent copies the line item fields, including the key, before the tax-specific
        // fields are set.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // map the attributes from the the summary DTO to the supplied model
        TaxLineItemDAO theDao = (TaxLineItemDAO) ((IDataModelImpl) argModel)
                .getDAO();
                
        // Only the tax-specific fields are copied here; the key fields are left to the parent
        // mapper.
        theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
        theDao.setTaxGroupId(argDto.getTaxGroupId());
        theDao.setTaxableAmount(argDto.getTaxableAmount());
        theDao.setTaxAmount(argDto.getTaxAmount());
        theDao.setTaxOverride(argDto.getTaxOverride());
        theDao.setTaxOverrideAmount(argDto.getTaxOverrideAmount());
        theDao.setTaxOverridePercentage(argDto.getTaxOverridePercentage());
        theDao.setTaxOverrideReasonCode(argDto.getTaxOverrideReasonCode());
        theDao.setTaxLocationId(argDto.getTaxLocationId());
        theDao.setRawTaxPercentage(argDto.getRawTaxPercentage());
        theDao.setRawTaxAmount(argDto.getRawTaxAmount());
        theDao.setTaxPercentage(argDto.getTaxPercentage());
        theDao.setAuthorityId(argDto.getAuthorityId());
        theDao.setAuthorityName(argDto.getAuthorityName());
        theDao.setAuthorityTypeCode(argDto.getAuthorityTypeCode());

        return argModel;
    }

    /**
     * Map the TaxLineItem from a TaxLineItem model to a Clean
     * DTO.
     */
    public TaxLineItem modelToDto(ITaxLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TaxLineItem modelToDtoImpl(ITaxLineItem argModel, TaxLineItem argDto)
            throws Exception {

        // A null model yields a null DTO.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new TaxLineItem();
        }

        // The parent maps the common line item fields into the same DTO first.
        super.modelToDtoImpl(argModel, argDto);
        // map the attributes from the the model to supplied clean dto
        TaxLineItemDAO theDao = (TaxLineItemDAO) ((IDataModelImpl) argModel)
                .getDAO();
        
        argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
        argDto.setTaxGroupId(theDao.getTaxGroupId());
        argDto.setTaxableAmount(theDao.getTaxableAmount());
        argDto.setTaxAmount(theDao.getTaxAmount());
        argDto.setTaxOverride(theDao.getTaxOverride());
        argDto.setTaxOverrideAmount(theDao.getTaxOverrideAmount());
        argDto.setTaxOverridePercentage(theDao.getTaxOverridePercentage());
        argDto.setTaxOverrideReasonCode(theDao.getTaxOverrideReasonCode());
        argDto.setTaxLocationId(theDao.getTaxLocationId());
        argDto.setRawTaxPercentage(theDao.getRawTaxPercentage());
        argDto.setRawTaxAmount(theDao.getRawTaxAmount());
        argDto.setTaxPercentage(theDao.getTaxPercentage());
        argDto.setAuthorityId(theDao.getAuthorityId());
        argDto.setAuthorityName(theDao.getAuthorityName());
        argDto.setAuthorityTypeCode(theDao.getAuthorityTypeCode());

        return argDto;
    }
    
}
