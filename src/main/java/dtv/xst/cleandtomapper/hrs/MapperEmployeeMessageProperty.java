/*
 * Copies one employee message property between its DTO and its persistence model, in both
 * directions. The singleton mapper builds a three-part key from the DTO and reuses a
 * caller-supplied model or procures one. It then runs the base class step and copies each column
 * straight onto the model's DAO. The reverse direction reads the same columns back from the DAO
 * into a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeMessageProperty;
import dtv.xst.dao.hrs.EmployeeMessagePropertyId;
import dtv.xst.dao.hrs.IEmployeeMessageProperty;
import dtv.xst.dao.hrs.impl.EmployeeMessagePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeMessageProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; it starts empty and is filled once by the first getInstance
     * call that wins the compare-and-set.
     */
    private static AtomicReference<MapperEmployeeMessageProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads both see null, each builds a mapper, but only one compareAndSet succeeds; the
     * loser drops its own object and returns the winner's, so every caller ends up with the same
     * instance.
     */
    public static MapperEmployeeMessageProperty getInstance() {
        MapperEmployeeMessageProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEmployeeMessageProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, message id and property code, taken from the DTO; it is used to
     * look up or procure the model when no id is passed in.
     */
    public EmployeeMessagePropertyId createModelId(EmployeeMessageProperty argDto) throws Exception {
        EmployeeMessagePropertyId id = new EmployeeMessagePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setMessageId(argDto.getMessageId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IEmployeeMessageProperty dtoToModel(EmployeeMessageProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IEmployeeMessageProperty dtoToModel(EmployeeMessageProperty argDto, IEmployeeMessageProperty argModel, EmployeeMessagePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IEmployeeMessageProperty dtoToModelImpl(EmployeeMessageProperty argDto, IEmployeeMessageProperty argModel, EmployeeMessagePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id wins over the DTO's own key fields, so a caller can map a DTO onto a model
        // stored under a different key.
        EmployeeMessagePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IEmployeeMessageProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl over this DAO type or the cast throws
        // ClassCastException; the values below are written to the DAO rather than through the
        // model interface.
        EmployeeMessagePropertyDAO theDao = ((IDataModelImpl<EmployeeMessagePropertyDAO>) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setMessageId(argDto.getMessageId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public EmployeeMessageProperty modelToDto(IEmployeeMessageProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null; a supplied DTO is filled in place and returned, otherwise a new one
     * is made.
     */
    protected EmployeeMessageProperty modelToDtoImpl(IEmployeeMessageProperty argModel, EmployeeMessageProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new EmployeeMessageProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        EmployeeMessagePropertyDAO theDao = ((IDataModelImpl<EmployeeMessagePropertyDAO>) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setMessageId(theDao.getMessageId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
