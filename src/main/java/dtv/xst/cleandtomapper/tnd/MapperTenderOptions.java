/*
 * Converts tender option records between clean DTOs and persistent models in both directions,
 * together with each record's child option properties. A record is keyed by organization, tender
 * id and config element, so the same tender can have a separate options row per config element.
 * Inbound, dtoToModelImpl resolves or procures the model, copies every option field onto the DAO,
 * then rebuilds the property list through MapperTenderOptionsProperty, reusing existing children
 * whose ids match. Outbound, modelToDtoImpl reads the same fields back in the same order and
 * converts each child through the same property mapper, so any new column has to be added to both
 * methods.
 */
package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.cleandto.tnd.TenderOptionsProperty;
import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.ITenderOptionsProperty;
import dtv.xst.dao.tnd.TenderOptionsId;
import dtv.xst.dao.tnd.TenderOptionsPropertyId;
import dtv.xst.dao.tnd.impl.TenderOptionsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderOptions extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; getInstance fills it lazily with compareAndSet.
     */
    private static AtomicReference<MapperTenderOptions> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperTenderOptions getInstance() {
        MapperTenderOptions mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderOptions();
            // Another thread stored its mapper first, so the new one is discarded and the stored
            // one returned, keeping one instance for all callers.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only these three fields form the key; the many option fields copied later do not affect
     * which model is found or procured.
     */
    public TenderOptionsId createModelId(TenderOptions argDto) throws Exception {
        TenderOptionsId id = new TenderOptionsId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTenderId(argDto.getTenderId());
        id.setConfigElement(argDto.getConfigElement());
        return id;
    }

    public ITenderOptions dtoToModel(TenderOptions argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITenderOptions dtoToModel(TenderOptions argDto, ITenderOptions argModel, TenderOptionsId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderOptions dtoToModelImpl(TenderOptions argDto, ITenderOptions argModel, TenderOptionsId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins over one built from the DTO, while the DAO key fields below
        // still come from the DTO, so the two should agree.
        TenderOptionsId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is procured only when the caller did not pass one, so an already-held model
            // can be updated in place.
            argModel = (ITenderOptions)procureModel(modelId, ITenderOptions.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a TenderOptionsDAO, or the casts throw
        // ClassCastException.
        TenderOptionsDAO theDao = (TenderOptionsDAO)((IDataModelImpl)argModel).getDAO();
        // The three key fields are written to the DAO as well as into the id, then every option
        // field follows; each value is copied unchanged, with no defaults or range checks applied
        // here.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setConfigElement(argDto.getConfigElement());
        theDao.setAuthMethodCode(argDto.getAuthMethodCode());
        theDao.setSerialIdentificationNbrRequired(argDto.getSerialIdentificationNbrRequired());
        theDao.setAuthRequired(argDto.getAuthRequired());
        theDao.setAuthExpirationDateRequired(argDto.getAuthExpirationDateRequired());
        theDao.setPinRequired(argDto.getPinRequired());
        theDao.setCustomerSignatureRequired(argDto.getCustomerSignatureRequired());
        theDao.setEndorsementRequired(argDto.getEndorsementRequired());
        theDao.setOpenCashDrawerRequired(argDto.getOpenCashDrawerRequired());
        theDao.setUnitCountCode(argDto.getUnitCountCode());
        theDao.setMagneticSwipeReaderRequired(argDto.getMagneticSwipeReaderRequired());
        theDao.setDfltToAmountDue(argDto.getDfltToAmountDue());
        theDao.setMinimumDenominationAmount(argDto.getMinimumDenominationAmount());
        theDao.setReportingGroup(argDto.getReportingGroup());
        // Effective and expiration dates are copied independently, with no check here that one
        // precedes the other.
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setExpirationDate(argDto.getExpirationDate());
        // Minimum and maximum return days are likewise copied separately and not compared.
        theDao.setMinDaysForReturn(argDto.getMinDaysForReturn());
        theDao.setMaxDaysForReturn(argDto.getMaxDaysForReturn());
        theDao.setCustIdReqCode(argDto.getCustIdReqCode());
        theDao.setCustAssociation(argDto.getCustAssociation());
        theDao.setPopulateSystemCount(argDto.getPopulateSystemCount());
        theDao.setIncludeInTypeCount(argDto.getIncludeInTypeCount());
        // The deposit threshold and the suggest-deposit flag are separate fields and both are
        // carried across whatever their values.
        theDao.setSuggestedDepositThreshold(argDto.getSuggestedDepositThreshold());
        theDao.setSuggestDeposit(argDto.getSuggestDeposit());
        theDao.setChangeTenderId(argDto.getChangeTenderId());
        theDao.setCashChangeLimit(argDto.getCashChangeLimit());
        theDao.setOvertenderOverridable(argDto.getOvertenderOverridable());
        theDao.setNonVoidable(argDto.getNonVoidable());
        theDao.setDisallowSplitTender(argDto.getDisallowSplitTender());
        theDao.setCloseCountDiscrepancyThreshold(argDto.getCloseCountDiscrepancyThreshold());
        theDao.setCidMsrRequired(argDto.getCidMsrRequired());
        theDao.setCidKeyedRequired(argDto.getCidKeyedRequired());
        theDao.setPostalRequired(argDto.getPostalRequired());
        theDao.setPostVoidOpenCashDrawerRequired(argDto.getPostVoidOpenCashDrawerRequired());
        theDao.setChangeAllowedWhenForeign(argDto.getChangeAllowedWhenForeign());
        theDao.setFiscalTenderId(argDto.getFiscalTenderId());
        // The rounding mode is passed through as the DTO holds it; this mapper does not interpret
        // it.
        theDao.setRoundingMode(argDto.getRoundingMode());
        theDao.setAssignCashDrawerRequired(argDto.getAssignCashDrawerRequired());
        theDao.setPostVoidAssignCashDrawerRequired(argDto.getPostVoidAssignCashDrawerRequired());

        // Existing children are indexed by object id before the list is cleared so they can still
        // be found and reused; Collectors.toMap throws IllegalStateException if two children share
        // an id.
        Map<TenderOptionsPropertyId,ITenderOptionsProperty> mapOfTenderOptionsPropertyModelsById =
            argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (TenderOptionsPropertyId)e.getObjectId(), e -> e));

        // After clearing, only children named in the DTO are added back, so any child whose id
        // matches no DTO entry is dropped, and an empty DTO list leaves none.
        argModel.getProperties().clear();

        for (TenderOptionsProperty dtoTenderOptionsProperty : argDto.getProperties()) {
            MapperTenderOptionsProperty mapperTenderOptionsProperty = MapperTenderOptionsProperty.getInstance();
            TenderOptionsPropertyId relModelId = mapperTenderOptionsProperty.createModelId(dtoTenderOptionsProperty);
            // Example: the model holds children with ids X and Y and the DTO lists X and Z. X's
            // lookup returns the existing model, which is updated in place; Z's returns null,
            // leaving the property mapper to obtain a model; Y is not re-added. Matching relies on
            // ids built from equal field values comparing equal.
            ITenderOptionsProperty modelTenderOptionsProperty = mapperTenderOptionsProperty.dtoToModel(dtoTenderOptionsProperty, mapOfTenderOptionsPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderOptionsProperty(modelTenderOptionsProperty);
        }

        return argModel;
    }

    public TenderOptions modelToDto(ITenderOptions argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderOptions modelToDtoImpl(ITenderOptions argModel, TenderOptions argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            // A fresh DTO is created only when no target is supplied, letting callers refill an
            // existing one.
            argDto = new TenderOptions();
        }

        super.modelToDtoImpl(argModel, argDto);
        // Same cast requirement as the inbound direction: an IDataModelImpl backed by a
        // TenderOptionsDAO.
        TenderOptionsDAO theDao = (TenderOptionsDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setConfigElement(theDao.getConfigElement());
        // Fields are read back in the same order the inbound method writes them, which makes it
        // easy to check the two lists line by line when adding a field.
        argDto.setAuthMethodCode(theDao.getAuthMethodCode());
        argDto.setSerialIdentificationNbrRequired(theDao.getSerialIdentificationNbrRequired());
        argDto.setAuthRequired(theDao.getAuthRequired());
        argDto.setAuthExpirationDateRequired(theDao.getAuthExpirationDateRequired());
        argDto.setPinRequired(theDao.getPinRequired());
        argDto.setCustomerSignatureRequired(theDao.getCustomerSignatureRequired());
        argDto.setEndorsementRequired(theDao.getEndorsementRequired());
        argDto.setOpenCashDrawerRequired(theDao.getOpenCashDrawerRequired());
        argDto.setUnitCountCode(theDao.getUnitCountCode());
        argDto.setMagneticSwipeReaderRequired(theDao.getMagneticSwipeReaderRequired());
        argDto.setDfltToAmountDue(theDao.getDfltToAmountDue());
        argDto.setMinimumDenominationAmount(theDao.getMinimumDenominationAmount());
        argDto.setReportingGroup(theDao.getReportingGroup());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setMinDaysForReturn(theDao.getMinDaysForReturn());
        argDto.setMaxDaysForReturn(theDao.getMaxDaysForReturn());
        argDto.setCustIdReqCode(theDao.getCustIdReqCode());
        argDto.setCustAssociation(theDao.getCustAssociation());
        argDto.setPopulateSystemCount(theDao.getPopulateSystemCount());
        argDto.setIncludeInTypeCount(theDao.getIncludeInTypeCount());
        argDto.setSuggestedDepositThreshold(theDao.getSuggestedDepositThreshold());
        argDto.setSuggestDeposit(theDao.getSuggestDeposit());
        argDto.setChangeTenderId(theDao.getChangeTenderId());
        argDto.setCashChangeLimit(theDao.getCashChangeLimit());
        argDto.setOvertenderOverridable(theDao.getOvertenderOverridable());
        argDto.setNonVoidable(theDao.getNonVoidable());
        argDto.setDisallowSplitTender(theDao.getDisallowSplitTender());
        argDto.setCloseCountDiscrepancyThreshold(theDao.getCloseCountDiscrepancyThreshold());
        argDto.setCidMsrRequired(theDao.getCidMsrRequired());
        argDto.setCidKeyedRequired(theDao.getCidKeyedRequired());
        argDto.setPostalRequired(theDao.getPostalRequired());
        argDto.setPostVoidOpenCashDrawerRequired(theDao.getPostVoidOpenCashDrawerRequired());
        argDto.setChangeAllowedWhenForeign(theDao.getChangeAllowedWhenForeign());
        argDto.setFiscalTenderId(theDao.getFiscalTenderId());
        argDto.setRoundingMode(theDao.getRoundingMode());
        argDto.setAssignCashDrawerRequired(theDao.getAssignCashDrawerRequired());
        argDto.setPostVoidAssignCashDrawerRequired(theDao.getPostVoidAssignCashDrawerRequired());

        // A new list is built on every call and replaces the DTO's properties, so reusing a DTO
        // does not accumulate entries.
        List<TenderOptionsProperty> listTenderOptionsProperty = new ArrayList<>();
        for (ITenderOptionsProperty modelTenderOptionsProperty : argModel.getProperties()) {
            listTenderOptionsProperty.add(MapperTenderOptionsProperty.getInstance().modelToDto(modelTenderOptionsProperty));
        }
        argDto.setProperties(listTenderOptionsProperty);

        return argDto;
    }
}
