/*
 * Converts between the EmployeeTaskProperty DTO and its persistent model in both directions,
 * copying fields through the model's EmployeeTaskPropertyDAO rather than through the model
 * interface. The public overloads delegate to protected Impl methods, which run the base mapper's
 * step first and then copy this type's fields. When the caller supplies no model id, one is built
 * from the DTO's four key fields. When the caller supplies no model, one is obtained for that id.
 * getInstance hands out one shared mapper.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeTaskProperty;
import dtv.xst.dao.hrs.EmployeeTaskPropertyId;
import dtv.xst.dao.hrs.IEmployeeTaskProperty;
import dtv.xst.dao.hrs.impl.EmployeeTaskPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeTaskProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single published mapper; it starts empty and is filled by the first getInstance
     * call.
     */
    private static AtomicReference<MapperEmployeeTaskProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperEmployeeTaskProperty getInstance() {
        MapperEmployeeTaskProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEmployeeTaskProperty();
            // If another thread published its mapper first, the CAS fails and this thread's new
            // mapper is discarded, so every caller ends up with the one published instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key is organization, retail location, task and property code; the same four fields are
     * later written to the DAO, so the id and the stored key agree.
     */
    public EmployeeTaskPropertyId createModelId(EmployeeTaskProperty argDto) throws Exception {
        EmployeeTaskPropertyId id = new EmployeeTaskPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTaskId(argDto.getTaskId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IEmployeeTaskProperty dtoToModel(EmployeeTaskProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IEmployeeTaskProperty dtoToModel(EmployeeTaskProperty argDto, IEmployeeTaskProperty argModel, EmployeeTaskPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IEmployeeTaskProperty dtoToModelImpl(EmployeeTaskProperty argDto, IEmployeeTaskProperty argModel, EmployeeTaskPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id and model take precedence; the one-argument dtoToModel passes
        // nulls, so the id is derived from the DTO and the model is procured for it.
        EmployeeTaskPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        IEmployeeTaskProperty theModel = (argModel != null ? argModel : procureModel(modelId, IEmployeeTaskProperty.class));

        super.dtoToModelImpl(argDto, theModel, modelId);

        // The cast requires the model to be an IDataModelImpl backed by an
        // EmployeeTaskPropertyDAO; any other model fails here with a ClassCastException.
        EmployeeTaskPropertyDAO theDao = (EmployeeTaskPropertyDAO) ((IDataModelImpl) theModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setTaskId(argDto.getTaskId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return theModel;
    }

    public EmployeeTaskProperty modelToDto(IEmployeeTaskProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected EmployeeTaskProperty modelToDtoImpl(IEmployeeTaskProperty argModel, EmployeeTaskProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public modelToDto passes null, so it
        // always returns a fresh DTO.
        EmployeeTaskProperty theDTO = argDto != null ? argDto :
            new EmployeeTaskProperty();

        super.modelToDtoImpl(argModel, theDTO);

        EmployeeTaskPropertyDAO theDao = (EmployeeTaskPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDTO.setOrganizationId(theDao.getOrganizationId());
        theDTO.setRetailLocationId(theDao.getRetailLocationId());
        theDTO.setTaskId(theDao.getTaskId());
        theDTO.setPropertyCode(theDao.getPropertyCode());
        theDTO.setType(theDao.getType());
        theDTO.setStringValue(theDao.getStringValue());
        theDTO.setDateValue(theDao.getDateValue());
        theDTO.setDecimalValue(theDao.getDecimalValue());
        return theDTO;
    }

}
