/*
 * Converts tender exchange rate records between clean DTOs and persistent models in both
 * directions, including each rate's list of child properties. Inbound, dtoToModelImpl resolves or
 * procures the model, copies the seven scalar fields onto its DAO, then rebuilds the property list
 * by handing each DTO entry to MapperTenderExchangeRateProperty, reusing any existing child model
 * whose id matches. Outbound, modelToDtoImpl reads the same seven fields back from the DAO and
 * converts each child through the same property mapper. The class's only field is the shared
 * instance returned by getInstance.
 */
package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderExchangeRate;
import dtv.xst.cleandto.tnd.TenderExchangeRateProperty;
import dtv.xst.dao.tnd.ITenderExchangeRate;
import dtv.xst.dao.tnd.ITenderExchangeRateProperty;
import dtv.xst.dao.tnd.TenderExchangeRateId;
import dtv.xst.dao.tnd.TenderExchangeRatePropertyId;
import dtv.xst.dao.tnd.impl.TenderExchangeRateDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderExchangeRate extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; compareAndSet in getInstance decides which instance is kept
     * when threads race to create it.
     */
    private static AtomicReference<MapperTenderExchangeRate> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperTenderExchangeRate getInstance() {
        MapperTenderExchangeRate mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderExchangeRate();
            // Another thread stored its mapper first, so the one just built is dropped and the
            // stored one returned; every caller therefore gets the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * These five fields are the rate's key; each child property is keyed by the same five plus a
     * property code, which is what lets dtoToModelImpl match DTO properties to existing child
     * models.
     */
    public TenderExchangeRateId createModelId(TenderExchangeRate argDto) throws Exception {
        TenderExchangeRateId id = new TenderExchangeRateId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setBaseCurrency(argDto.getBaseCurrency());
        id.setTargetCurrency(argDto.getTargetCurrency());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        return id;
    }

    public ITenderExchangeRate dtoToModel(TenderExchangeRate argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITenderExchangeRate dtoToModel(TenderExchangeRate argDto, ITenderExchangeRate argModel, TenderExchangeRateId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderExchangeRate dtoToModelImpl(TenderExchangeRate argDto, ITenderExchangeRate argModel, TenderExchangeRateId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over one built from the DTO, but the DAO key
        // fields below still come from the DTO, so the two should agree.
        TenderExchangeRateId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is procured only when none is passed in, so a caller can update a model it
            // already holds.
            argModel = (ITenderExchangeRate)procureModel(modelId, ITenderExchangeRate.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a TenderExchangeRateDAO, or the casts
        // throw ClassCastException.
        TenderExchangeRateDAO theDao = (TenderExchangeRateDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setBaseCurrency(argDto.getBaseCurrency());
        theDao.setTargetCurrency(argDto.getTargetCurrency());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setExchangeRate(argDto.getExchangeRate());
        theDao.setPrintAsInverted(argDto.getPrintAsInverted());

        // Current children are indexed by object id before the list is cleared so they stay
        // reachable for reuse; Collectors.toMap throws IllegalStateException if two children share
        // an id.
        Map<TenderExchangeRatePropertyId,ITenderExchangeRateProperty> mapOfTenderExchangeRatePropertyModelsById =
            argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (TenderExchangeRatePropertyId)e.getObjectId(), e -> e));

        // Only children present in the DTO are added back, so a child whose id matches no DTO
        // property drops out, and an empty DTO list leaves the model with none.
        argModel.getProperties().clear();

        for (TenderExchangeRateProperty dtoTenderExchangeRateProperty : argDto.getProperties()) {
            MapperTenderExchangeRateProperty mapperTenderExchangeRateProperty = MapperTenderExchangeRateProperty.getInstance();
            TenderExchangeRatePropertyId relModelId = mapperTenderExchangeRateProperty.createModelId(dtoTenderExchangeRateProperty);
            // Example: the model holds a child with property code A, and the DTO lists codes A and
            // B under the same rate key. A's id finds the existing child, which is updated in
            // place; B finds nothing, so null is passed and the property mapper procures a new
            // model. Matching depends on ids built from equal field values comparing equal.
            ITenderExchangeRateProperty modelTenderExchangeRateProperty = mapperTenderExchangeRateProperty.dtoToModel(dtoTenderExchangeRateProperty, mapOfTenderExchangeRatePropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderExchangeRateProperty(modelTenderExchangeRateProperty);
        }

        return argModel;
    }

    public TenderExchangeRate modelToDto(ITenderExchangeRate argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderExchangeRate modelToDtoImpl(ITenderExchangeRate argModel, TenderExchangeRate argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new TenderExchangeRate();
        }

        super.modelToDtoImpl(argModel, argDto);
        TenderExchangeRateDAO theDao = (TenderExchangeRateDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setBaseCurrency(theDao.getBaseCurrency());
        argDto.setTargetCurrency(theDao.getTargetCurrency());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setExchangeRate(theDao.getExchangeRate());
        argDto.setPrintAsInverted(theDao.getPrintAsInverted());

        // A new list is built on every call and replaces the DTO's properties, so a reused argDto
        // does not accumulate entries.
        List<TenderExchangeRateProperty> listTenderExchangeRateProperty = new ArrayList<>();
        for (ITenderExchangeRateProperty modelTenderExchangeRateProperty : argModel.getProperties()) {
            listTenderExchangeRateProperty.add(MapperTenderExchangeRateProperty.getInstance().modelToDto(modelTenderExchangeRateProperty));
        }
        argDto.setProperties(listTenderExchangeRateProperty);

        return argDto;
    }
}
