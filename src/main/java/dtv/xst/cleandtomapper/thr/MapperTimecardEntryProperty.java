/*
 * Converts between the TimecardEntryProperty clean DTO and its persistence model in both
 * directions, through one shared mapper instance. Going to the model, a key is built from the
 * DTO's seven key fields unless the caller supplies one, and a model is procured for that key when
 * none is passed in. The base-class mapping then runs, and every DTO field is written onto the
 * model's backing DAO. Going back, the base-class step runs first and a DTO is then filled from
 * the same DAO fields. Neither direction maps any related objects.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.TimecardEntryProperty;
import dtv.xst.dao.thr.ITimecardEntryProperty;
import dtv.xst.dao.thr.TimecardEntryPropertyId;
import dtv.xst.dao.thr.impl.TimecardEntryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A clean-dto mapper for TimecardEntryProperty
 */
public class MapperTimecardEntryProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the lazily created shared mapper; it starts empty, and the only write in this class is
     * the compareAndSet from null in getInstance, so once set it never changes.
     */
    private static AtomicReference<MapperTimecardEntryProperty> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
     * Singleton instance getter
     */
    public static MapperTimecardEntryProperty getInstance() {
        MapperTimecardEntryProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTimecardEntryProperty();
            // Lock-free lazy creation: if two threads both see null, both construct a mapper, but
            // compareAndSet lets only the first store it; the loser drops its own and rereads the
            // stored one, so every caller ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }

        }

        return mapper;
    }


    /**
     * create a TimecardEntryPropertyId from a TimecardEntryProperty cleandto
     */
    public TimecardEntryPropertyId createModelId(TimecardEntryProperty argDto) throws Exception {
        // The key is organization, retail location, business date, workstation, party, timecard
        // entry id and property code. argDto must not be null, since its getters are called
        // without a check.
        TimecardEntryPropertyId id = new TimecardEntryPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPartyId(argDto.getPartyId());
        id.setTimecardEntryId(argDto.getTimecardEntryId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }


    /**
     * Converts TimecardEntryProperty cleandto to TimecardEntryProperty DAO
     */
    public ITimecardEntryProperty dtoToModel(TimecardEntryProperty argDto) throws Exception {
        // Passing a null model and a null id makes the implementation derive the key from the DTO
        // and procure a model for it.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts TimecardEntryProperty cleandto to TimecardEntryProperty DAO
     */
    public ITimecardEntryProperty dtoToModel(TimecardEntryProperty argDto,
                                             ITimecardEntryProperty argModel, TimecardEntryPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Converts cleandto to DAO
     */
    protected ITimecardEntryProperty dtoToModelImpl(TimecardEntryProperty argDto,
                                                    ITimecardEntryProperty argModel, TimecardEntryPropertyId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins over the DTO's key fields, but it is only used to procure the
        // model and for the base-class call; the key fields written to the DAO below still come
        // from the DTO.
        TimecardEntryPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // If a DAO wasn't provided create one using the prospective ID
        if (argModel == null) {
            // Only reached when the caller passed no model; a passed-in model is updated in place
            // and returned.
            argModel = procureModel(modelId, ITimecardEntryProperty.class);
        }

        // Allow logic from super classes to execute
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a TimecardEntryPropertyDAO, or these casts
        // throw ClassCastException.
        TimecardEntryPropertyDAO theDao = (TimecardEntryPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // These writes come after the base-class step, so the model ends up with the DTO's values
        // for these eleven fields; null DTO values are copied as null.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setTimecardEntryId(argDto.getTimecardEntryId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * converts a TimecardEntryProperty DAO to a TimecardEntryProperty cleandto
     */
    public TimecardEntryProperty modelToDto(ITimecardEntryProperty argModel) throws Exception {
        // Passes no target DTO, so a new TimecardEntryProperty is created and returned; a null
        // model gives null.
        return modelToDtoImpl(argModel, null);
    }


    /**
     * converts a TimecardEntryProperty DAO to a TimecardEntryProperty cleandto
     */
    protected TimecardEntryProperty modelToDtoImpl(ITimecardEntryProperty argModel,
                                                   TimecardEntryProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            // When the caller supplies a DTO, it is filled in place and returned instead.
            argDto = new TimecardEntryProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // This uses the same cast rule as dtoToModelImpl: the model must wrap a
        // TimecardEntryPropertyDAO.
        TimecardEntryPropertyDAO theDao = (
                TimecardEntryPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setTimecardEntryId(theDao.getTimecardEntryId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
