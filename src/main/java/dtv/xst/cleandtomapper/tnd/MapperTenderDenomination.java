package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderDenomination;
import dtv.xst.cleandto.tnd.TenderDenominationProperty;
import dtv.xst.dao.tnd.ITenderDenomination;
import dtv.xst.dao.tnd.ITenderDenominationProperty;
import dtv.xst.dao.tnd.TenderDenominationId;
import dtv.xst.dao.tnd.TenderDenominationPropertyId;
import dtv.xst.dao.tnd.impl.TenderDenominationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This class maps objects from TenderDenomination and its model.
 */
public class MapperTenderDenomination extends AbstractCleanDTOMapper {
	/** Singleton instance */
	private static AtomicReference<MapperTenderDenomination> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Returns the singleton instance of MapperTenderDenomination.
	 * @return MapperTenderDenomination instance.
	 */
	public static MapperTenderDenomination getInstance() {
		// Fast path: once an instance is published, every caller gets that same instance.
		MapperTenderDenomination mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperTenderDenomination();
			// Two threads can both see null and construct a mapper; only the first compareAndSet
			// publishes its instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				// The losing thread returns the published instance, so exactly one mapper is
				// shared.
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Create ID for TenderDenominationId using the given TenderDenomination object.
	 * @param argDto the given TenderDenomination object.
	 * @return TenderDenominationId.
	 * @throws Exception when unable to create IDs relationships.
	 */
	public TenderDenominationId createModelId(TenderDenomination argDto) throws Exception {
		// The key is organization, tender and denomination id; description, value and sort order
		// are not part of it.
		TenderDenominationId id = new TenderDenominationId();

		id.setOrganizationId(argDto.getOrganizationId());
		id.setTenderId(argDto.getTenderId());
		id.setDenominationId(argDto.getDenominationId());

		return id;
	}

	/**
	 * Create ITenderDenomination using the given TenderDenomination object.
	 * @param argDto the given TenderDenomination object.
	 * @return ITenderDenomination.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderDenomination dtoToModel(TenderDenomination argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Create ITenderDenomination using the given TenderDenomination object, ITenderDenomination
	 * model and TenderDenominationId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderDenomination object.
	 * @param argDto the given TenderDenomination object.
	 * @param argModel the known ITenderDenomination model.
	 * @param argModelId the known TenderDenominationId.
	 * @return An ITenderDenomination model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderDenomination dtoToModel(TenderDenomination argDto, ITenderDenomination argModel, TenderDenominationId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Create ITenderDenomination using the given TenderDenomination object, ITenderDenomination
	 * model and TenderDenominationId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderDenomination object.
	 * @param argDto the given TenderDenomination object.
	 * @param argModel the known ITenderDenomination model.
	 * @param argModelId the known TenderDenominationId.
	 * @return An ITenderDenomination model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected ITenderDenomination dtoToModelImpl(TenderDenomination argDto, ITenderDenomination argModel, TenderDenominationId argModelId) throws Exception {
		// A null DTO maps to null and no model is procured.
		if (argDto == null) {
			return null;
		}

		TenderDenominationId modelId;
		// A supplied id overrides one derived from the DTO, even if the DTO's key fields differ.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}

		// A model is procured only when none is passed; a supplied model is updated in place.
		if (argModel == null) {
			argModel = procureModel(modelId, ITenderDenomination.class);
		}

		// The base mapping runs first, so the setters below win for any field both write.
		super.dtoToModelImpl(argDto, argModel, modelId);
		TenderDenominationDAO theDao = (TenderDenominationDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setTenderId(argDto.getTenderId());
		theDao.setDenominationId(argDto.getDenominationId());
		theDao.setDescription(argDto.getDescription());
		// Non-key fields are copied as given, including nulls.
		theDao.setValue(argDto.getValue());
		theDao.setSortOrder(argDto.getSortOrder());

		// Existing property models are indexed by object id before the clear so they can be
		// reused. Collectors.toMap throws IllegalStateException on duplicate ids among existing
		// properties.
		Map<TenderDenominationPropertyId, ITenderDenominationProperty> mapOfTenderDenominationPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TenderDenominationPropertyId) e.getObjectId(), e -> e));
		// Rebuild the property list from the DTO, reusing existing property models with a matching id
		argModel.getProperties().clear();

		// After the loop the model holds exactly the DTO's properties in DTO order; unmatched
		// existing ones are dropped.
		for (TenderDenominationProperty dtoTenderDenominationProperty : argDto.getProperties()) {
			MapperTenderDenominationProperty mapperTenderDenominationProperty = MapperTenderDenominationProperty.getInstance();
			TenderDenominationPropertyId relModelId = mapperTenderDenominationProperty.createModelId(dtoTenderDenominationProperty);
			// A null lookup result makes the property mapper procure a new model for that id.
			ITenderDenominationProperty modelTenderDenominationProperty = mapperTenderDenominationProperty.dtoToModel(dtoTenderDenominationProperty, mapOfTenderDenominationPropertyModelsById.get(relModelId), relModelId);
			argModel.addTenderDenominationProperty(modelTenderDenominationProperty);
		}

		return argModel;
	}

	/**
	 * Create TenderDenomination using the given ITenderDenomination model.
	 * @param argModel the given ITenderDenomination model.
	 * @return TenderDenomination.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public TenderDenomination modelToDto(ITenderDenomination argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Create TenderDenomination using the given ITenderDenomination model and the TenderDenomination object using some
	 * validations and updating of the attributes provide with the same attributes of the given ITenderDenomination
	 * model.
	 * @param argModel the given ITenderDenomination model.
	 * @param argDto the known DTO.
	 * @return A TenderDenomination dto.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected TenderDenomination modelToDtoImpl(ITenderDenomination argModel, TenderDenomination argDto) throws Exception {
		// A null model maps to null; no DTO is created.
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new TenderDenomination();
		}

		super.modelToDtoImpl(argModel, argDto);

		TenderDenominationDAO theDao = (TenderDenominationDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setTenderId(theDao.getTenderId());
		argDto.setDenominationId(theDao.getDenominationId());
		argDto.setDescription(theDao.getDescription());
		argDto.setValue(theDao.getValue());
		argDto.setSortOrder(theDao.getSortOrder());

		// A new list always replaces the DTO's properties, discarding any already on a supplied
		// DTO.
		List<TenderDenominationProperty> listTenderDenominationProperty = new ArrayList<>();
		for(ITenderDenominationProperty modelTenderDenominationProperty : argModel.getProperties()) {
			listTenderDenominationProperty.add(MapperTenderDenominationProperty.getInstance().modelToDto(modelTenderDenominationProperty));
		}
		argDto.setProperties(listTenderDenominationProperty);

		return argDto;
	}

}
