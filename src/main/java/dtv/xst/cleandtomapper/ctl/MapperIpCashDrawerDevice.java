package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.IpCashDrawerDevice;
import dtv.xst.cleandto.ctl.IpCashDrawerDeviceProperty;
import dtv.xst.dao.ctl.IIpCashDrawerDevice;
import dtv.xst.dao.ctl.IIpCashDrawerDeviceProperty;
import dtv.xst.dao.ctl.IpCashDrawerDeviceId;
import dtv.xst.dao.ctl.IpCashDrawerDevicePropertyId;
import dtv.xst.dao.ctl.impl.IpCashDrawerDeviceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Bi-Directional Mapper between {@link IpCashDrawerDeviceDAO} and {@link IpCashDrawerDevice} DTOs.<br>
 * <br>
 * Grouping: CTL<br>
 * <br>
 * Domain Object Documentation:<br>
 * Represents a cash drawer device on the system<br>
 * <br>
 */
@SuppressWarnings("unchecked")
public class MapperIpCashDrawerDevice extends AbstractCleanDTOMapper {

	/*
	 * Singleton Instance
	 */
	private static AtomicReference<MapperIpCashDrawerDevice> ATOMICINSTANCE = new AtomicReference<MapperIpCashDrawerDevice>();
	/**
	 * Race-tolerant lazy singleton; losing threads drop their instance and share the stored one.
	 */
	public static MapperIpCashDrawerDevice getInstance() {
		MapperIpCashDrawerDevice mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperIpCashDrawerDevice();
			// Another thread stored first; its instance is returned.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates the {@link IpCashDrawerDeviceId} from the specified {@link IpCashDrawerDevice} DTO values.
	 * 
	 * @param argDto DTO object to extract the {@link IpCashDrawerDeviceId} values from.
	 * @return Id object that has been applied the values from the DTO object.
	 */
	public IpCashDrawerDeviceId createModelId(IpCashDrawerDevice argDto) throws Exception {
		// A drawer is keyed by organization, retail location and cash drawer id, with no
		// workstation, so it is shared across the location's workstations.
		IpCashDrawerDeviceId id = new IpCashDrawerDeviceId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setCashDrawerId(argDto.getCashDrawerId());
		return id;
	}

	/**
	 * Creates (or retrieves existing) {@link dtv.xst.dao.ctl.IIpCashDrawerDevice} data model and copies the attribute
	 * values of the specified {@link IpCashDrawerDevice} DTO onto the {@link dtv.xst.dao.ctl.IIpCashDrawerDevice} data
	 * model.
	 * 
	 * @param argDto DTO object to the data model.
	 * @return A IpCashDrawerDevice data model with all the values from the DTO object.
	 */
	public IIpCashDrawerDevice dtoToModel(IpCashDrawerDevice argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Translates (expands) the entire object graph from the Clean DTO to the corresponding data model object graph.<br>
	 * <br>
	 * <b>DTO FLOW:</b> IpCashDrawerDevice &rarr; argModel<br>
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
	public IIpCashDrawerDevice dtoToModel(IpCashDrawerDevice argDto, IIpCashDrawerDevice argModel, IpCashDrawerDeviceId argModelId) throws Exception {
		return (IIpCashDrawerDevice) dtoToModelImpl(argDto, argModel, argModelId);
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
	protected IIpCashDrawerDevice dtoToModelImpl(IpCashDrawerDevice argDto, IIpCashDrawerDevice argModel, IpCashDrawerDeviceId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// An explicit id overrides the DTO values when locating the model.
		IpCashDrawerDeviceId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = (IIpCashDrawerDevice) procureModel(modelId, IIpCashDrawerDevice.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);
		// Requires an IDataModelImpl backed by an IpCashDrawerDeviceDAO; any other model type
		// fails the cast.
		IpCashDrawerDeviceDAO theDao = (IpCashDrawerDeviceDAO) ((IDataModelImpl) argModel).getDAO();
		// All columns, including network and key-update fields, are overwritten, so a partly
		// filled DTO clears the omitted values.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setCashDrawerId(argDto.getCashDrawerId());
		theDao.setDrawerStatus(argDto.getDrawerStatus());
		theDao.setProductName(argDto.getProductName());
		theDao.setDescription(argDto.getDescription());
		theDao.setSerialNumber(argDto.getSerialNumber());
		theDao.setIpAddress(argDto.getIpAddress());
		theDao.setTcpPort(argDto.getTcpPort());
		theDao.setMacAddress(argDto.getMacAddress());
		theDao.setSubnetMask(argDto.getSubnetMask());
		theDao.setGateway(argDto.getGateway());
		theDao.setDnsHostName(argDto.getDnsHostName());
		theDao.setDhcp(argDto.getDhcp());
		theDao.setFirmwareVersion(argDto.getFirmwareVersion());
		theDao.setKup(argDto.getKup());
		theDao.setKupUpdateDate(argDto.getKupUpdateDate());
		theDao.setBeepOnOpen(argDto.getBeepOnOpen());
		theDao.setBeepLongOpen(argDto.getBeepLongOpen());

		// --- Begin aggregated children for IpCashDrawerDeviceProperty.
		Map<IpCashDrawerDevicePropertyId, IIpCashDrawerDeviceProperty> mapOfIpCashDrawerDevicePropertyModelsById = argModel.getProperties()
				.stream().collect(Collectors.toMap(e -> (IpCashDrawerDevicePropertyId) e.getObjectId(), e -> e));

		// After the clear the property list matches the DTO exactly; children missing from the DTO
		// are removed, and a null DTO list throws in the loop after this point.
		argModel.getProperties().clear();
		for (IpCashDrawerDeviceProperty dtoIpCashDrawerDeviceProperty : argDto.getProperties()) {
			MapperIpCashDrawerDeviceProperty mapperIpCashDrawerDeviceProperty = MapperIpCashDrawerDeviceProperty.getInstance();
			IpCashDrawerDevicePropertyId relModelId = mapperIpCashDrawerDeviceProperty.createModelId(dtoIpCashDrawerDeviceProperty);
			// An existing child for this id, or null so the child mapper procures one, is updated
			// with the precomputed id.
			IIpCashDrawerDeviceProperty modelIpCashDrawerDeviceProperty = mapperIpCashDrawerDeviceProperty.dtoToModel(dtoIpCashDrawerDeviceProperty,
					mapOfIpCashDrawerDevicePropertyModelsById.get(relModelId), relModelId);
			argModel.addIpCashDrawerDeviceProperty(modelIpCashDrawerDeviceProperty);
		}
		// --- End aggregated children.

		return argModel;
	}

	/**
	 * Delegates to {@link MapperIpCashDrawerDevice#modelToDtoImpl(IIpCashDrawerDevice, IpCashDrawerDevice)} using null override
	 * (forcing creation of a new DTO).
	 * 
	 * @param argModel data model to map.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	public IpCashDrawerDevice modelToDto(IIpCashDrawerDevice argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Translates (expands) the entire object graph from the given data model to the Clean DTO object graph.<br>
	 * <br>
	 * <b>MODEL FLOW:</b> argModel &rarr; IpCashDrawerDevice<br>
	 * <br>
	 * If argDto is null, a new DTO is created; otherwise the values are mapped onto argDto.<br>
	 * 
	 * @param argModel Data model to map.
	 * @param argDto   Optional, target DTO of the mapping.
	 * @return Translated DTO.
	 * @throws Exception
	 */
	protected IpCashDrawerDevice modelToDtoImpl(IIpCashDrawerDevice argModel, IpCashDrawerDevice argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new IpCashDrawerDevice();
		}

		super.modelToDtoImpl(argModel, argDto);
		IpCashDrawerDeviceDAO theDao = (IpCashDrawerDeviceDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setCashDrawerId(theDao.getCashDrawerId());
		argDto.setDrawerStatus(theDao.getDrawerStatus());
		argDto.setProductName(theDao.getProductName());
		argDto.setDescription(theDao.getDescription());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setIpAddress(theDao.getIpAddress());
		argDto.setTcpPort(theDao.getTcpPort());
		argDto.setMacAddress(theDao.getMacAddress());
		argDto.setSubnetMask(theDao.getSubnetMask());
		argDto.setGateway(theDao.getGateway());
		argDto.setDnsHostName(theDao.getDnsHostName());
		argDto.setDhcp(theDao.getDhcp());
		argDto.setFirmwareVersion(theDao.getFirmwareVersion());
		argDto.setKup(theDao.getKup());
		argDto.setKupUpdateDate(theDao.getKupUpdateDate());
		argDto.setBeepOnOpen(theDao.getBeepOnOpen());
		argDto.setBeepLongOpen(theDao.getBeepLongOpen());
		// Begin: IpCashDrawerDeviceProperty
		List<IpCashDrawerDeviceProperty> listIpCashDrawerDeviceProperty = new ArrayList<IpCashDrawerDeviceProperty>();

		// Builds new property DTOs and replaces argDto's list instead of merging with it.
		for (IIpCashDrawerDeviceProperty modelIpCashDrawerDeviceProperty : argModel.getProperties()) {
			listIpCashDrawerDeviceProperty.add(MapperIpCashDrawerDeviceProperty.getInstance().modelToDto(modelIpCashDrawerDeviceProperty));
		}
		argDto.setProperties(listIpCashDrawerDeviceProperty);
		// End: IpCashDrawerDeviceProperty

		return argDto;
	}

}
