/*
 * Converts tender counts between DTOs and DAO-backed models in both directions. A count is keyed
 * by seven fields that createModelId copies from the DTO, and that key is used to procure the
 * model. DTO-to-model copies the DAO scalars, then rebuilds two child collections, denomination
 * counts and properties. Each collection is rebuilt by pairing stored children with DTO children
 * on the ids the child mappers derive. Model-to-DTO copies the same scalars and builds fresh lists
 * for both collections.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderCount;
import dtv.xst.cleandto.tsn.TenderCountProperty;
import dtv.xst.cleandto.tsn.TenderDenominationCount;
import dtv.xst.dao.tsn.ITenderCount;
import dtv.xst.dao.tsn.ITenderCountProperty;
import dtv.xst.dao.tsn.ITenderDenominationCount;
import dtv.xst.dao.tsn.TenderCountId;
import dtv.xst.dao.tsn.TenderCountPropertyId;
import dtv.xst.dao.tsn.TenderDenominationCountId;
import dtv.xst.dao.tsn.impl.TenderCountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderCount extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper, set by the first getInstance call that wins the
     * compare-and-set.
     */
    private static AtomicReference<MapperTenderCount> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * This is a lock-free lazy singleton. If two threads race, both may construct a mapper, but
     * the one whose compareAndSet fails returns the stored instance, so callers always share a
     * single object.
     */
    public static MapperTenderCount getInstance() {
        MapperTenderCount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderCount();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Builds the composite key from organization, location, business day, workstation, transaction
     * sequence, tender type code and tender id. The DTO is dereferenced directly, so it must not
     * be null.
     */
    public TenderCountId createModelId(TenderCount argDto) throws Exception {
        TenderCountId id = new TenderCountId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDayDate(argDto.getBusinessDayDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTenderTypeCode(argDto.getTenderTypeCode());
        id.setTenderId(argDto.getTenderId());

        return id;
    }

    public ITenderCount dtoToModel(TenderCount argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Either the model or the id may be null. dtoToModelImpl then derives the id from the DTO and
     * procures the model.
     */
    public ITenderCount dtoToModel(TenderCount argDto,
        ITenderCount argModel, TenderCountId argModelId)
        throws Exception {
        return (ITenderCount) dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderCount dtoToModelImpl(TenderCount argDto,
        ITenderCount argModel, TenderCountId argModelId)
        throws Exception {
        // A null DTO gives null before any id is built.
        if (argDto == null) return null;

        // A caller-supplied id takes precedence over the one derived from the DTO, both for
        // procurement and for the superclass copy.
        TenderCountId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (ITenderCount) procureModel(modelId, ITenderCount.class);
        }

        // Copy all values from the super DTO
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assign concrete values to all DAO properties
        TenderCountDAO theDao = (TenderCountDAO) ((IDataModelImpl) argModel).getDAO();
        // The key fields are written from the DTO even when the caller passed its own id. If that
        // id differs, it still selects the model and is what the superclass received, but the DAO
        // ends up holding the DTO's key values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDayDate(argDto.getBusinessDayDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTenderTypeCode(argDto.getTenderTypeCode());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setAmount(argDto.getAmount());
        theDao.setMediaCount(argDto.getMediaCount());
        theDao.setDifferenceAmount(argDto.getDifferenceAmount());
        theDao.setDifferenceMediaCount(argDto.getDifferenceMediaCount());
        theDao.setDepositAmount(argDto.getDepositAmount());
        theDao.setLocalCurrencyAmount(argDto.getLocalCurrencyAmount());
        theDao.setLocalCurrencyDifferenceAmount(argDto.getLocalCurrencyDifferenceAmount());

        // The DTO has a collection of TenderDenominationCount.
        // Create a map of those for quick pairing
        Map<TenderDenominationCountId, ITenderDenominationCount> mapOfTenderDenominationCountModelsById = argModel.getTenderDenominationCounts().stream()
        .collect(Collectors.toMap(e -> (TenderDenominationCountId) e.getObjectId(), e -> e));

        // The model will replicate the contents of the DTO, so remove everything first
        argModel.getTenderDenominationCounts().clear();

        // Iterate through all DTOs of type TenderDenominationCount
        for (TenderDenominationCount dtoTenderDenominationCount : argDto.getTenderDenominationCounts()) {
            // The denomination map was built before the clear, since clearing first would leave
            // nothing to pair with. Collectors.toMap throws IllegalStateException if two stored
            // children share an object id. A hit updates the stored child in place, and a miss
            // passes null so the child mapper procures a new one.
            MapperTenderDenominationCount mapperTenderDenominationCount = MapperTenderDenominationCount.getInstance();

            // Create a pairing ID for that DTO and the corresponding model object
            TenderDenominationCountId relModelId = mapperTenderDenominationCount.createModelId(dtoTenderDenominationCount);

            // Retrieve corresponding model object using the newly generated relModelId
            ITenderDenominationCount modelTenderDenominationCount = mapperTenderDenominationCount.dtoToModel(dtoTenderDenominationCount, mapOfTenderDenominationCountModelsById.get(relModelId), relModelId);
            // Children are re-added in DTO order, so stored ones the DTO lacks drop out. Example:
            // stored denominations X and Y with DTO entries Y and Z leave the updated Y and a new
            // Z.
            argModel.addTenderDenominationCount(modelTenderDenominationCount);

        }

        // The DTO has a collection of TenderCountProperty.
        // Create a map of those for quick pairing
        Map<TenderCountPropertyId, ITenderCountProperty> mapOfTenderCountPropertyModelsById = argModel.getProperties().stream()
        .collect(Collectors.toMap(e -> (TenderCountPropertyId) e.getObjectId(), e -> e));

        // The model will replicate the contents of the DTO, so remove everything first
        argModel.getProperties().clear();

        // Iterate through all DTOs of type TenderCountProperty
        for (TenderCountProperty dtoTenderCountProperty : argDto.getProperties()) {
            // Properties are reconciled the same way but with their own id map, built only after
            // the denomination list has been rebuilt. A stored property whose key matches a DTO
            // entry is reused; any others are dropped.
            MapperTenderCountProperty mapperTenderCountProperty = MapperTenderCountProperty.getInstance();

            // Create a pairing ID for that DTO and the corresponding model object
            TenderCountPropertyId relModelId = mapperTenderCountProperty.createModelId(dtoTenderCountProperty);

            // Retrieve corresponding model object using the newly generated relModelId
            ITenderCountProperty modelTenderCountProperty = mapperTenderCountProperty.dtoToModel(dtoTenderCountProperty, mapOfTenderCountPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderCountProperty(modelTenderCountProperty);

        }

        // Returns the passed or procured model, updated in place.
        return argModel;
    }

    public TenderCount modelToDto(ITenderCount argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderCount modelToDtoImpl(ITenderCount argModel, TenderCount argDto)
        throws Exception {
        // A null model gives null. A DTO passed in is filled in place instead of being replaced.
        if (argModel == null) return null;
        if (argDto == null) {
            argDto = new TenderCount();
        }

        // Copy all values from the super model class
        super.modelToDtoImpl(argModel, argDto);

        // Assign concrete values to all DTO fields
        TenderCountDAO theDao = (TenderCountDAO) ((IDataModelImpl) argModel).getDAO();
        // Scalars are read from the DAO after the superclass has filled the inherited fields.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDayDate(theDao.getBusinessDayDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTenderTypeCode(theDao.getTenderTypeCode());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setAmount(theDao.getAmount());
        argDto.setMediaCount(theDao.getMediaCount());
        argDto.setDifferenceAmount(theDao.getDifferenceAmount());
        argDto.setDifferenceMediaCount(theDao.getDifferenceMediaCount());
        argDto.setDepositAmount(theDao.getDepositAmount());
        argDto.setLocalCurrencyAmount(theDao.getLocalCurrencyAmount());
        argDto.setLocalCurrencyDifferenceAmount(theDao.getLocalCurrencyDifferenceAmount());

        // set the collections
        List<TenderDenominationCount> listTenderDenominationCount = new ArrayList<>();
        // A new list is built on every call, so a count without denominations yields an empty list
        // rather than null. The cast to a typed list is unchecked.
        for (ITenderDenominationCount modelTenderDenominationCount : (List<ITenderDenominationCount>) argModel.getTenderDenominationCounts()) {
            listTenderDenominationCount.add(MapperTenderDenominationCount.getInstance().modelToDto(modelTenderDenominationCount));
        }
        argDto.setTenderDenominationCounts(listTenderDenominationCount);

        // Properties are copied into their own new list the same way, in the model's order.
        List<TenderCountProperty> listTenderCountProperty = new ArrayList<>();
        for (ITenderCountProperty modelTenderCountProperty : (List<ITenderCountProperty>) argModel.getProperties()) {
            listTenderCountProperty.add(MapperTenderCountProperty.getInstance().modelToDto(modelTenderCountProperty));
        }
        argDto.setProperties(listTenderCountProperty);

        return argDto;
    }

}
