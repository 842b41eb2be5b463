package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderAvailabilityProperty;
import dtv.xst.dao.tnd.ITenderAvailabilityProperty;
import dtv.xst.dao.tnd.TenderAvailabilityPropertyId;
import dtv.xst.dao.tnd.impl.TenderAvailabilityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class maps objects from TenderAvailabilityProperty and its model.
 */
public class MapperTenderAvailabilityProperty extends AbstractCleanDTOMapper {
	/** Singleton instance */
	private static AtomicReference<MapperTenderAvailabilityProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Returns the singleton instance of MapperTenderAvailabilityProperty.
	 * @return MapperTenderAvailabilityProperty instance.
	 */
	public static MapperTenderAvailabilityProperty getInstance() {
		// Fast path: once an instance is published, every caller gets that same instance.
		MapperTenderAvailabilityProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperTenderAvailabilityProperty();
			// Two threads can both see null and construct a mapper; only the first compareAndSet
			// publishes its instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				// The losing thread drops its instance and returns the winner's, so exactly one
				// mapper is shared.
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Create ID for TenderAvailabilityPropertyId using the given TenderAvailabilityProperty object.
	 * @param argDto the given TenderAvailabilityProperty object.
	 * @return TenderAvailabilityPropertyId.
	 * @throws Exception when unable to create IDs relationships.
	 */
	public TenderAvailabilityPropertyId createModelId(TenderAvailabilityProperty argDto) throws Exception {
		// The four-part key extends the parent availability key with the property code; the parent
		// mapper relies on this id to match existing property models.
		TenderAvailabilityPropertyId id = new TenderAvailabilityPropertyId();

		id.setOrganizationId(argDto.getOrganizationId());
		id.setTenderId(argDto.getTenderId());
		id.setAvailabilityCode(argDto.getAvailabilityCode());
		id.setPropertyCode(argDto.getPropertyCode());

		return id;
	}

	/**
	 * Create ITenderAvailabilityProperty using the given TenderAvailabilityProperty object.
	 * @param argDto the given TenderAvailabilityProperty object.
	 * @return ITenderAvailabilityProperty.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderAvailabilityProperty dtoToModel(TenderAvailabilityProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Create ITenderAvailabilityProperty using the given TenderAvailabilityProperty object, ITenderAvailabilityProperty
	 * model and TenderAvailabilityPropertyId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderAvailabilityProperty object.
	 * @param argDto the given TenderAvailabilityProperty object.
	 * @param argModel the known ITenderAvailabilityProperty model.
	 * @param argModelId the known TenderAvailabilityPropertyId.
	 * @return An ITenderAvailabilityProperty model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderAvailabilityProperty dtoToModel(TenderAvailabilityProperty argDto, ITenderAvailabilityProperty argModel, TenderAvailabilityPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Create ITenderAvailabilityProperty using the given TenderAvailabilityProperty object, ITenderAvailabilityProperty
	 * model and TenderAvailabilityPropertyId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderAvailabilityProperty object.
	 * @param argDto the given TenderAvailabilityProperty object.
	 * @param argModel the known ITenderAvailabilityProperty model.
	 * @param argModelId the known TenderAvailabilityPropertyId.
	 * @return An ITenderAvailabilityProperty model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected ITenderAvailabilityProperty dtoToModelImpl(TenderAvailabilityProperty argDto, ITenderAvailabilityProperty argModel, TenderAvailabilityPropertyId argModelId) throws Exception {
		// A null DTO maps to null and no model is procured.
		if (argDto == null) {
			return null;
		}

		TenderAvailabilityPropertyId modelId;
		// A supplied id overrides one derived from the DTO; the parent mapper passes the id it
		// built so the same key is used for lookup and procurement.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}

		// A model is procured only when none is passed; a supplied model is updated in place.
		if (argModel == null) {
			argModel = procureModel(modelId, ITenderAvailabilityProperty.class);
		}

		// The base mapping runs first, so the field setters below take precedence for the fields
		// they share.
		super.dtoToModelImpl(argDto, argModel, modelId);
		TenderAvailabilityPropertyDAO theDao = (TenderAvailabilityPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setTenderId(argDto.getTenderId());
		theDao.setAvailabilityCode(argDto.getAvailabilityCode());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Type and all three value fields are copied as given, including nulls, so a value absent
		// from the DTO clears it on the model.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * Create TenderAvailabilityProperty using the given ITenderAvailabilityProperty model.
	 * @param argModel the given ITenderAvailabilityProperty model.
	 * @return TenderAvailabilityProperty.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public TenderAvailabilityProperty modelToDto(ITenderAvailabilityProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Create TenderAvailabilityProperty using the given ITenderAvailabilityProperty model and the TenderAvailabilityProperty
	 * object using some validations and updating of the attributes provide with the same attributes of the given
	 * ITenderAvailabilityProperty model.
	 * @param argModel the given ITenderAvailabilityProperty model.
	 * @param argDto the known DTO.
	 * @return A TenderAvailabilityProperty dto.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected TenderAvailabilityProperty modelToDtoImpl(ITenderAvailabilityProperty argModel, TenderAvailabilityProperty argDto) throws Exception {
		// A null model maps to null; no DTO is created.
		if (argModel == null) {
			return null;
		}

		// A supplied DTO is filled in place; otherwise a new one is created.
		if (argDto == null) {
			argDto = new TenderAvailabilityProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		TenderAvailabilityPropertyDAO theDao = (TenderAvailabilityPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setTenderId(theDao.getTenderId());
		argDto.setAvailabilityCode(theDao.getAvailabilityCode());
		argDto.setPropertyCode(theDao.getPropertyCode());
		// Type and all three value slots are copied unchanged, whichever one the type uses.
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
