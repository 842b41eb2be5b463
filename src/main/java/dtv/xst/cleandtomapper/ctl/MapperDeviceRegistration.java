package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceRegistration;
import dtv.xst.cleandto.ctl.DeviceRegistrationProperty;
import dtv.xst.dao.ctl.DeviceRegistrationId;
import dtv.xst.dao.ctl.DeviceRegistrationPropertyId;
import dtv.xst.dao.ctl.IDeviceRegistration;
import dtv.xst.dao.ctl.IDeviceRegistrationProperty;
import dtv.xst.dao.ctl.impl.DeviceRegistrationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Bi-Directional Mapper between {@link DeviceRegistrationDAO} and {@link DeviceRegistration} DTOs.<br>
 * <br>
 * Grouping: CTL<br>
 * <br>
 */
@SuppressWarnings("unchecked")
public class MapperDeviceRegistration extends AbstractCleanDTOMapper {

	/*
	 * Singleton Instance
	 */
	private static AtomicReference<MapperDeviceRegistration> ATOMICINSTANCE = new AtomicReference<MapperDeviceRegistration>();
	/**
	 * Lazily creates the shared mapper without locking. Two threads may each build an instance,
	 * but only the one stored by compareAndSet is ever handed out after the race, so every caller
	 * ends up with the same mapper.
	 */
	public static MapperDeviceRegistration getInstance() {
		MapperDeviceRegistration mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDeviceRegistration();
			// Losing the race means another thread stored its instance first; return that one and
			// drop the local copy so a single instance stays visible.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates the {@link DeviceRegistrationId} from the specified {@link DeviceRegistration} DTO values.
	 * 
	 * @param argDto DTO object to extract the {@link DeviceRegistrationId} values from.
	 * @return Id object that has been applied the values from the DTO object.
	 */
	public DeviceRegistrationId createModelId(DeviceRegistration argDto) throws Exception {
		// The id holds only organization, retail location and workstation, so one registration
		// exists per workstation of a location.
		DeviceRegistrationId id = new DeviceRegistrationId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		return id;
	}

	/**
	 * Creates (or retrieves existing) {@link dtv.xst.dao.ctl.IDeviceRegistration} data model and copies the attribute
	 * values of the specified {@link DeviceRegistration} DTO onto the {@link dtv.xst.dao.ctl.IDeviceRegistration} data
	 * model.
	 * 
	 * @param argDto DTO object to the data model.
	 * @return A DeviceRegistration data model with all the values from the DTO object.
	 */
	public IDeviceRegistration dtoToModel(DeviceRegistration argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Translates (expands) the entire object graph from the Clean DTO to the corresponding data model object graph.<br>
	 * <br>
	 * <b>DTO FLOW:</b> DeviceRegistration &rarr; argModel<br>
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
	public IDeviceRegistration dtoToModel(DeviceRegistration argDto, IDeviceRegistration argModel, DeviceRegistrationId argModelId) throws Exception {
		return (IDeviceRegistration) dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Maps the DTO and its properties onto the given data model, procuring the data model when none is given.
	 * 
	 * @param argDto DTO to map.
	 * @param argModel Optional, target data model of the mapping.
	 * @param argModelId Optional, id of the target data model.
	 * @return Translated data model, or null if the DTO is null.
	 * @throws Exception
	 */
	protected IDeviceRegistration dtoToModelImpl(DeviceRegistration argDto, IDeviceRegistration argModel, DeviceRegistrationId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// A caller-supplied id wins over one built from the DTO, so the model can be located by an
		// id whose values differ from the DTO fields.
		DeviceRegistrationId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = (IDeviceRegistration) procureModel(modelId, IDeviceRegistration.class);
		}

		// Runs before the field copies, so any field the base class sets is overwritten below when
		// it is one of these columns.
		super.dtoToModelImpl(argDto, argModel, modelId);
		// Fields are written on the DAO behind the model, which requires every model here to
		// implement IDataModelImpl; any other model fails with a ClassCastException.
		DeviceRegistrationDAO theDao = (DeviceRegistrationDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setIpAddress(argDto.getIpAddress());
		theDao.setDateTimestamp(argDto.getDateTimestamp());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setXtoreVersion(argDto.getXtoreVersion());
		theDao.setEnvVersion(argDto.getEnvVersion());
		theDao.setActiveFlag(argDto.getActiveFlag());
		theDao.setConfigVersion(argDto.getConfigVersion());
		theDao.setMachineName(argDto.getMachineName());
		theDao.setMacAddress(argDto.getMacAddress());
		theDao.setPrimaryRegister(argDto.getPrimaryRegister());

		// --- Begin aggregated children for DeviceRegistrationProperty.
		Map<DeviceRegistrationPropertyId, IDeviceRegistrationProperty> mapOfDeviceRegistrationPropertyModelsById = argModel.getProperties()
				.stream().collect(Collectors.toMap(e -> (DeviceRegistrationPropertyId) e.getObjectId(), e -> e));

		// Clearing makes the DTO the full source of truth: children absent from the DTO are
		// dropped and the result has the DTO's order. A null DTO property list makes the loop
		// throw after this clear, leaving the model with no children.
		argModel.getProperties().clear();
		for (DeviceRegistrationProperty dtoDeviceRegistrationProperty : argDto.getProperties()) {
			MapperDeviceRegistrationProperty mapperDeviceRegistrationProperty = MapperDeviceRegistrationProperty.getInstance();
			DeviceRegistrationPropertyId relModelId = mapperDeviceRegistrationProperty.createModelId(dtoDeviceRegistrationProperty);
			// Passing the looked-up child, or null when none matches, and the already-built id
			// avoids computing the id twice; with null the child mapper procures the model itself.
			IDeviceRegistrationProperty modelDeviceRegistrationProperty = mapperDeviceRegistrationProperty.dtoToModel(dtoDeviceRegistrationProperty,
					mapOfDeviceRegistrationPropertyModelsById.get(relModelId), relModelId);
			argModel.addDeviceRegistrationProperty(modelDeviceRegistrationProperty);
		}
		// --- End aggregated children.

		return argModel;
	}

	/**
	 * Delegates to {@link MapperDeviceRegistration#modelToDtoImpl(IDeviceRegistration, DeviceRegistration)} using null override
	 * (forcing creation of a new DTO).
	 * 
	 * @param argModel data model to map.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	public DeviceRegistration modelToDto(IDeviceRegistration argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Translates (expands) the entire object graph from the given data model to the Clean DTO object graph.<br>
	 * <br>
	 * <b>MODEL FLOW:</b> argModel &rarr; DeviceRegistration<br>
	 * <br>
	 * If argDto is null, a new DTO is created; otherwise the values are mapped onto argDto.<br>
	 * 
	 * @param argModel Data model to map.
	 * @param argDto   Optional, target DTO of the mapping.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	protected DeviceRegistration modelToDtoImpl(IDeviceRegistration argModel, DeviceRegistration argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new DeviceRegistration();
		}

		super.modelToDtoImpl(argModel, argDto);
		DeviceRegistrationDAO theDao = (DeviceRegistrationDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setIpAddress(theDao.getIpAddress());
		argDto.setDateTimestamp(theDao.getDateTimestamp());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setXtoreVersion(theDao.getXtoreVersion());
		argDto.setEnvVersion(theDao.getEnvVersion());
		argDto.setActiveFlag(theDao.getActiveFlag());
		argDto.setConfigVersion(theDao.getConfigVersion());
		argDto.setMachineName(theDao.getMachineName());
		argDto.setMacAddress(theDao.getMacAddress());
		argDto.setPrimaryRegister(theDao.getPrimaryRegister());
		// Begin: DeviceRegistrationProperty
		List<DeviceRegistrationProperty> listDeviceRegistrationProperty = new ArrayList<DeviceRegistrationProperty>();

		// Each child becomes a fresh DTO and the list replaces any list argDto already had, so
		// DTO-side properties are never merged.
		for (IDeviceRegistrationProperty modelDeviceRegistrationProperty : argModel.getProperties()) {
			listDeviceRegistrationProperty.add(MapperDeviceRegistrationProperty.getInstance().modelToDto(modelDeviceRegistrationProperty));
		}
		argDto.setProperties(listDeviceRegistrationProperty);
		// End: DeviceRegistrationProperty

		return argDto;
	}

}
