/*
 * Converts one session-tender property between its DTO and its persistence model, field by field,
 * with no nested collections. The key has five parts, the parent's four plus the property code, so
 * MapperSessionTender can find an existing model by this id. dtoToModel copies the key, the type
 * and the string, date and decimal values onto the model's DAO. modelToDto copies the same nine
 * fields back into a new DTO or a supplied one.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.SessionTenderProperty;
import dtv.xst.dao.tsn.ISessionTenderProperty;
import dtv.xst.dao.tsn.SessionTenderPropertyId;
import dtv.xst.dao.tsn.impl.SessionTenderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSessionTenderProperty extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperSessionTenderProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Returns one shared mapper. When threads race, compareAndSet keeps the first mapper stored
	 * and the other threads return that one.
	 */
	public static MapperSessionTenderProperty getInstance() {
		MapperSessionTenderProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperSessionTenderProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
			return mapper;
		}
		return mapper;
	}

	/**
	 * Adding the property code to the parent's key parts lets two properties of the same tender
	 * and session be told apart. argDto must be non-null.
	 */
	public SessionTenderPropertyId createModelId(SessionTenderProperty argDto) throws Exception {
		SessionTenderPropertyId id = new SessionTenderPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setTenderId(argDto.getTenderId());
		id.setSessionId(argDto.getSessionId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	public ISessionTenderProperty dtoToModel(SessionTenderProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public ISessionTenderProperty dtoToModel(SessionTenderProperty argDto, ISessionTenderProperty argModel,
			SessionTenderPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * The parent passes in the reused model and the precomputed id, while the one-argument
	 * overload passes both as null. With no model, one is procured for the id. A supplied model is
	 * overwritten field by field, its key fields included.
	 */
	protected ISessionTenderProperty dtoToModelImpl(SessionTenderProperty argDto, ISessionTenderProperty argModel,
			SessionTenderPropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		argModelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(argModelId, ISessionTenderProperty.class);
		}

		super.dtoToModelImpl(argDto, argModel, argModelId);
		// The cast requires an IDataModelImpl whose DAO is a SessionTenderPropertyDAO; any other
		// model throws ClassCastException.
		SessionTenderPropertyDAO theDao = (SessionTenderPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setTenderId(argDto.getTenderId());
		theDao.setSessionId(argDto.getSessionId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	public SessionTenderProperty modelToDto(ISessionTenderProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * A null model returns null before any DTO is created. A supplied DTO is filled in and
	 * returned as the same object.
	 */
	protected SessionTenderProperty modelToDtoImpl(ISessionTenderProperty argModel, SessionTenderProperty argDto)
			throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new SessionTenderProperty();
		}

		super.modelToDtoImpl(argModel, argDto);
		SessionTenderPropertyDAO theDao = (SessionTenderPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setTenderId(theDao.getTenderId());
		argDto.setSessionId(theDao.getSessionId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}
}
