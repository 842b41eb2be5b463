/*
 * Converts a single session-workstation property between its DTO and its persistence model, with
 * no nested collections. Its five-part key extends the parent workstation key with a property
 * code, and MapperSessionWorkstation uses this key to pair DTO properties with existing models.
 * dtoToModel writes the key, the type and the string, date and decimal values onto the model's
 * DAO. modelToDto reads those nine fields back into a new DTO or a supplied one.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.SessionWorkstationProperty;
import dtv.xst.dao.tsn.ISessionWorkstationProperty;
import dtv.xst.dao.tsn.SessionWorkstationPropertyId;
import dtv.xst.dao.tsn.impl.SessionWorkstationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSessionWorkstationProperty extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperSessionWorkstationProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lazily creates the single shared mapper. compareAndSet ensures that racing threads all end
	 * up with the first instance stored.
	 */
	public static MapperSessionWorkstationProperty getInstance() {
		MapperSessionWorkstationProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperSessionWorkstationProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
			return mapper;
		}
		return mapper;
	}

	/**
	 * The key is organization, retail location, session, workstation sequence number and property
	 * code. argDto must be non-null.
	 */
	public SessionWorkstationPropertyId createModelId(SessionWorkstationProperty argDto) throws Exception {
		SessionWorkstationPropertyId id = new SessionWorkstationPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setSessionId(argDto.getSessionId());
		id.setSessionWorkstationSequenceNbr(argDto.getSessionWorkstationSequenceNbr());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	public ISessionWorkstationProperty dtoToModel(SessionWorkstationProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public ISessionWorkstationProperty dtoToModel(SessionWorkstationProperty argDto,
			ISessionWorkstationProperty argModel, SessionWorkstationPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * A null DTO returns null. A missing id is derived from the DTO, and a missing model is
	 * procured for that id. A supplied model has every field overwritten, its key fields included,
	 * and is then returned.
	 */
	protected ISessionWorkstationProperty dtoToModelImpl(SessionWorkstationProperty argDto,
			ISessionWorkstationProperty argModel, SessionWorkstationPropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		argModelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(argModelId, ISessionWorkstationProperty.class);
		}

		super.dtoToModelImpl(argDto, argModel, argModelId);
		// Requires an IDataModelImpl backed by a SessionWorkstationPropertyDAO; other models cause
		// ClassCastException.
		SessionWorkstationPropertyDAO theDao = (SessionWorkstationPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setSessionId(argDto.getSessionId());
		theDao.setSessionWorkstationSequenceNbr(argDto.getSessionWorkstationSequenceNbr());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	public SessionWorkstationProperty modelToDto(ISessionWorkstationProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * A null model returns null without creating a DTO. Otherwise a supplied DTO, or a new one,
	 * receives all nine fields and is returned.
	 */
	protected SessionWorkstationProperty modelToDtoImpl(ISessionWorkstationProperty argModel,
			SessionWorkstationProperty argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new SessionWorkstationProperty();
		}

		super.modelToDtoImpl(argModel, argDto);
		SessionWorkstationPropertyDAO theDao = (SessionWorkstationPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setSessionId(theDao.getSessionId());
		argDto.setSessionWorkstationSequenceNbr(theDao.getSessionWorkstationSequenceNbr());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}
}
