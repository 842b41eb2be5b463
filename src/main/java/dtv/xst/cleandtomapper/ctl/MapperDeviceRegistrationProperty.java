package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceRegistrationProperty;
import dtv.xst.dao.ctl.DeviceRegistrationPropertyId;
import dtv.xst.dao.ctl.IDeviceRegistrationProperty;
import dtv.xst.dao.ctl.impl.DeviceRegistrationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Bi-Directional Mapper between {@link DeviceRegistrationPropertyDAO} and {@link DeviceRegistrationProperty} DTOs.<br>
 * <br>
 * Grouping: CTL<br>
 * <br>
 * Domain Object Documentation:<br>
 * 1-M properties for the {@link dtv.xst.dao.ctl.IDeviceRegistration} master entity<br>
 * <br>
 */
@SuppressWarnings("unchecked")
public class MapperDeviceRegistrationProperty extends AbstractCleanDTOMapper {

	/*
	 * Singleton Instance
	 */
	private static AtomicReference<MapperDeviceRegistrationProperty> ATOMICINSTANCE = new AtomicReference<MapperDeviceRegistrationProperty>();
	/**
	 * Same race-tolerant lazy singleton as the parent mapper: concurrent callers may build spare
	 * instances, but all receive the one stored first.
	 */
	public static MapperDeviceRegistrationProperty getInstance() {
		MapperDeviceRegistrationProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDeviceRegistrationProperty();
			// Another thread won; its stored instance is returned so every caller shares one
			// mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates the {@link DeviceRegistrationPropertyId} from the specified {@link DeviceRegistrationProperty} DTO values.
	 * 
	 * @param argDto DTO object to extract the {@link DeviceRegistrationPropertyId} values from.
	 * @return Id object that has been applied the values from the DTO object.
	 */
	public DeviceRegistrationPropertyId createModelId(DeviceRegistrationProperty argDto) throws Exception {
		// The key is the parent's three fields plus the property code, so each property code
		// appears at most once per workstation registration; the parent mapper relies on this id
		// to match existing children.
		DeviceRegistrationPropertyId id = new DeviceRegistrationPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Creates (or retrieves existing) {@link dtv.xst.dao.ctl.IDeviceRegistrationProperty} data model and copies
	 * the attribute values of the specified {@link DeviceRegistrationProperty} DTO onto the
	 * {@link dtv.xst.dao.ctl.IDeviceRegistrationProperty} data model.
	 * 
	 * @param argDto DTO object to the data model.
	 * @return A DeviceRegistrationProperty data model with all the values from the DTO object.
	 */
	public IDeviceRegistrationProperty dtoToModel(DeviceRegistrationProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Translates (expands) the entire object graph from the Clean DTO to the corresponding data model object graph.<br>
	 * <br>
	 * <b>DTO FLOW:</b> DeviceRegistrationProperty &rarr; argModel<br>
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
	public IDeviceRegistrationProperty dtoToModel(DeviceRegistrationProperty argDto, IDeviceRegistrationProperty argModel, DeviceRegistrationPropertyId argModelId) throws Exception {
		return (IDeviceRegistrationProperty) dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Maps the DTO onto the given data model, procuring the data model when none is given.
	 * 
	 * @param argDto DTO to map.
	 * @param argModel Optional, target data model of the mapping.
	 * @param argModelId Optional, id of the target data model.
	 * @return Translated data model, or null if the DTO is null.
	 * @throws Exception
	 */
	protected IDeviceRegistrationProperty dtoToModelImpl(DeviceRegistrationProperty argDto, IDeviceRegistrationProperty argModel, DeviceRegistrationPropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// When called from the parent mapper the id is passed in already, so this branch builds it
		// only for direct callers.
		DeviceRegistrationPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			// Procured only when no existing child was found, giving either the stored row for
			// this id or a new model.
			argModel = (IDeviceRegistrationProperty) procureModel(modelId, IDeviceRegistrationProperty.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);
		// The DAO cast requires the model to implement IDataModelImpl backed by a
		// DeviceRegistrationPropertyDAO.
		DeviceRegistrationPropertyDAO theDao = (DeviceRegistrationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		// Key fields are rewritten from the DTO even on an existing model, so they must agree with
		// modelId or the model's key and values diverge.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// All typed value columns are copied as given, whatever the type says; nulls overwrite
		// stored values.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * Delegates to {@link MapperDeviceRegistrationProperty#modelToDtoImpl(IDeviceRegistrationProperty, DeviceRegistrationProperty)} using null override
	 * (forcing creation of a new DTO).
	 * 
	 * @param argModel data model to map.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	public DeviceRegistrationProperty modelToDto(IDeviceRegistrationProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Translates (expands) the entire object graph from the given data model to the Clean DTO object graph.<br>
	 * <br>
	 * <b>MODEL FLOW:</b> argModel &rarr; DeviceRegistrationProperty<br>
	 * <br>
	 * If argDto is null, a new DTO is created; otherwise the values are mapped onto argDto.<br>
	 * 
	 * @param argModel Data model to map.
	 * @param argDto   Optional, target DTO of the mapping.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	protected DeviceRegistrationProperty modelToDtoImpl(IDeviceRegistrationProperty argModel, DeviceRegistrationProperty argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new DeviceRegistrationProperty();
		}

		super.modelToDtoImpl(argModel, argDto);
		DeviceRegistrationPropertyDAO theDao = (DeviceRegistrationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
