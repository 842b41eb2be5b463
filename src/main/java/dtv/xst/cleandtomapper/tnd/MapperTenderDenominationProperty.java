package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderDenominationProperty;
import dtv.xst.dao.tnd.ITenderDenominationProperty;
import dtv.xst.dao.tnd.TenderDenominationPropertyId;
import dtv.xst.dao.tnd.impl.TenderDenominationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class maps objects from TenderDenominationProperty and its model.
 */
public class MapperTenderDenominationProperty extends AbstractCleanDTOMapper {
	/** Singleton instance */
	private static AtomicReference<MapperTenderDenominationProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Returns the singleton instance of MapperTenderDenominationProperty.
	 * @return MapperTenderDenominationProperty instance.
	 */
	public static MapperTenderDenominationProperty getInstance() {
		// Fast path: once an instance is published, every caller gets that same instance.
		MapperTenderDenominationProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperTenderDenominationProperty();
			// Two threads can both see null and construct a mapper; only the first compareAndSet
			// publishes its instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				// The losing thread returns the published instance, so one mapper is shared.
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Create ID for TenderDenominationPropertyId using the given TenderDenominationProperty object.
	 * @param argDto the given TenderDenominationProperty object.
	 * @return TenderDenominationPropertyId.
	 * @throws Exception when unable to create IDs relationships.
	 */
	public TenderDenominationPropertyId createModelId(TenderDenominationProperty argDto) throws Exception {
		// The four-part key extends the parent denomination key with the property code; the parent
		// mapper uses it to match existing property models.
		TenderDenominationPropertyId id = new TenderDenominationPropertyId();

		id.setOrganizationId(argDto.getOrganizationId());
		id.setTenderId(argDto.getTenderId());
		id.setDenominationId(argDto.getDenominationId());
		id.setPropertyCode(argDto.getPropertyCode());

		return id;
	}

	/**
	 * Create ITenderDenominationProperty using the given TenderDenominationProperty object.
	 * @param argDto the given TenderDenominationProperty object.
	 * @return ITenderDenominationProperty.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderDenominationProperty dtoToModel(TenderDenominationProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Create ITenderDenominationProperty using the given TenderDenominationProperty object, ITenderDenominationProperty
	 * model and TenderDenominationPropertyId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderDenominationProperty object.
	 * @param argDto the given TenderDenominationProperty object.
	 * @param argModel the known ITenderDenominationProperty model.
	 * @param argModelId the known TenderDenominationPropertyId.
	 * @return An ITenderDenominationProperty model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderDenominationProperty dtoToModel(TenderDenominationProperty argDto, ITenderDenominationProperty argModel, TenderDenominationPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Create ITenderDenominationProperty using the given TenderDenominationProperty object, ITenderDenominationProperty
	 * model and TenderDenominationPropertyId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderDenominationProperty object.
	 * @param argDto the given TenderDenominationProperty object.
	 * @param argModel the known ITenderDenominationProperty model.
	 * @param argModelId the known TenderDenominationPropertyId.
	 * @return An ITenderDenominationProperty model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected ITenderDenominationProperty dtoToModelImpl(TenderDenominationProperty argDto, ITenderDenominationProperty argModel, TenderDenominationPropertyId argModelId) throws Exception {
		// A null DTO maps to null and no model is procured.
		if (argDto == null) {
			return null;
		}

		TenderDenominationPropertyId modelId;
		// A supplied id overrides one derived from the DTO; the parent passes its own id so lookup
		// and procurement use the same key.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}

		// A model is procured only when none is passed; a supplied model is updated in place.
		if (argModel == null) {
			argModel = procureModel(modelId, ITenderDenominationProperty.class);
		}

		// The base mapping runs first, so the setters below take precedence.
		super.dtoToModelImpl(argDto, argModel, modelId);
		TenderDenominationPropertyDAO theDao = (TenderDenominationPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setTenderId(argDto.getTenderId());
		theDao.setDenominationId(argDto.getDenominationId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Type and all three value fields are copied as given, so nulls in the DTO clear the
		// model's values.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * Create TenderDenominationProperty using the given ITenderDenominationProperty model.
	 * @param argModel the given ITenderDenominationProperty model.
	 * @return TenderDenominationProperty.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public TenderDenominationProperty modelToDto(ITenderDenominationProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Create TenderDenominationProperty using the given ITenderDenominationProperty model and the TenderDenominationProperty
	 * object using some validations and updating of the attributes provide with the same attributes of the given
	 * ITenderDenominationProperty model.
	 * @param argModel the given ITenderDenominationProperty model.
	 * @param argDto the known DTO.
	 * @return A TenderDenominationProperty dto.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected TenderDenominationProperty modelToDtoImpl(ITenderDenominationProperty argModel, TenderDenominationProperty argDto) throws Exception {
		// A null model maps to null; no DTO is created.
		if (argModel == null) {
			return null;
		}

		// A supplied DTO is filled in place; otherwise a new one is created.
		if (argDto == null) {
			argDto = new TenderDenominationProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		TenderDenominationPropertyDAO theDao = (TenderDenominationPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setTenderId(theDao.getTenderId());
		argDto.setDenominationId(theDao.getDenominationId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		// All value slots are copied unchanged regardless of type.
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
