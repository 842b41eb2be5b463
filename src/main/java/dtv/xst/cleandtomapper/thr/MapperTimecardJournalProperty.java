/*
 * Converts between the TimecardJournalProperty clean DTO and its persistence model in both
 * directions. It is the per-property delegate used when the TimecardJournal mapper rebuilds a
 * journal's property list. Going to the model, the key comes from the caller or from the DTO's
 * eight key fields, a model is procured if none is passed, the base-class mapping runs, and all
 * twelve DTO fields are then written on the backing DAO. Going back, the same twelve fields are
 * copied from the DAO onto a new or supplied DTO after the base-class step.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.TimecardJournalProperty;
import dtv.xst.dao.thr.ITimecardJournalProperty;
import dtv.xst.dao.thr.TimecardJournalPropertyId;
import dtv.xst.dao.thr.impl.TimecardJournalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A clean-dto mapper for TimecardJournalProperty
 */
public class MapperTimecardJournalProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper; the only write in this class is the compareAndSet from null in
     * getInstance.
     */
    private static AtomicReference<MapperTimecardJournalProperty> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
     * Singleton instance getter
     */
    public static MapperTimecardJournalProperty getInstance() {
        MapperTimecardJournalProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTimecardJournalProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // If two threads race, only the first mapper is stored, and the losing thread
                // returns that stored one instead of its own.
                mapper = ATOMICINSTANCE.get();
            }

        }

        return mapper;
    }


    /**
     * create a TimecardJournalPropertyId from a TimecardJournalProperty cleandto
     */
    public TimecardJournalPropertyId createModelId(TimecardJournalProperty argDto) throws Exception {
        // The key is the journal's seven key fields plus the property code. The TimecardJournal
        // mapper uses it to look up an existing property model, so it must match what that model
        // reports as its object id. argDto must not be null.
        TimecardJournalPropertyId id = new TimecardJournalPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPartyId(argDto.getPartyId());
        id.setTimecardEntryId(argDto.getTimecardEntryId());
        id.setTimecardEntrySeq(argDto.getTimecardEntrySeq());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }


    /**
     * Converts TimecardJournalProperty cleandto to TimecardJournalProperty DAO
     */
    public ITimecardJournalProperty dtoToModel(TimecardJournalProperty argDto) throws Exception {
        // Null model and id mean the key is derived from the DTO and a model is procured for it.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts TimecardJournalProperty cleandto to TimecardJournalProperty DAO
     */
    public ITimecardJournalProperty dtoToModel(TimecardJournalProperty argDto,
                                               ITimecardJournalProperty argModel, TimecardJournalPropertyId argModelId)
            throws Exception {
        // The TimecardJournal mapper calls this overload with the id it computed and either a
        // reused model or null.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Converts cleandto to DAO
     */
    protected ITimecardJournalProperty dtoToModelImpl(TimecardJournalProperty argDto,
                                                      ITimecardJournalProperty argModel, TimecardJournalPropertyId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id wins over the DTO's key fields for procuring and for the base-class call;
        // the DAO key fields are still set from the DTO below.
        TimecardJournalPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // If a DAO wasn't provided create one using the prospective ID
        if (argModel == null) {
            // Only reached when no model was given; when the journal mapper finds an existing
            // property, that object is updated in place instead.
            argModel = procureModel(modelId, ITimecardJournalProperty.class);
        }

        // Allow logic from super classes to execute
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must wrap a TimecardJournalPropertyDAO, or the casts throw ClassCastException.
        TimecardJournalPropertyDAO theDao = (TimecardJournalPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // These writes follow the base-class step, so the model ends up with the DTO's values for
        // all twelve fields, including nulls.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setTimecardEntryId(argDto.getTimecardEntryId());
        theDao.setTimecardEntrySeq(argDto.getTimecardEntrySeq());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * converts a TimecardJournalProperty DAO to a TimecardJournalProperty cleandto
     */
    public TimecardJournalProperty modelToDto(ITimecardJournalProperty argModel) throws Exception {
        // Passes no target DTO, so a new TimecardJournalProperty is returned; a null model gives
        // null.
        return modelToDtoImpl(argModel, null);
    }


    /**
     * converts a TimecardJournalProperty DAO to a TimecardJournalProperty cleandto
     */
    protected TimecardJournalProperty modelToDtoImpl(ITimecardJournalProperty argModel,
                                                     TimecardJournalProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            // A caller-supplied DTO is filled in place and returned instead.
            argDto = new TimecardJournalProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // This uses the same cast rule as dtoToModelImpl: the model must wrap a
        // TimecardJournalPropertyDAO.
        TimecardJournalPropertyDAO theDao = (
                TimecardJournalPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setTimecardEntryId(theDao.getTimecardEntryId());
        argDto.setTimecardEntrySeq(theDao.getTimecardEntrySeq());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
