/*
 * Converts one device configuration property between its DTO and its persistence model. The id
 * repeats the parent configuration's five key fields and adds a property code. The value is a type
 * plus separate string, date and decimal fields, and every field is copied one to one in each
 * direction. MapperDeviceConfig hands this mapper a matched model and id for each child DTO, and
 * calls modelToDto for each child model.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceConfigProperty;
import dtv.xst.dao.ctl.DeviceConfigPropertyId;
import dtv.xst.dao.ctl.IDeviceConfigProperty;
import dtv.xst.dao.ctl.impl.DeviceConfigPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDeviceConfigProperty extends AbstractCleanDTOMapper {
    /**
     * Shared mapper instance, filled on the first getInstance call.
     */
    private static AtomicReference<MapperDeviceConfigProperty> ATOMICINSTANCE = new AtomicReference<MapperDeviceConfigProperty>();

    public static MapperDeviceConfigProperty getInstance() {
        MapperDeviceConfigProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDeviceConfigProperty();
            // If another thread stored a mapper first, this call returns that one instead of the
            // local object.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * All key fields come from this property DTO. MapperDeviceConfig looks up existing children
     * with this id, so each of the six fields must equal the stored child's for its model to be
     * reused.
     */
    public DeviceConfigPropertyId createModelId(DeviceConfigProperty argDto) throws Exception {
        DeviceConfigPropertyId id = new DeviceConfigPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setHardwareFamilyType(argDto.getHardwareFamilyType());
        id.setHardwareUse(argDto.getHardwareUse());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IDeviceConfigProperty dtoToModel(DeviceConfigProperty argDto) throws Exception {
        // Null model and id mean the id is derived from the DTO and the model is procured.
        return dtoToModel(argDto, null, null);
    }

    public IDeviceConfigProperty dtoToModel(DeviceConfigProperty argDto, IDeviceConfigProperty argModel, DeviceConfigPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDeviceConfigProperty dtoToModelImpl(DeviceConfigProperty argDto, IDeviceConfigProperty argModel, DeviceConfigPropertyId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }

        // --- get the model id if not passed as parameter
        DeviceConfigPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // --- get the model if not passed as parameter
        if (argModel == null) {
            // Reached only when the caller found or passed no model for this id.
            argModel = procureModel(modelId, IDeviceConfigProperty.class);
        }

        // --- delegate to super class to handle base clean dto properties
        super.dtoToModelImpl(argDto, argModel, modelId);

        // --- set all properties of the O/R map
        // --- map properties
        DeviceConfigPropertyDAO theDao = (DeviceConfigPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // The casts need a model backed by DeviceConfigPropertyDAO, or a ClassCastException is
        // thrown. All six key fields are written even when an existing model is reused.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setHardwareFamilyType(argDto.getHardwareFamilyType());
        theDao.setHardwareUse(argDto.getHardwareUse());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the three value fields are copied as given, with no check of which value field
        // fits the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        // Returns the given or procured model.
        return argModel;
    }

    public DeviceConfigProperty modelToDto(IDeviceConfigProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected DeviceConfigProperty modelToDtoImpl(IDeviceConfigProperty argModel, DeviceConfigProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // --- create dto if not passed as parameter
        if (argDto == null) {
            // A caller-supplied DTO is filled in place; otherwise a new one is created.
            argDto = new DeviceConfigProperty();
        }

        // --- delegate to super class to handle base clean dto properties
        super.modelToDtoImpl(argModel, argDto);

        // --- set all properties of the O/R map
        // --- map properties
        DeviceConfigPropertyDAO theDao = (DeviceConfigPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // Every field is read back from the DAO in the same set as dtoToModelImpl writes.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setHardwareFamilyType(theDao.getHardwareFamilyType());
        argDto.setHardwareUse(theDao.getHardwareUse());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
