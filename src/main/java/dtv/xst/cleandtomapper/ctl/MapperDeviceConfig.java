/*
 * Converts a device configuration between its DTO form and its persistence model, along with its
 * child property records. The key spans organization, retail location, workstation, hardware
 * family type and hardware use. dtoToModelImpl writes these and the description to the model's
 * DAO, then rebuilds the property collection through MapperDeviceConfigProperty, reusing child
 * models whose ids match. modelToDtoImpl copies the DAO fields back and converts every child model
 * into a new DTO list. A shared instance comes from getInstance, and null input yields null in
 * both directions.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceConfig;
import dtv.xst.cleandto.ctl.DeviceConfigProperty;
import dtv.xst.dao.ctl.DeviceConfigId;
import dtv.xst.dao.ctl.DeviceConfigPropertyId;
import dtv.xst.dao.ctl.IDeviceConfig;
import dtv.xst.dao.ctl.IDeviceConfigProperty;
import dtv.xst.dao.ctl.impl.DeviceConfigDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDeviceConfig extends AbstractCleanDTOMapper {
    /**
     * Lazily set shared instance; after the first successful compareAndSet it never changes.
     */
    private static AtomicReference<MapperDeviceConfig> ATOMICINSTANCE = new AtomicReference<MapperDeviceConfig>();

    public static MapperDeviceConfig getInstance() {
        MapperDeviceConfig mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDeviceConfig();
            // A thread that loses the race returns the stored mapper, so every caller gets the
            // same one.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Five key fields are copied from the DTO. Property ids repeat all five and add a property
     * code.
     */
    public DeviceConfigId createModelId(DeviceConfig argDto) throws Exception {
        DeviceConfigId id = new DeviceConfigId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setHardwareFamilyType(argDto.getHardwareFamilyType());
        id.setHardwareUse(argDto.getHardwareUse());
        return id;
    }

    public IDeviceConfig dtoToModel(DeviceConfig argDto) throws Exception {
        // Both null arguments make dtoToModelImpl derive the id and procure the model.
        return dtoToModel(argDto, null, null);
    }

    public IDeviceConfig dtoToModel(DeviceConfig argDto, IDeviceConfig argModel, DeviceConfigId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDeviceConfig dtoToModelImpl(DeviceConfig argDto, IDeviceConfig argModel, DeviceConfigId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // --- get the model id if not passed as parameter
        DeviceConfigId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // --- get the model if not passed as parameter
        if (argModel == null) {
            // A caller-supplied model skips this, and its id is then used as given.
            argModel = procureModel(modelId, IDeviceConfig.class);
        }

        // --- delegate to super class to handle base clean dto properties
        super.dtoToModelImpl(argDto, argModel, modelId);

        // --- set all properties of the O/R map
        // --- map properties
        DeviceConfigDAO theDao = (DeviceConfigDAO) ((IDataModelImpl) argModel).getDAO();
        // The casts require a model whose DAO is a DeviceConfigDAO, otherwise a ClassCastException
        // is thrown. Key fields are rewritten along with the description.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setHardwareFamilyType(argDto.getHardwareFamilyType());
        theDao.setHardwareUse(argDto.getHardwareUse());
        theDao.setDescription(argDto.getDescription());

        // --- index the existing property models by id so they can be reused
        Map<DeviceConfigPropertyId, IDeviceConfigProperty> mapOfDeviceConfigPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap((e) -> (DeviceConfigPropertyId) e.getObjectId(), (e) -> e));

        // --- purge properties collection; every dto is added back below
        argModel.getProperties().clear();

        // The index built before the clear keeps the old child models reachable by id. For
        // example, with stored properties for codes X and Y and DTO properties Y and Z, the model
        // for Y is updated, Z gets a model through the child mapper, and X is left out of the
        // collection. Collectors.toMap throws IllegalStateException if two stored children share
        // an id. The DTO's property list must be non-null.
        for (DeviceConfigProperty dtoDeviceConfigProperty : argDto.getProperties()) {
            MapperDeviceConfigProperty mapperDeviceConfigProperty = MapperDeviceConfigProperty.getInstance();
            // The child id is built here so it can serve both as the lookup key and as the id
            // handed to the child mapper.
            DeviceConfigPropertyId relModelId = mapperDeviceConfigProperty.createModelId(dtoDeviceConfigProperty);

            // When the lookup finds nothing, a null model is passed and the child mapper procures
            // one for this id.
            IDeviceConfigProperty modelDeviceConfigProperty = mapperDeviceConfigProperty.dtoToModel(dtoDeviceConfigProperty,
                mapOfDeviceConfigPropertyModelsById.get(relModelId), relModelId);
            argModel.addDeviceConfigProperty(modelDeviceConfigProperty);
        }
        // Returns the same model instance with its properties replaced by the DTO's set.
        return argModel;
    }

    public DeviceConfig modelToDto(IDeviceConfig argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected DeviceConfig modelToDtoImpl(IDeviceConfig argModel, DeviceConfig argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // --- create dto if not passed as parameter
        if (argDto == null) {
            // Only created when the caller supplied no DTO to fill.
            argDto = new DeviceConfig();
        }

        // --- delegate to super class to handle base clean dto properties
        super.modelToDtoImpl(argModel, argDto);

        // --- set all properties of the O/R map
        // --- map properties
        DeviceConfigDAO theDao = (DeviceConfigDAO) ((IDataModelImpl) argModel).getDAO();
        // Reads from the DeviceConfigDAO behind the model, so the same casts as in dtoToModelImpl
        // must succeed.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setHardwareFamilyType(theDao.getHardwareFamilyType());
        argDto.setHardwareUse(theDao.getHardwareUse());
        argDto.setDescription(theDao.getDescription());

        // --- convert all models in the properties collection to dtos
        List<DeviceConfigProperty> listDeviceConfigProperty = new ArrayList<DeviceConfigProperty>();

        // Each child model becomes a new DTO in the collection's iteration order.
        for (IDeviceConfigProperty modelDeviceConfigProperty : argModel.getProperties()) {
            listDeviceConfigProperty.add(MapperDeviceConfigProperty.getInstance().modelToDto(modelDeviceConfigProperty));
        }
        // A fresh list is set on every call, so the DTO's properties match only the model's
        // current children.
        argDto.setProperties(listDeviceConfigProperty);
        return argDto;
    }
}
