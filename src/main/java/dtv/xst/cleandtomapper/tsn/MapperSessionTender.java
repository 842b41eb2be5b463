/*
 * Converts session-tender DTOs into persistence models and back, and hands each nested property to
 * MapperSessionTenderProperty. In dtoToModel, a key is built from the DTO unless the caller
 * supplies one, and a model is procured or reused. Scalar fields are then copied onto the model's
 * DAO, and the property collection is rebuilt so that property models whose ids match are reused.
 * modelToDto reads the same fields back from the DAO and builds a new DTO property list. Both
 * directions run the inherited base step before copying any fields.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.SessionTender;
import dtv.xst.cleandto.tsn.SessionTenderProperty;
import dtv.xst.dao.tsn.ISessionTender;
import dtv.xst.dao.tsn.ISessionTenderProperty;
import dtv.xst.dao.tsn.SessionTenderId;
import dtv.xst.dao.tsn.SessionTenderPropertyId;
import dtv.xst.dao.tsn.impl.SessionTenderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSessionTender extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperSessionTender> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Creates the shared instance lazily. If two threads race, compareAndSet stores only the first
	 * mapper, and the loser returns the stored one, so every caller receives the same object.
	 */
	public static MapperSessionTender getInstance() {
		MapperSessionTender mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperSessionTender();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
			return mapper;
		}
		return mapper;
	}

	/**
	 * The key has four parts: organization, retail location, tender and session. argDto must be
	 * non-null, and dtoToModelImpl checks this before it calls here.
	 */
	public SessionTenderId createModelId(SessionTender argDto) throws Exception {
		SessionTenderId id = new SessionTenderId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setTenderId(argDto.getTenderId());
		id.setSessionId(argDto.getSessionId());
		return id;
	}

	public ISessionTender dtoToModel(SessionTender argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public ISessionTender dtoToModel(SessionTender argDto, ISessionTender argModel, SessionTenderId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * A null DTO returns null and leaves argModel untouched. With a null argModel, a model is
	 * procured for the key; a model that is passed in is updated in place and returned.
	 */
	protected ISessionTender dtoToModelImpl(SessionTender argDto, ISessionTender argModel, SessionTenderId argModelId)
			throws Exception {
		if (argDto == null) {
			return null;
		}

		argModelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(argModelId, ISessionTender.class);
		}

		super.dtoToModelImpl(argDto, argModel, argModelId);
		// The model must be an IDataModelImpl backed by a SessionTenderDAO, or these casts throw
		// ClassCastException.
		SessionTenderDAO theDao = (SessionTenderDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setTenderId(argDto.getTenderId());
		theDao.setSessionId(argDto.getSessionId());
		theDao.setMediaCount(argDto.getMediaCount());
		theDao.setMediaAmount(argDto.getMediaAmount());
		// The current property models are indexed by object id before the clear below, so each
		// incoming DTO property can find its earlier model. If two models share an id, toMap
		// throws IllegalStateException.
		Map<SessionTenderPropertyId, ISessionTenderProperty> mapOfSessionTenderPropertyModelsById = (Map<SessionTenderPropertyId, ISessionTenderProperty>) argModel.getProperties()
				.stream().collect(Collectors.toMap(e -> (SessionTenderPropertyId) e.getObjectId(), e -> e));
		argModel.getProperties().clear();
		// Example: the model holds codes A and B and the DTO carries A and C. A's earlier model is
		// passed in and updated, C gets null and so a procured model, and B is not added back.
		for (SessionTenderProperty dtoSessionTenderProperty : argDto.getProperties()) {
			MapperSessionTenderProperty mapperSessionTenderProperty = MapperSessionTenderProperty.getInstance();
			SessionTenderPropertyId relModelId = mapperSessionTenderProperty.createModelId(dtoSessionTenderProperty);
			ISessionTenderProperty modelSessionTenderProperty = mapperSessionTenderProperty.dtoToModel(
					dtoSessionTenderProperty, mapOfSessionTenderPropertyModelsById.get(relModelId), relModelId);
			argModel.addSessionTenderProperty(modelSessionTenderProperty);
		}

		return argModel;
	}

	public SessionTender modelToDto(ISessionTender argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * The property list is built fresh, so any properties already on a supplied DTO are replaced,
	 * in the model's iteration order.
	 */
	protected SessionTender modelToDtoImpl(ISessionTender argModel, SessionTender argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new SessionTender();
		}

		super.modelToDtoImpl(argModel, argDto);
		SessionTenderDAO theDao = (SessionTenderDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setTenderId(theDao.getTenderId());
		argDto.setSessionId(theDao.getSessionId());
		argDto.setMediaCount(theDao.getMediaCount());
		argDto.setMediaAmount(theDao.getMediaAmount());
		List<SessionTenderProperty> listSessionTenderProperty = new ArrayList<>();
		for (ISessionTenderProperty modelSessionTenderProperty : argModel.getProperties()) {
			listSessionTenderProperty
					.add(MapperSessionTenderProperty.getInstance().modelToDto(modelSessionTenderProperty));
		}

		argDto.setProperties(listSessionTenderProperty);
		return argDto;
	}
}
