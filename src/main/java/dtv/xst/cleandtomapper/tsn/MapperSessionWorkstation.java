/*
 * Converts session-workstation DTOs into persistence models and back, and sends each nested
 * property through MapperSessionWorkstationProperty. The key is organization, retail location,
 * session and workstation sequence number, and it is built from the DTO when none is given. Going
 * to the model, the key, workstation, cash drawer, begin and end timestamps and the attached flag
 * are written to the DAO, and then the property collection is rebuilt, reusing models whose ids
 * match. Going back, the same fields are read from the DAO into a new or supplied DTO with a newly
 * built property list.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.SessionWorkstation;
import dtv.xst.cleandto.tsn.SessionWorkstationProperty;
import dtv.xst.dao.tsn.ISessionWorkstation;
import dtv.xst.dao.tsn.ISessionWorkstationProperty;
import dtv.xst.dao.tsn.SessionWorkstationId;
import dtv.xst.dao.tsn.SessionWorkstationPropertyId;
import dtv.xst.dao.tsn.impl.SessionWorkstationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSessionWorkstation extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperSessionWorkstation> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lazily publishes one shared mapper. A thread that loses the compareAndSet race discards its
	 * own instance and returns the stored one.
	 */
	public static MapperSessionWorkstation getInstance() {
		MapperSessionWorkstation mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperSessionWorkstation();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
			return mapper;
		}
		return mapper;
	}

	/**
	 * The sequence number is part of the key, so one session can have several workstation records
	 * that differ only by this number. argDto must be non-null here.
	 */
	public SessionWorkstationId createModelId(SessionWorkstation argDto) throws Exception {
		SessionWorkstationId id = new SessionWorkstationId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setSessionId(argDto.getSessionId());
		id.setSessionWorkstationSequenceNbr(argDto.getSessionWorkstationSequenceNbr());
		return id;
	}

	public ISessionWorkstation dtoToModel(SessionWorkstation argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public ISessionWorkstation dtoToModel(SessionWorkstation argDto, ISessionWorkstation argModel,
			SessionWorkstationId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * A null DTO yields null. When argModelId is null it is derived from the DTO. When argModel is
	 * null it is procured for that id, and otherwise the given model is updated in place, key
	 * fields included.
	 */
	protected ISessionWorkstation dtoToModelImpl(SessionWorkstation argDto, ISessionWorkstation argModel,
			SessionWorkstationId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		argModelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(argModelId, ISessionWorkstation.class);
		}

		super.dtoToModelImpl(argDto, argModel, argModelId);
		// The model must be an IDataModelImpl whose DAO is a SessionWorkstationDAO, or
		// ClassCastException is thrown.
		SessionWorkstationDAO theDao = (SessionWorkstationDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setSessionId(argDto.getSessionId());
		theDao.setSessionWorkstationSequenceNbr(argDto.getSessionWorkstationSequenceNbr());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setCashDrawerId(argDto.getCashDrawerId());
		theDao.setBeginDatetimestamp(argDto.getBeginDatetimestamp());
		theDao.setEndDatetimestamp(argDto.getEndDatetimestamp());
		theDao.setAttached(argDto.getAttached());
		// The existing property models are captured by object id before the clear, because
		// afterwards they could not be matched. Duplicate ids make toMap throw
		// IllegalStateException.
		Map<SessionWorkstationPropertyId, ISessionWorkstationProperty> mapOfSessionWorkstationPropertyModelsById = (Map<SessionWorkstationPropertyId, ISessionWorkstationProperty>) argModel.getProperties()
				.stream().collect(Collectors.toMap(e -> (SessionWorkstationPropertyId) e.getObjectId(), e -> e));
		argModel.getProperties().clear();
		// Each DTO property's id is computed once and used both for the lookup and for the child
		// mapping. Example: existing codes X and Y with DTO codes Y and Z; Y's model is updated,
		// Z's is procured, and X is not added back.
		for (SessionWorkstationProperty dtoSessionWorkstationProperty : argDto.getProperties()) {
			MapperSessionWorkstationProperty mapperSessionWorkstationProperty = MapperSessionWorkstationProperty
					.getInstance();
			SessionWorkstationPropertyId relModelId = mapperSessionWorkstationProperty
					.createModelId(dtoSessionWorkstationProperty);
			ISessionWorkstationProperty modelSessionWorkstationProperty = mapperSessionWorkstationProperty
					.dtoToModel(dtoSessionWorkstationProperty,
							mapOfSessionWorkstationPropertyModelsById.get(relModelId), relModelId);
			argModel.addSessionWorkstationProperty(modelSessionWorkstationProperty);
		}

		return argModel;
	}

	public SessionWorkstation modelToDto(ISessionWorkstation argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * A null model returns null. Properties already on a supplied DTO are replaced by a list
	 * mapped from the model's properties, in the order the model returns them.
	 */
	protected SessionWorkstation modelToDtoImpl(ISessionWorkstation argModel, SessionWorkstation argDto)
			throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new SessionWorkstation();
		}

		super.modelToDtoImpl(argModel, argDto);
		SessionWorkstationDAO theDao = (SessionWorkstationDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setSessionId(theDao.getSessionId());
		argDto.setSessionWorkstationSequenceNbr(theDao.getSessionWorkstationSequenceNbr());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setCashDrawerId(theDao.getCashDrawerId());
		argDto.setBeginDatetimestamp(theDao.getBeginDatetimestamp());
		argDto.setEndDatetimestamp(theDao.getEndDatetimestamp());
		argDto.setAttached(theDao.getAttached());
		List<SessionWorkstationProperty> listSessionWorkstationProperty = new ArrayList<>();
		for (ISessionWorkstationProperty modelSessionWorkstationProperty : argModel.getProperties()) {
			listSessionWorkstationProperty.add(
					MapperSessionWorkstationProperty.getInstance().modelToDto(modelSessionWorkstationProperty));
		}

		argDto.setProperties(listSessionWorkstationProperty);
		return argDto;
	}
}
