/*
 * Converts between the TimecardJournal clean DTO and its persistence model, including its work
 * code and its list of journal properties, which go through the WorkCodes and
 * TimecardJournalProperty mappers. Going to the model, a key is built from the seven journal key
 * fields unless the caller supplies one, a model is procured if none is passed, and the base-class
 * mapping runs. Scalar fields are then written on the DAO, and the property list is rebuilt so
 * that entries with matching ids reuse the model's existing property objects. Going back, the
 * scalar fields, the work code and a newly built property list are copied onto a DTO.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.WorkCodes;
import dtv.xst.cleandto.thr.TimecardJournal;
import dtv.xst.cleandto.thr.TimecardJournalProperty;
import dtv.xst.cleandtomapper.hrs.MapperWorkCodes;
import dtv.xst.dao.hrs.IWorkCodes;
import dtv.xst.dao.thr.ITimecardJournal;
import dtv.xst.dao.thr.ITimecardJournalProperty;
import dtv.xst.dao.thr.TimecardJournalId;
import dtv.xst.dao.thr.TimecardJournalPropertyId;
import dtv.xst.dao.thr.impl.TimecardJournalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * A clean-dto mapper for TimecardJournal
 */
public class MapperTimecardJournal extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper; the only write in this class is the compareAndSet from null in
     * getInstance.
     */
    private static AtomicReference<MapperTimecardJournal> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
     * Singleton instance getter
     */
    public static MapperTimecardJournal getInstance() {
        MapperTimecardJournal mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTimecardJournal();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // If another thread stored its mapper first, this one is discarded, so all callers
                // share the single stored instance.
                mapper = ATOMICINSTANCE.get();
            }

        }

        return mapper;
    }


    /**
     * create a TimecardJournalId from a TimecardJournal cleandto
     */
    public TimecardJournalId createModelId(TimecardJournal argDto) throws Exception {
        // The key stops at the entry sequence; property ids extend this same key with a property
        // code. argDto must not be null.
        TimecardJournalId id = new TimecardJournalId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPartyId(argDto.getPartyId());
        id.setTimecardEntryId(argDto.getTimecardEntryId());
        id.setTimecardEntrySeq(argDto.getTimecardEntrySeq());

        return id;
    }


    /**
     * Converts TimecardJournal cleandto to TimecardJournal DAO
     */
    public ITimecardJournal dtoToModel(TimecardJournal argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts TimecardJournal cleandto to TimecardJournal DAO
     */
    public ITimecardJournal dtoToModel(TimecardJournal argDto, ITimecardJournal argModel,
                                       TimecardJournalId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Converts cleandto to DAO
     */
    protected ITimecardJournal dtoToModelImpl(TimecardJournal argDto, ITimecardJournal argModel,
                                              TimecardJournalId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id takes precedence and is used for procuring and for the base-class call,
        // while the DAO key fields below are still copied from the DTO.
        TimecardJournalId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // If a DAO wasn't provided create one using the prospective ID
        if (argModel == null) {
            // Only reached when no model was passed; a passed-in model is updated in place.
            argModel = procureModel(modelId, ITimecardJournal.class);
        }

        // Allow logic from super classes to execute
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must wrap a TimecardJournalDAO, or the casts throw ClassCastException.
        TimecardJournalDAO theDao = (TimecardJournalDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setTimecardEntryId(argDto.getTimecardEntryId());
        theDao.setTimecardEntrySeq(argDto.getTimecardEntrySeq());
        theDao.setClockInDateTime(argDto.getClockInDateTime());
        theDao.setClockOutDateTime(argDto.getClockOutDateTime());
        theDao.setWorkCodeString(argDto.getWorkCodeString());
        theDao.setEntryType(argDto.getEntryType());
        theDao.setDelete(argDto.getDelete());


        // The work code is only written when the DTO has one, so a null DTO work code leaves the
        // model's current work code as it is.
        WorkCodes workCode = argDto.getWorkCode();
        if (workCode != null) {
            argModel.setWorkCode(MapperWorkCodes.getInstance().dtoToModel(workCode));
        }


        // Mapping for one-to-many properties

        Map<TimecardJournalPropertyId, ITimecardJournalProperty> mapOfTimecardJournalPropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (TimecardJournalPropertyId) e.getObjectId(), e -> e));

        // Remove all previous models for this relationship.
        argModel.getProperties().clear();

        // Reuse an existing property model with the same id where one exists
        for (TimecardJournalProperty dtoTimecardJournalProperty :
                argDto.getProperties()) {
            // Each DTO property is matched against a map of the model's old properties by object
            // id. That map is built before the collection is cleared, so the old objects stay
            // reachable for reuse. Collectors.toMap throws IllegalStateException if two existing
            // properties share an id, and both property lists must be non-null.
            MapperTimecardJournalProperty mapperTimecardJournalProperty =
                    MapperTimecardJournalProperty.getInstance();

            // The id is built from the child DTO's own key fields, so it finds an existing model
            // only when all eight fields equal that model's object id.
            TimecardJournalPropertyId relModelId =
                    mapperTimecardJournalProperty.createModelId(dtoTimecardJournalProperty);

            // A map hit updates that existing property object; a miss passes null, so the child
            // mapper procures a new one. Example: the model holds codes A and B and the DTO holds
            // A and C; A is reused and updated, C is newly procured, and B is left out of the
            // rebuilt list.
            ITimecardJournalProperty modelTimecardJournalProperty =
                    mapperTimecardJournalProperty.dtoToModel(dtoTimecardJournalProperty,
                            mapOfTimecardJournalPropertyModelsById.get(relModelId), relModelId);

            // One model is added per DTO entry, in the DTO's order; old models not matched by any
            // entry stay out of the collection.
            argModel.addTimecardJournalProperty(modelTimecardJournalProperty);
        }

        return argModel;
    }

    /**
     * converts a TimecardJournal DAO to a TimecardJournal cleandto
     */
    public TimecardJournal modelToDto(ITimecardJournal argModel) throws Exception {
        // Passes no target, so a new TimecardJournal is created; a null model gives null.
        return modelToDtoImpl(argModel, null);
    }


    /**
     * converts a TimecardJournal DAO to a TimecardJournal cleandto
     */
    protected TimecardJournal modelToDtoImpl(ITimecardJournal argModel,
                                             TimecardJournal argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            // A caller-supplied DTO is filled in place and returned instead.
            argDto = new TimecardJournal();
        }

        super.modelToDtoImpl(argModel, argDto);

        TimecardJournalDAO theDao = (
                TimecardJournalDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setTimecardEntryId(theDao.getTimecardEntryId());
        argDto.setTimecardEntrySeq(theDao.getTimecardEntrySeq());
        argDto.setClockInDateTime(theDao.getClockInDateTime());
        argDto.setClockOutDateTime(theDao.getClockOutDateTime());
        argDto.setWorkCodeString(theDao.getWorkCodeString());
        argDto.setEntryType(theDao.getEntryType());
        argDto.setDelete(theDao.getDelete());

        // This mirrors the inbound rule: with no model work code, the DTO's work code is not
        // written by this method.
        IWorkCodes workCode = argModel.getWorkCode();
        if (workCode != null) {
            argDto.setWorkCode(MapperWorkCodes.getInstance().modelToDto(workCode));
        }

        // Mapping for one-to-many properties

        List<TimecardJournalProperty> listTimecardJournalProperty = new ArrayList<TimecardJournalProperty>();
        // The DTO's property list is always replaced with a new list, one entry per model property
        // in the model's order; a model with no properties gives an empty list, not null.
        for (ITimecardJournalProperty modelTimecardJournalProperty : argModel.getProperties()) {
            listTimecardJournalProperty.add(MapperTimecardJournalProperty.getInstance().modelToDto(modelTimecardJournalProperty));
        }
        argDto.setProperties(listTimecardJournalProperty);

        return argDto;
    }
}
