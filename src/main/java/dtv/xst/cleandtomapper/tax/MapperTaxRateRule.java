/*
 * Converts tax rate rules between the TaxRateRule DTO and the ITaxRateRule model, including each
 * rule's nested properties. getInstance hands out one shared mapper. dtoToModel uses a given id or
 * builds one from five key fields, and obtains a model when none is passed. It copies the key and
 * rate fields onto the model's DAO. It then rebuilds the property list through
 * MapperTaxRateRuleProperty, reusing property models whose id matches. modelToDto reads the same
 * fields back into a new DTO with a freshly built property list.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.cleandto.tax.TaxRateRuleProperty;
import dtv.xst.dao.tax.ITaxRateRule;
import dtv.xst.dao.tax.ITaxRateRuleProperty;
import dtv.xst.dao.tax.TaxRateRuleId;
import dtv.xst.dao.tax.TaxRateRulePropertyId;
import dtv.xst.dao.tax.impl.TaxRateRuleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTaxRateRule extends AbstractCleanDTOMapper {
    /**
     * Shared mapper slot, null until getInstance first stores an instance.
     */
    private static AtomicReference<MapperTaxRateRule> ATOMICINSTANCE =
        new AtomicReference<>();

    public static MapperTaxRateRule getInstance() {
        MapperTaxRateRule mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxRateRule();
            // compareAndSet succeeds only for the first thread to store a mapper. Any other thread
            // returns that stored mapper instead of its own, so concurrent first calls still agree
            // on one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * {@inheritDoc}
     */
    public TaxRateRuleId createModelId(TaxRateRule argDto) throws Exception {
        // The rule key has five parts: organization, tax group, tax location, rule sequence and
        // rate rule sequence. Two DTOs that are equal in all five map to the same id.
        TaxRateRuleId id = new TaxRateRuleId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTaxGroupId(argDto.getTaxGroupId());
        id.setTaxLocationId(argDto.getTaxLocationId());
        id.setTaxRuleSequence(argDto.getTaxRuleSequence());
        id.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public ITaxRateRule dtoToModel(TaxRateRule argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public ITaxRateRule dtoToModel(TaxRateRule argDto, ITaxRateRule argModel, TaxRateRuleId argModelId)
        throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITaxRateRule dtoToModelImpl(TaxRateRule argDto, ITaxRateRule argModel, TaxRateRuleId argModelId)
        throws Exception {
        if(argDto == null) return null;
        // An explicit id wins; otherwise the id is derived from the DTO, which is known to be
        // non-null after the check above.
        TaxRateRuleId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if(argModel == null) {
            // procureModel is asked for a model only when the caller supplied none.
            argModel = procureModel(modelId, ITaxRateRule.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Throws ClassCastException unless the model is an IDataModelImpl holding a
        // TaxRateRuleDAO.
        TaxRateRuleDAO theDao = (TaxRateRuleDAO)((IDataModelImpl)argModel).getDAO();

        // Key fields come from the DTO, not from modelId, so the DAO's key follows the DTO even
        // when a different id was passed in.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTaxGroupId(argDto.getTaxGroupId());
        theDao.setTaxLocationId(argDto.getTaxLocationId());
        theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
        theDao.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
        // The bracket, amount limits, effective and expiration times, percent, amount and daily
        // window are copied as given. Nothing here checks ranges or that a start comes before its
        // end.
        theDao.setTaxBracketId(argDto.getTaxBracketId());
        theDao.setTaxRateMinTaxableAmount(argDto.getTaxRateMinTaxableAmount());
        theDao.setEffectiveDatetimestamp(argDto.getEffectiveDatetimestamp());
        theDao.setExpirationDatetimestamp(argDto.getExpirationDatetimestamp());
        theDao.setPercent(argDto.getPercent());
        theDao.setAmount(argDto.getAmount());
        theDao.setDailyStartTimeDao(argDto.getDailyStartTimeDao());
        theDao.setDailyEndTimeDao(argDto.getDailyEndTimeDao());
        theDao.setTaxRateMaxTaxableAmount(argDto.getTaxRateMaxTaxableAmount());
        theDao.setBreakPointTypeCode(argDto.getBreakPointTypeCode());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setExternalSystem(argDto.getExternalSystem());
        // Built before the clear so that each incoming property can find the model it replaces.
        // Duplicate ids among the existing properties make toMap throw IllegalStateException.
        Map<TaxRateRulePropertyId, ITaxRateRuleProperty> mapOfTaxRateRulePropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(
                e -> (TaxRateRulePropertyId) e.getObjectId(),
                e -> e));
        argModel.getProperties().clear();
        // Example: existing properties X and Y, and the DTO lists Y and Z. Y's id finds its model,
        // which is updated in place. Z gets a newly procured model. X is left out of the rebuilt
        // list. An empty DTO list leaves the model with no properties.
        for(TaxRateRuleProperty dtoTaxRateRuleProperty:argDto.getProperties()) {
            MapperTaxRateRuleProperty mapperTaxRateRuleProperty = MapperTaxRateRuleProperty.getInstance();
            TaxRateRulePropertyId relModelId = mapperTaxRateRuleProperty.createModelId(dtoTaxRateRuleProperty);
            ITaxRateRuleProperty modelTaxRateRuleProperty = mapperTaxRateRuleProperty.dtoToModel(
                dtoTaxRateRuleProperty, mapOfTaxRateRulePropertyModelsById.get(relModelId), relModelId);
            argModel.addTaxRateRuleProperty(modelTaxRateRuleProperty);
        }

        return argModel;

    }

    /**
     * {@inheritDoc}
     */
    public TaxRateRule modelToDto(ITaxRateRule argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TaxRateRule modelToDtoImpl(ITaxRateRule argModel, TaxRateRule argDto) throws Exception {
        if(argModel == null) return null;
        // Through modelToDto no target DTO is ever passed, so each call creates a new TaxRateRule.
        if(argDto == null) argDto = new TaxRateRule();
        
        super.modelToDtoImpl(argModel, argDto);
        TaxRateRuleDAO theDao = (TaxRateRuleDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTaxGroupId(theDao.getTaxGroupId());
        argDto.setTaxLocationId(theDao.getTaxLocationId());
        argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
        argDto.setTaxRateRuleSequence(theDao.getTaxRateRuleSequence());
        argDto.setTaxBracketId(theDao.getTaxBracketId());
        argDto.setTaxRateMinTaxableAmount(theDao.getTaxRateMinTaxableAmount());
        argDto.setEffectiveDatetimestamp(theDao.getEffectiveDatetimestamp());
        argDto.setExpirationDatetimestamp(theDao.getExpirationDatetimestamp());
        argDto.setPercent(theDao.getPercent());
        argDto.setAmount(theDao.getAmount());
        argDto.setDailyStartTimeDao(theDao.getDailyStartTimeDao());
        argDto.setDailyEndTimeDao(theDao.getDailyEndTimeDao());
        argDto.setTaxRateMaxTaxableAmount(theDao.getTaxRateMaxTaxableAmount());
        argDto.setBreakPointTypeCode(theDao.getBreakPointTypeCode());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setExternalSystem(theDao.getExternalSystem());
        // Each property is converted separately and gathered into a new list, so a model without
        // properties gives an empty list, not null.
        List<TaxRateRuleProperty> listTaxRateRuleProperty = new ArrayList<>();
        for(ITaxRateRuleProperty modelTaxRateRuleProperty: argModel.getProperties()) {
            listTaxRateRuleProperty.add(MapperTaxRateRuleProperty.getInstance().modelToDto(modelTaxRateRuleProperty));
        }
        argDto.setProperties(listTaxRateRuleProperty);

        return argDto;

    }

}
