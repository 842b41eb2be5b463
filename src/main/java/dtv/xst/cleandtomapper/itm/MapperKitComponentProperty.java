package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.KitComponentProperty;
import dtv.xst.dao.itm.IKitComponentProperty;
import dtv.xst.dao.itm.KitComponentPropertyId;
import dtv.xst.dao.itm.impl.KitComponentPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *  Clean Dto Mapper for KitComponentProperty DAO and Dto classes.
 */
public class MapperKitComponentProperty extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; an AtomicReference lets getInstance create it lazily without
	 * locking.
	 */
	private static AtomicReference<MapperKitComponentProperty> ATOMICINSTANCE = new AtomicReference<MapperKitComponentProperty>();

	/**
	 * Get a KitComponentProperty mapper instance.
	 *
	 * @return A KitComponentProperty mapper Singleton.
	 */
	public static MapperKitComponentProperty getInstance() {
		MapperKitComponentProperty mapper = ATOMICINSTANCE.get();

		// Two threads may both see null here and each build a mapper; only the first compareAndSet
		// wins.
		if (mapper == null) {
			mapper = new MapperKitComponentProperty();
			// A losing thread drops its own instance and returns the winner, so every caller gets
			// the same mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) return ATOMICINSTANCE.get();
		}

		return mapper;
	}

	/**
	 * The id is built from the five key fields only; type and the value fields play no part in
	 * identity.
	 */
	public KitComponentPropertyId createModelId(KitComponentProperty argDto) throws Exception {

		KitComponentPropertyId id = new KitComponentPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setKitItemId(argDto.getKitItemId());
		id.setComponentItemId(argDto.getComponentItemId());
		id.setSequenceNumber(argDto.getSequenceNumber());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Convert a KitComponentProperty DTO to a Model.
	 *
	 * @param argDto The KitComponentProperty DTO.
	 * @return A KitComponentProperty model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IKitComponentProperty dtoToModel(KitComponentProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Convert a KitComponentProperty DTO to a model. May populate an existing model.
	 *
	 * @param argDto The KitComponentProperty DTO.
	 * @param argModel The current model to populate (may be <code>null</code>).
	 * @param argModelId The model id (may be <code>null</code>).
	 *
	 * @return The resulting KitComponentProperty model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IKitComponentProperty dtoToModel(KitComponentProperty argDto, IKitComponentProperty argModel,
			KitComponentPropertyId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IKitComponentProperty dtoToModelImpl(KitComponentProperty argDto, IKitComponentProperty argModel,
			KitComponentPropertyId argModelId) throws Exception {

		// A null DTO maps to a null model rather than failing.
		if (argDto == null) return null;

		// A supplied id takes precedence, letting a parent mapper pass the id it already computed
		// and used for lookup.
		KitComponentPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			// When no model is supplied one is procured for the id, so the fields below always
			// land on a model.
			argModel = procureModel(modelId, IKitComponentProperty.class);
		}

		// The base class runs before the field copy, so the values set below win over anything it
		// writes to the same DAO.
		super.dtoToModelImpl(argDto, argModel, modelId);
		// The model must be an IDataModelImpl backed by a KitComponentPropertyDAO, or these casts
		// throw ClassCastException.
		KitComponentPropertyDAO theDao = (KitComponentPropertyDAO)((IDataModelImpl)argModel).getDAO();

		// Key fields are copied again onto the DAO, so the DTO's keys overwrite those of a reused
		// model.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setKitItemId(argDto.getKitItemId());
		theDao.setComponentItemId(argDto.getComponentItemId());
		theDao.setSequenceNumber(argDto.getSequenceNumber());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * Convert a KitComponentProperty model to a DTO. Creates a New DTO and populates it.
	 *
	 * @param argModel The KitComponentProperty model.
	 * @return A KitComponentProperty DTO.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public KitComponentProperty modelToDto(IKitComponentProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected KitComponentProperty modelToDtoImpl(IKitComponentProperty argModel, KitComponentProperty argDto)
			throws Exception {

		// A null model maps to a null DTO.
		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new KitComponentProperty();
		}

		super.modelToDtoImpl(argModel, argDto);
		KitComponentPropertyDAO theDao = (KitComponentPropertyDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setKitItemId(theDao.getKitItemId());
		argDto.setComponentItemId(theDao.getComponentItemId());
		argDto.setSequenceNumber(theDao.getSequenceNumber());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
