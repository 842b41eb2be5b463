/*
 * Converts a PafNfeItem transfer object to its persistent model and back, including the item's
 * nested properties. To build the model, the code resolves a key, gets a model through
 * procureModel when none is supplied, and copies the DTO's fields onto the model's PafNfeItemDAO.
 * It then rebuilds the model's property collection by passing each DTO property to
 * MapperPafNfeItemProperty. To build the DTO, it reads the same fields from the DAO and maps each
 * model property through that same property mapper. getInstance hands out one shared instance, and
 * the class holds no other state.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeItem;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeItemProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItemProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemId;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps transfer object
 * {@link dtv.xst.cleandto.countrypack.cpaf.PafNfeItem} to and from its data model.
 *
 * @see dtv.xst.cleandto.countrypack.cpaf.PafNfeItem
 *
 */
public class MapperPafNfeItem extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper. It starts empty and is set at most once, by the first compareAndSet
     * in getInstance that succeeds.
     */
    private static AtomicReference<MapperPafNfeItem> ATOMICINSTANCE = new AtomicReference<MapperPafNfeItem>();

    /**
     * Returns the shared mapper and creates it on first use without locking. The mapper has no
     * instance fields, so one object serves all callers.
     */
    public static MapperPafNfeItem getInstance() {
        MapperPafNfeItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeItem();
            // A concurrent caller may have stored its own mapper after the get above. In that case
            // compareAndSet fails, this thread's new mapper is discarded, and the stored one is
            // returned, so every caller ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the key from eight DTO fields: the seven that also make up PafNfePropertyId, plus
     * sequence. Values are copied as they are, so null DTO fields give a key with null parts. A
     * null argDto throws NullPointerException on the first getter.
     */
    public PafNfeItemId createModelId(PafNfeItem argDto) throws Exception {
        PafNfeItemId id = new PafNfeItemId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        id.setSequence(argDto.getSequence());
        return id;
    }


    /**
     * Short form with no model and no key: the key is built from the DTO, and the model comes from
     * procureModel.
     */
    public IPafNfeItem dtoToModel(PafNfeItem argDto) throws Exception {
       return dtoToModel(argDto, null, null);
    }

    /**
     * A non-null argModel is updated in place and returned. A non-null argModelId is used in place
     * of a key built from argDto.
     */
    public IPafNfeItem dtoToModel(PafNfeItem argDto, IPafNfeItem argModel, PafNfeItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Returns null when argDto is null and leaves argModel untouched in that case. Otherwise it
     * returns the model that was filled.
     */
    protected IPafNfeItem dtoToModelImpl(PafNfeItem argDto, IPafNfeItem argModel, PafNfeItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A key supplied by the caller takes precedence, so a caller that has already computed the
        // key (as the property loop below does) does not build it twice.
        PafNfeItemId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A model is obtained for modelId only when none is supplied. A supplied model is
            // reused even if its own key differs from modelId.
            argModel = procureModel(modelId, IPafNfeItem.class);
        }

        // The base-class step runs before the field copies, so the code below overwrites any DAO
        // field that this step also sets.
        super.dtoToModelImpl(argDto, argModel,  modelId);

        // The model must be an IDataModelImpl backed by a PafNfeItemDAO; any other model fails
        // here with ClassCastException. DTO values, nulls included, are copied without checks or
        // conversion.
        PafNfeItemDAO theDao = (PafNfeItemDAO)((IDataModelImpl)argModel).getDAO();
        // The key fields are written to the DAO from argDto, even when a separate argModelId was
        // supplied.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
        theDao.setSequence(argDto.getSequence());
        theDao.setItemId(argDto.getItemId());
        theDao.setItemDescription(argDto.getItemDescription());
        theDao.setEan(argDto.getEan());
        theDao.setNcm(argDto.getNcm());
        theDao.setCest(argDto.getCest());
        theDao.setExTipi(argDto.getExTipi());
        theDao.setQuantity(argDto.getQuantity());
        theDao.setUnitOfMeasureCode(argDto.getUnitOfMeasureCode());
        theDao.setTaxableEan(argDto.getTaxableEan());
        theDao.setTaxableUnitOfMeasureCode(argDto.getTaxableUnitOfMeasureCode());
        theDao.setIat(argDto.getIat());
        theDao.setIppt(argDto.getIppt());
        theDao.setUnitPrice(argDto.getUnitPrice());
        theDao.setExtendedAmount(argDto.getExtendedAmount());
        theDao.setTaxableQuantity(argDto.getTaxableQuantity());
        theDao.setUnitTaxableAmount(argDto.getUnitTaxableAmount());
        theDao.setFreightAmount(argDto.getFreightAmount());
        theDao.setInsuranceAmount(argDto.getInsuranceAmount());
        theDao.setDiscountAmount(argDto.getDiscountAmount());
        theDao.setOtherAmount(argDto.getOtherAmount());
        theDao.setCfop(argDto.getCfop());
        theDao.setInfAdProd(argDto.getInfAdProd());
        theDao.setIcmsCst(argDto.getIcmsCst());
        theDao.setIcmsBasis(argDto.getIcmsBasis());
        theDao.setIcmsAmount(argDto.getIcmsAmount());
        theDao.setIcmsRate(argDto.getIcmsRate());
        theDao.setIcmsStBasis(argDto.getIcmsStBasis());
        theDao.setIcmsStAmount(argDto.getIcmsStAmount());
        theDao.setIcmsStRate(argDto.getIcmsStRate());
        theDao.setRedBcEfetRate(argDto.getRedBcEfetRate());
        theDao.setBcEfetAmount(argDto.getBcEfetAmount());
        theDao.setIcmsEfetRate(argDto.getIcmsEfetRate());
        theDao.setIcmsEfetAmount(argDto.getIcmsEfetAmount());
        theDao.setIssBasis(argDto.getIssBasis());
        theDao.setIssAmount(argDto.getIssAmount());
        theDao.setIssRate(argDto.getIssRate());
        theDao.setIpiAmount(argDto.getIpiAmount());
        theDao.setIpiRate(argDto.getIpiRate());
        theDao.setIiAmount(argDto.getIiAmount());
        theDao.setPisBasis(argDto.getPisBasis());
        theDao.setPisAmount(argDto.getPisAmount());
        theDao.setPisRate(argDto.getPisRate());
        theDao.setCofinsBasis(argDto.getCofinsBasis());
        theDao.setCofinsAmount(argDto.getCofinsAmount());
        theDao.setCofinsRate(argDto.getCofinsRate());
        theDao.setTaxSituationCode(argDto.getTaxSituationCode());
        theDao.setTaxGroupId(argDto.getTaxGroupId());
        theDao.setLogSequence(argDto.getLogSequence());
        theDao.setRefNfe(argDto.getRefNfe());
        theDao.setIssCityCode(argDto.getIssCityCode());
        theDao.setIssServiceCode(argDto.getIssServiceCode());
        theDao.setIssEligibleIndicator(argDto.getIssEligibleIndicator());
        theDao.setIssIncentiveIndicator(argDto.getIssIncentiveIndicator());
        theDao.setStRate(argDto.getStRate());
        theDao.setFcpBasis(argDto.getFcpBasis());
        theDao.setFcpAmount(argDto.getFcpAmount());
        theDao.setFcpRate(argDto.getFcpRate());
        theDao.setFcpSTBasis(argDto.getFcpSTBasis());
        theDao.setFcpSTAmount(argDto.getFcpSTAmount());
        theDao.setFcpSTRate(argDto.getFcpSTRate());
        theDao.setFcpSTRetBasis(argDto.getFcpSTRetBasis());
        theDao.setFcpSTRetAmount(argDto.getFcpSTRetAmount());
        theDao.setFcpSTRetRate(argDto.getFcpSTRetRate());

        // Indexes the current property models by object id before the collection is cleared, so
        // matching models can be updated instead of lost. Collectors.toMap throws
        // IllegalStateException if two properties share an id.
        Map<PafNfeItemPropertyId, IPafNfeItemProperty> mapOfPafNfeItemPropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeItemPropertyId) e.getObjectId(), e -> e));
        // The collection is rebuilt in DTO order. Example: the model holds ids A and B and the DTO
        // holds B and C. B's existing model is updated; C has no map entry, so the property mapper
        // procures a model for it; A is not added back.
        argModel.getProperties().clear();
        for (PafNfeItemProperty dtoPafNfeItemProperty : argDto.getProperties()) {
            // Returns the same shared mapper on every pass.
            dtv.xst.cleandtomapper.countrypack.cpaf.MapperPafNfeItemProperty mapperPafNfeItemProperty = dtv.xst.cleandtomapper.countrypack.cpaf.MapperPafNfeItemProperty.getInstance();
            // The lookup key comes from the property DTO's own nine key fields, not from this
            // item's key. A property therefore matches an existing model only when all nine fields
            // agree.
            dtv.xst.dao.countrypack.cpaf.PafNfeItemPropertyId relModelId = mapperPafNfeItemProperty.createModelId(dtoPafNfeItemProperty);
            IPafNfeItemProperty modelPafNfeItemProperty =  mapperPafNfeItemProperty.dtoToModel(dtoPafNfeItemProperty, mapOfPafNfeItemPropertyModelsById.get(relModelId),relModelId);
            argModel.addPafNfeItemProperty(modelPafNfeItemProperty);
        }


        return argModel;

    }

    /**
     * Always maps into a fresh DTO; a null model gives null.
     */
    public PafNfeItem modelToDto(IPafNfeItem argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto, or a new PafNfeItem when argDto is null, from the model's DAO. The same DAO
     * cast rule as in dtoToModelImpl applies.
     */
    protected PafNfeItem modelToDtoImpl(IPafNfeItem argModel, PafNfeItem argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafNfeItem();
        }

        super.modelToDtoImpl(argModel, argDto);
        PafNfeItemDAO theDao = (PafNfeItemDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
        argDto.setSequence(theDao.getSequence());
        argDto.setItemId(theDao.getItemId());
        argDto.setItemDescription(theDao.getItemDescription());
        argDto.setEan(theDao.getEan());
        argDto.setNcm(theDao.getNcm());
        argDto.setCest(theDao.getCest());
        argDto.setExTipi(theDao.getExTipi());
        argDto.setQuantity(theDao.getQuantity());
        argDto.setUnitOfMeasureCode(theDao.getUnitOfMeasureCode());
        argDto.setTaxableEan(theDao.getTaxableEan());
        argDto.setTaxableUnitOfMeasureCode(theDao.getTaxableUnitOfMeasureCode());
        argDto.setIat(theDao.getIat());
        argDto.setIppt(theDao.getIppt());
        argDto.setUnitPrice(theDao.getUnitPrice());
        argDto.setExtendedAmount(theDao.getExtendedAmount());
        argDto.setTaxableQuantity(theDao.getTaxableQuantity());
        argDto.setUnitTaxableAmount(theDao.getUnitTaxableAmount());
        argDto.setFreightAmount(theDao.getFreightAmount());
        argDto.setInsuranceAmount(theDao.getInsuranceAmount());
        argDto.setDiscountAmount(theDao.getDiscountAmount());
        argDto.setOtherAmount(theDao.getOtherAmount());
        argDto.setCfop(theDao.getCfop());
        argDto.setInfAdProd(theDao.getInfAdProd());
        argDto.setIcmsCst(theDao.getIcmsCst());
        argDto.setIcmsBasis(theDao.getIcmsBasis());
        argDto.setIcmsAmount(theDao.getIcmsAmount());
        argDto.setIcmsRate(theDao.getIcmsRate());
        argDto.setIcmsStBasis(theDao.getIcmsStBasis());
        argDto.setIcmsStAmount(theDao.getIcmsStAmount());
        argDto.setIcmsStRate(theDao.getIcmsStRate());
        argDto.setRedBcEfetRate(theDao.getRedBcEfetRate());
        argDto.setBcEfetAmount(theDao.getBcEfetAmount());
        argDto.setIcmsEfetRate(theDao.getIcmsEfetRate());
        argDto.setIcmsEfetAmount(theDao.getIcmsEfetAmount());
        argDto.setIssBasis(theDao.getIssBasis());
        argDto.setIssAmount(theDao.getIssAmount());
        argDto.setIssRate(theDao.getIssRate());
        argDto.setIpiAmount(theDao.getIpiAmount());
        argDto.setIpiRate(theDao.getIpiRate());
        argDto.setIiAmount(theDao.getIiAmount());
        argDto.setPisBasis(theDao.getPisBasis());
        argDto.setPisAmount(theDao.getPisAmount());
        argDto.setPisRate(theDao.getPisRate());
        argDto.setCofinsBasis(theDao.getCofinsBasis());
        argDto.setCofinsAmount(theDao.getCofinsAmount());
        argDto.setCofinsRate(theDao.getCofinsRate());
        argDto.setTaxSituationCode(theDao.getTaxSituationCode());
        argDto.setTaxGroupId(theDao.getTaxGroupId());
        argDto.setLogSequence(theDao.getLogSequence());
        argDto.setRefNfe(theDao.getRefNfe());
        argDto.setIssCityCode(theDao.getIssCityCode());
        argDto.setIssServiceCode(theDao.getIssServiceCode());
        argDto.setIssEligibleIndicator(theDao.getIssEligibleIndicator());
        argDto.setIssIncentiveIndicator(theDao.getIssIncentiveIndicator());
        argDto.setStRate(theDao.getStRate());
        argDto.setFcpBasis(theDao.getFcpBasis());
        argDto.setFcpAmount(theDao.getFcpAmount());
        argDto.setFcpRate(theDao.getFcpRate());
        argDto.setFcpSTBasis(theDao.getFcpSTBasis());
        argDto.setFcpSTAmount(theDao.getFcpSTAmount());
        argDto.setFcpSTRate(theDao.getFcpSTRate());
        argDto.setFcpSTRetBasis(theDao.getFcpSTRetBasis());
        argDto.setFcpSTRetAmount(theDao.getFcpSTRetAmount());
        argDto.setFcpSTRetRate(theDao.getFcpSTRetRate());

        // A new list replaces the DTO's properties rather than being appended to them, so a reused
        // argDto keeps no earlier entries. The order follows the model's collection, and an empty
        // collection yields an empty list, not null.
        List<PafNfeItemProperty> listPafNfeItemProperty = new ArrayList<PafNfeItemProperty>();
        for (IPafNfeItemProperty modelPafNfeItemProperty : argModel.getProperties()) {
            listPafNfeItemProperty.add(MapperPafNfeItemProperty.getInstance().modelToDto(modelPafNfeItemProperty));
        }
        argDto.setProperties(listPafNfeItemProperty);

        return argDto;

    }


}
