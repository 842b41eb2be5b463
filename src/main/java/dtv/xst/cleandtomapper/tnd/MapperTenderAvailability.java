package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderAvailability;
import dtv.xst.cleandto.tnd.TenderAvailabilityProperty;
import dtv.xst.dao.tnd.ITenderAvailability;
import dtv.xst.dao.tnd.ITenderAvailabilityProperty;
import dtv.xst.dao.tnd.TenderAvailabilityId;
import dtv.xst.dao.tnd.TenderAvailabilityPropertyId;
import dtv.xst.dao.tnd.impl.TenderAvailabilityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This class maps objects from TenderAvailability and its model.
 */
public class MapperTenderAvailability extends AbstractCleanDTOMapper {
	/** Singleton instance */
	private static AtomicReference<MapperTenderAvailability> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Returns the singleton instance of MapperTenderAvailability.
	 * @return MapperTenderAvailability instance.
	 */
	public static MapperTenderAvailability getInstance() {
		// Fast path: once an instance is published, every caller gets that same instance without
		// creating a new one.
		MapperTenderAvailability mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperTenderAvailability();
			// Two threads can both see null and construct a mapper; only the first compareAndSet
			// wins.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				// The losing thread discards its own instance and returns the published one, so
				// all callers share a single mapper.
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Create ID for TenderAvailabilityId using the given TenderAvailability object.
	 * @param argDto the given TenderAvailability object.
	 * @return TenderAvailabilityId.
	 * @throws Exception when unable to create IDs relationships.
	 */
	public TenderAvailabilityId createModelId(TenderAvailability argDto) throws Exception {
		// The id carries only the three key fields; it is built from the DTO alone, so a DTO with
		// null keys yields an id with null keys.
		TenderAvailabilityId id = new TenderAvailabilityId();

		id.setOrganizationId(argDto.getOrganizationId());
		id.setTenderId(argDto.getTenderId());
		id.setAvailabilityCode(argDto.getAvailabilityCode());

		return id;
	}

	/**
	 * Create ITenderAvailability using the given TenderAvailability object.
	 * @param argDto the given TenderAvailability object.
	 * @return ITenderAvailability.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderAvailability dtoToModel(TenderAvailability argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Create ITenderAvailability using the given TenderAvailability object, ITenderAvailability
	 * model and TenderAvailabilityId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderAvailability object.
	 * @param argDto the given TenderAvailability object.
	 * @param argModel the known ITenderAvailability model.
	 * @param argModelId the known TenderAvailabilityId.
	 * @return An ITenderAvailability model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public ITenderAvailability dtoToModel(TenderAvailability argDto, ITenderAvailability argModel, TenderAvailabilityId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Create ITenderAvailability using the given TenderAvailability object, ITenderAvailability
	 * model and TenderAvailabilityId using some validations and updating of the attributes provide with the
	 * same attributes of the given TenderAvailability object.
	 * @param argDto the given TenderAvailability object.
	 * @param argModel the known ITenderAvailability model.
	 * @param argModelId the known TenderAvailabilityId.
	 * @return An ITenderAvailability model.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected ITenderAvailability dtoToModelImpl(TenderAvailability argDto, ITenderAvailability argModel, TenderAvailabilityId argModelId) throws Exception {
		// A null DTO maps to null rather than to an empty model, and no model is procured.
		if (argDto == null) {
			return null;
		}

		TenderAvailabilityId modelId;
		// A caller-supplied id takes precedence over one derived from the DTO, so the two can
		// disagree if the caller passes a mismatched id.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}

		// Without a model to update, one is obtained for the id through procureModel; an existing
		// model passed in is updated in place.
		if (argModel == null) {
			argModel = procureModel(modelId, ITenderAvailability.class);
		}

		// The base class mapping runs before the key fields are written here, so these setters
		// overwrite anything it set on the same fields.
		super.dtoToModelImpl(argDto, argModel, modelId);
		TenderAvailabilityDAO theDao = (TenderAvailabilityDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setTenderId(argDto.getTenderId());
		theDao.setAvailabilityCode(argDto.getAvailabilityCode());

		// Existing property models are indexed by object id before the list is cleared, so
		// matching ones can be reused. Collectors.toMap throws IllegalStateException if two
		// existing properties share an id.
		Map<TenderAvailabilityPropertyId, ITenderAvailabilityProperty> mapOfTenderAvailabilityPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TenderAvailabilityPropertyId) e.getObjectId(), e -> e));
		// Rebuild the property list from the DTO, reusing existing property models with a matching id
		argModel.getProperties().clear();

		// The model ends up with exactly the DTO's properties in DTO order; models whose id is
		// absent from the DTO are dropped.
		for (TenderAvailabilityProperty dtoTenderAvailabilityProperty : argDto.getProperties()) {
			MapperTenderAvailabilityProperty mapperTenderAvailabilityProperty = MapperTenderAvailabilityProperty.getInstance();
			TenderAvailabilityPropertyId relModelId = mapperTenderAvailabilityProperty.createModelId(dtoTenderAvailabilityProperty);
			// The lookup returns null for a property with no existing model, and the property
			// mapper then procures a new one.
			ITenderAvailabilityProperty modelTenderAvailabilityProperty = mapperTenderAvailabilityProperty.dtoToModel(dtoTenderAvailabilityProperty, mapOfTenderAvailabilityPropertyModelsById.get(relModelId), relModelId);
			argModel.addTenderAvailabilityProperty(modelTenderAvailabilityProperty);
		}

		return argModel;
	}

	/**
	 * Create TenderAvailability using the given ITenderAvailability model.
	 * @param argModel the given ITenderAvailability model.
	 * @return TenderAvailability.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	public TenderAvailability modelToDto(ITenderAvailability argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Create TenderAvailability using the given ITenderAvailability model and the TenderAvailability object using some
	 * validations and updating of the attributes provide with the same attributes of the given ITenderAvailability
	 * model.
	 * @param argModel the given ITenderAvailability model.
	 * @param argDto the known DTO.
	 * @return A TenderAvailability dto.
	 * @throws Exception when unable to create IDs relationships or updating fields.
	 */
	protected TenderAvailability modelToDtoImpl(ITenderAvailability argModel, TenderAvailability argDto) throws Exception {
		// A null model maps to null; no DTO is created.
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new TenderAvailability();
		}

		super.modelToDtoImpl(argModel, argDto);

		TenderAvailabilityDAO theDao = (TenderAvailabilityDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setTenderId(theDao.getTenderId());
		argDto.setAvailabilityCode(theDao.getAvailabilityCode());

		// A fresh list always replaces the DTO's properties, so any properties already on a
		// supplied DTO are discarded.
		List<TenderAvailabilityProperty> listTenderAvailabilityProperty = new ArrayList<>();
		for(ITenderAvailabilityProperty modelTenderAvailabilityProperty : argModel.getProperties()) {
			listTenderAvailabilityProperty.add(MapperTenderAvailabilityProperty.getInstance().modelToDto(modelTenderAvailabilityProperty));
		}
		argDto.setProperties(listTenderAvailabilityProperty);

		return argDto;
	}

}
