/*
 * Converts a tender between its clean DTO and the persisted model, carrying its scalar fields, an
 * optional tender type and four child lists: options, availability codes, denominations and
 * properties. dtoToModelImpl resolves an id and model, runs the inherited mapping and writes the
 * scalars onto the TenderDAO. It then maps the tender type and reconciles each child list:
 * existing children are indexed by object id, the list is cleared, and one model per DTO entry is
 * re-added through that child's own mapper. modelToDtoImpl reverses this, building fresh DTO lists
 * from the model's children.
 */
package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderAvailability;
import dtv.xst.cleandto.tnd.TenderDenomination;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.cleandto.tnd.TenderProperty;
import dtv.xst.cleandto.tnd.TenderType;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderAvailability;
import dtv.xst.dao.tnd.ITenderDenomination;
import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.ITenderProperty;
import dtv.xst.dao.tnd.ITenderType;
import dtv.xst.dao.tnd.TenderAvailabilityId;
import dtv.xst.dao.tnd.TenderDenominationId;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.tnd.TenderOptionsId;
import dtv.xst.dao.tnd.TenderPropertyId;
import dtv.xst.dao.tnd.impl.TenderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for <code>Tender</code> Clean DTO model
 */
public class MapperTender extends AbstractCleanDTOMapper {

    /**
     * Set lazily, once from null, by getInstance and shared by all callers.
     */
    private static AtomicReference<MapperTender> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Concurrent first calls may each build a mapper, but every caller returns whichever one the
     * successful compareAndSet published.
     */
    public static MapperTender getInstance() {
        MapperTender mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            /* If the AtomicReference does not currently hold a reference, then create it */
            mapper = new MapperTender();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                /* If the AtomicReference is holding a reference, then return it */
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The model key is organization id plus tender id; no other DTO field affects which model is
     * looked up.
     */
    public TenderId createModelId(Tender argDto) throws Exception {
        TenderId id = new TenderId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTenderId(argDto.getTenderId());
        return id;
    }

    public ITender dtoToModel(Tender argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITender dtoToModel(Tender argDto, ITender argModel, TenderId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. Otherwise returns the supplied or procured model after
     * rewriting it in this order: inherited mapping, scalar DAO writes, tender type, then options,
     * availability codes, denominations and properties.
     */
    protected ITender dtoToModelImpl(Tender argDto, ITender argModel, TenderId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        TenderId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Reached only when no model was passed; the inherited procureModel supplies one for
            // modelId.
            argModel = (ITender) procureModel(modelId, (Class) ITender.class);
        }
        // The inherited mapping runs before the field copies, so for any field both write, the
        // values below are kept.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires an IDataModelImpl backed by a TenderDAO; anything else fails with
        // ClassCastException.
        TenderDAO theDao = (TenderDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setTenderTypecode(argDto.getTenderTypecode());
        theDao.setCurrencyId(argDto.getCurrencyId());
        theDao.setDescription(argDto.getDescription());
        theDao.setDisplayOrder(argDto.getDisplayOrder());
        theDao.setFlashSalesDisplayOrder(argDto.getFlashSalesDisplayOrder());
        theDao.setDisabled(argDto.getDisabled());
        
        // A null tender type leaves the model's current one untouched, while the tender typecode
        // scalar above is always overwritten.
        TenderType tenderType = argDto.getTenderType();
        if (tenderType != null) {
            // This uses the one-argument dtoToModel, so unlike the child lists, no existing model
            // or id is handed to MapperTenderType.
            argModel.setTenderType(MapperTenderType.getInstance().dtoToModel(tenderType));
        }

        // The snapshot is taken before clear(), so a DTO option whose id matches an existing one
        // updates that instance. Duplicate existing ids would make Collectors.toMap throw
        // IllegalStateException.
        Map<TenderOptionsId, ITenderOptions> mapOfTenderOptionsModelsById = argModel.getTenderOptions().stream()
                .collect(Collectors.toMap(e -> (TenderOptionsId) e.getObjectId(), e -> e));

        // Options absent from the DTO drop out. Existing ids X and Y with DTO ids Y and Z leave Y
        // (same object, updated) and Z (mapped with no existing model).
        argModel.getTenderOptions().clear();
        for (TenderOptions dtoTenderOptions : argDto.getTenderOptions()) {
            MapperTenderOptions mapperTenderOptions = MapperTenderOptions.getInstance();
            TenderOptionsId relModelId = mapperTenderOptions.createModelId(dtoTenderOptions);
            // The lookup yields null when no existing option has this id, so the child mapper
            // receives no model to reuse.
            ITenderOptions modelTenderOptions = mapperTenderOptions.dtoToModel(
                                dtoTenderOptions,
                                mapOfTenderOptionsModelsById.get(relModelId),
                                relModelId);
            argModel.addTenderOptions(modelTenderOptions);
        }
        
        // Availability codes follow the same steps: index by object id, clear, then re-add one
        // model per DTO entry, reusing matches.
        Map<TenderAvailabilityId, ITenderAvailability> mapOfTenderAvailabilityModelsById = argModel
                .getTenderAvailabilityCodes().stream()
                .collect(Collectors.toMap(e -> (TenderAvailabilityId) e.getObjectId(), e -> e));
        argModel.getTenderAvailabilityCodes().clear();
        for (TenderAvailability dtoTenderAvailability : argDto.getTenderAvailabilityCodes()) {
            MapperTenderAvailability mapperTenderAvailability = MapperTenderAvailability.getInstance();
            TenderAvailabilityId relModelId = mapperTenderAvailability.createModelId(dtoTenderAvailability);
            ITenderAvailability modelTenderAvailability = mapperTenderAvailability.dtoToModel(
                            dtoTenderAvailability,
                            mapOfTenderAvailabilityModelsById.get(relModelId),
                            relModelId);
            argModel.addTenderAvailability(modelTenderAvailability);
        }
        
        // An existing denomination survives only if the DTO carries one with the same id.
        Map<TenderDenominationId, ITenderDenomination> mapOfTenderDenominationModelsById = argModel
                .getTenderDenominations().stream()
                .collect(Collectors.toMap(e -> (TenderDenominationId) e.getObjectId(), e -> e));
        argModel.getTenderDenominations().clear();
        for (TenderDenomination dtoTenderDenomination : argDto.getTenderDenominations()) {
            MapperTenderDenomination mapperTenderDenomination = MapperTenderDenomination.getInstance();
            TenderDenominationId relModelId = mapperTenderDenomination.createModelId(dtoTenderDenomination);
            ITenderDenomination modelTenderDenomination = mapperTenderDenomination.dtoToModel(
                            dtoTenderDenomination,
                            mapOfTenderDenominationModelsById.get(relModelId),
                            relModelId);
            argModel.addTenderDenomination(modelTenderDenomination);
        }
        
        // Each list's snapshot must come before its own clear(); taken afterwards, the map would
        // be empty and every child would be treated as new.
        Map<TenderPropertyId, ITenderProperty> mapOfTenderPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (TenderPropertyId) e.getObjectId(), e -> e));
         argModel.getProperties().clear();
         for (TenderProperty dtoTenderProperty : argDto.getProperties()) {
             MapperTenderProperty mapperTenderProperty = MapperTenderProperty.getInstance();
             TenderPropertyId relModelId = mapperTenderProperty.createModelId(dtoTenderProperty);
             ITenderProperty modelTenderProperty = mapperTenderProperty.dtoToModel(
                            dtoTenderProperty,
                            mapOfTenderPropertyModelsById.get(relModelId), 
                            relModelId);
             argModel.addTenderProperty(modelTenderProperty);
         }
        
        return argModel;
    }

    public Tender modelToDto(ITender argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model. A supplied DTO is filled in place, with all four child lists
     * replaced by new ones.
     */
    protected Tender modelToDtoImpl(ITender argModel, Tender argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new Tender();
        }
        super.modelToDtoImpl(argModel, argDto);
        TenderDAO theDao = (TenderDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setTenderTypecode(theDao.getTenderTypecode());
        argDto.setCurrencyId(theDao.getCurrencyId());
        argDto.setDescription(theDao.getDescription());
        argDto.setDisplayOrder(theDao.getDisplayOrder());
        argDto.setFlashSalesDisplayOrder(theDao.getFlashSalesDisplayOrder());
        argDto.setDisabled(theDao.getDisabled());

        // The DTO's tender type is set only when the model has one, so a supplied DTO keeps its
        // earlier value when the model's is null.
        ITenderType tenderType = argModel.getTenderType();
        if (tenderType != null) {
            argDto.setTenderType(MapperTenderType.getInstance().modelToDto(tenderType));
        }

        // Each child list follows the model's iteration order, and an empty model collection still
        // gives the DTO an empty, non-null list.
        List<TenderOptions> listTenderOptions = new ArrayList<>();
        for (ITenderOptions modelTenderOptions : argModel.getTenderOptions()) {
            listTenderOptions.add(MapperTenderOptions.getInstance().modelToDto(modelTenderOptions));
        }
        argDto.setTenderOptions(listTenderOptions);
        
        List<TenderAvailability> listTenderAvailability = new ArrayList<>();
        for(ITenderAvailability modelTenderAvailability : argModel.getTenderAvailabilityCodes()) {
            listTenderAvailability.add(MapperTenderAvailability.getInstance().modelToDto(modelTenderAvailability));
        }
        argDto.setTenderAvailabilityCodes(listTenderAvailability);
        
        List<TenderDenomination> listTenderDenomination = new ArrayList<>();
        for(ITenderDenomination modelTenderDenomination : argModel.getTenderDenominations()) {
            listTenderDenomination.add(MapperTenderDenomination.getInstance().modelToDto(modelTenderDenomination));
        }
        argDto.setTenderDenominations(listTenderDenomination);
        
        List<TenderProperty> listTenderProperty = new ArrayList<>();
        for(ITenderProperty modelTenderProperty : argModel.getProperties()) {
            listTenderProperty.add(MapperTenderProperty.getInstance().modelToDto(modelTenderProperty));
        }
        argDto.setProperties(listTenderProperty);
        
        return argDto;
    }
}
