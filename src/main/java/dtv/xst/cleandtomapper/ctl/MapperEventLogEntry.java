package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.EventLogEntry;
import dtv.xst.dao.ctl.EventLogEntryId;
import dtv.xst.dao.ctl.IEventLogEntry;
import dtv.xst.dao.ctl.impl.EventLogEntryDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Bi-Directional Mapper between {@link EventLogEntryDAO} and {@link EventLogEntry} DTOs.<br>
 * <br>
 * Grouping: CTL<br>
 * <br>
 */
public class MapperEventLogEntry extends AbstractCleanDTOMapper {

	/*
	 * Singleton Instance
	 */
	private static AtomicReference<MapperEventLogEntry> ATOMICINSTANCE = new AtomicReference<MapperEventLogEntry>();
	/**
	 * Race-tolerant lazy singleton; only the instance set by compareAndSet is shared.
	 */
	public static MapperEventLogEntry getInstance() {
		MapperEventLogEntry mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperEventLogEntry();
			// Another thread stored first; its instance is returned.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates an empty {@link EventLogEntryId}; no values are taken from the {@link EventLogEntry} DTO.
	 * 
	 * @param argDto DTO object the {@link EventLogEntryId} is created for.
	 * @return New, empty id object.
	 */
	public EventLogEntryId createModelId(EventLogEntry argDto) throws Exception {
		// The id is left empty with no DTO values, so procureModel gets no key to find an existing
		// row; an existing entry is updated only when argModel or a populated argModelId is
		// supplied.
		EventLogEntryId id = new EventLogEntryId();
		return id;
	}

	/**
	 * Creates (or retrieves existing) {@link dtv.xst.dao.ctl.IEventLogEntry} data model and copies the attribute
	 * values of the specified {@link EventLogEntry} DTO onto the {@link dtv.xst.dao.ctl.IEventLogEntry} data
	 * model.
	 * 
	 * @param argDto DTO object to the data model.
	 * @return A EventLogEntry data model with all the values from the DTO object.
	 */
	public IEventLogEntry dtoToModel(EventLogEntry argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Translates (expands) the entire object graph from the Clean DTO to the corresponding data model object graph.<br>
	 * <br>
	 * <b>DTO FLOW:</b> EventLogEntry &rarr; argModel<br>
	 * <br>
	 * If argModelId is null, it is generated from the DTO. If non-null, it is used without attempting to generate
	 * it.<br>
	 * If argModel is null, the model is procured according to the model id (existing model is updated or a new model is
	 * created).<br>
	 * 
	 * @param argDto DTO to map.
	 * @param argModel Optional, target data model of the mapping.
	 * @param argModelId Optional, id of the target data model.
	 * @return Translated data model.
	 * @throws Exception
	 */
	public IEventLogEntry dtoToModel(EventLogEntry argDto, IEventLogEntry argModel, EventLogEntryId argModelId) throws Exception {
		return (IEventLogEntry) dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Maps the DTO onto the given data model, procuring the data model when none is given.
	 * 
	 * @param argDto DTO to map.
	 * @param argModel Optional, target data model of the mapping.
	 * @param argModelId Optional, id of the target data model.
	 * @return Translated data model, or null if the DTO is null.
	 * @throws Exception
	 */
	protected IEventLogEntry dtoToModelImpl(EventLogEntry argDto, IEventLogEntry argModel, EventLogEntryId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		EventLogEntryId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = (IEventLogEntry) procureModel(modelId, IEventLogEntry.class);
		}

		// Base mapping runs first; the column copies below then take precedence for the same
		// fields.
		super.dtoToModelImpl(argDto, argModel, modelId);
		EventLogEntryDAO theDao = (EventLogEntryDAO) ((IDataModelImpl) argModel).getDAO();
		// Every column, including timestamps, is copied as given; nulls in the DTO overwrite model
		// values.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setOperatorPartyId(argDto.getOperatorPartyId());
		theDao.setLogLevel(argDto.getLogLevel());
		theDao.setLogTimestamp(argDto.getLogTimestamp());
		theDao.setSource(argDto.getSource());
		theDao.setThreadName(argDto.getThreadName());
		theDao.setCriticalToDeliver(argDto.getCriticalToDeliver());
		theDao.setLoggerCategory(argDto.getLoggerCategory());
		theDao.setLogMessage(argDto.getLogMessage());
		theDao.setArrivalTimestamp(argDto.getArrivalTimestamp());

		return argModel;
	}

	/**
	 * Delegates to {@link MapperEventLogEntry#modelToDtoImpl(IEventLogEntry, EventLogEntry)} using null override
	 * (forcing creation of a new DTO).
	 * 
	 * @param argModel data model to map.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	public EventLogEntry modelToDto(IEventLogEntry argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Translates (expands) the entire object graph from the given data model to the Clean DTO object graph.<br>
	 * <br>
	 * <b>MODEL FLOW:</b> argModel &rarr; EventLogEntry<br>
	 * <br>
	 * If argDto is null, a new DTO is created; otherwise the values are mapped onto argDto.<br>
	 * 
	 * @param argModel Data model to map.
	 * @param argDto   Optional, target DTO of the mapping.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	protected EventLogEntry modelToDtoImpl(IEventLogEntry argModel, EventLogEntry argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new EventLogEntry();
		}

		super.modelToDtoImpl(argModel, argDto);
		EventLogEntryDAO theDao = (EventLogEntryDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setOperatorPartyId(theDao.getOperatorPartyId());
		argDto.setLogLevel(theDao.getLogLevel());
		argDto.setLogTimestamp(theDao.getLogTimestamp());
		argDto.setSource(theDao.getSource());
		argDto.setThreadName(theDao.getThreadName());
		argDto.setCriticalToDeliver(theDao.getCriticalToDeliver());
		argDto.setLoggerCategory(theDao.getLoggerCategory());
		argDto.setLogMessage(theDao.getLogMessage());
		argDto.setArrivalTimestamp(theDao.getArrivalTimestamp());

		return argDto;
	}

}
