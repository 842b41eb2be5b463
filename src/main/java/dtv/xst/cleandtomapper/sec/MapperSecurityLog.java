/*
 * Converts security log records between the DTO form and the persistent model, copying each field
 * through the model's DAO. Each direction is reached through the shared instance from getInstance.
 * Going to the model, the key object comes from createModelId unless the caller passes one, a
 * model is procured for it if none is given, the base mapper runs, and then the organization,
 * location, workstation, date, sequence, activity, outcome, employee, privilege and timestamp
 * fields are set. The reverse path copies the same fields back into a new or given DTO.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.SecurityLog;
import dtv.xst.dao.sec.ISecurityLog;
import dtv.xst.dao.sec.SecurityLogId;
import dtv.xst.dao.sec.impl.SecurityLogDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSecurityLog extends AbstractCleanDTOMapper {

    /**
     * Shared holder for the lazily built mapper.
     */
    private static AtomicReference<MapperSecurityLog> ATOMICINSTANCE = new AtomicReference<MapperSecurityLog>();

    /**
     * Compare-and-set keeps a single mapper: when two threads race on first use, the loser returns
     * the winner's instance.
     */
    public static MapperSecurityLog getInstance() {
        MapperSecurityLog mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSecurityLog();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Unlike the other mappers here, the key object is created without copying any DTO field onto
     * it.
     */
    public SecurityLogId createModelId(SecurityLog argDto) throws Exception {

        SecurityLogId id = new SecurityLogId();

        return id;
    }

    public ISecurityLog dtoToModel(SecurityLog argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ISecurityLog dtoToModel(SecurityLog argDto, ISecurityLog argModel, SecurityLogId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A caller that passes its own id skips createModelId, and a
     * caller passing a model has it updated rather than a new one procured.
     */
    protected ISecurityLog dtoToModelImpl(SecurityLog argDto, ISecurityLog argModel, SecurityLogId argModelId) throws Exception {
        if (argDto == null) return null;

        final SecurityLogId modelId = (argModelId != null ) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ISecurityLog.class);
        }

        // The base mapping runs first, so the field copies below decide the DAO values they cover.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Map all fields from the DTO to the DAO
        SecurityLogDAO theDao = (SecurityLogDAO) ((IDataModelImpl) argModel).getDAO();

        // The model must cast to IDataModelImpl backed by a SecurityLogDAO, or a
        // ClassCastException stops the mapping before any field is written.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setWorkstationId(argDto.getWorkstationId());

        theDao.setBusinessDate(argDto.getBusinessDate());

        theDao.setTransactionSequence(argDto.getTransactionSequence());

        theDao.setActivityType(argDto.getActivityType());

        // The outcome flag and the overriding employee id are copied unchanged.
        theDao.setSuccess(argDto.getSuccess());

        theDao.setEmployeeId(argDto.getEmployeeId());

        theDao.setOverridingEmployeeId(argDto.getOverridingEmployeeId());

        theDao.setPrivilegeType(argDto.getPrivilegeType());

        theDao.setSystemDateTime(argDto.getSystemDateTime());

        return argModel;
    }

    public SecurityLog modelToDto(ISecurityLog argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null; otherwise the given or a new DTO is filled and returned.
     */
    protected SecurityLog modelToDtoImpl(ISecurityLog argModel, SecurityLog argDto) throws Exception {
        if (argModel == null) return null;

        if (argDto == null) {
            argDto = new SecurityLog();
        }

        // Base mapping first, then the DAO values below override it for the fields both set.
        super.modelToDtoImpl(argModel, argDto);

        // Map all fields from the DAO to the DTO
        SecurityLogDAO theDao = (SecurityLogDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setWorkstationId(theDao.getWorkstationId());

        argDto.setBusinessDate(theDao.getBusinessDate());

        argDto.setTransactionSequence(theDao.getTransactionSequence());

        argDto.setActivityType(theDao.getActivityType());

        argDto.setSuccess(theDao.getSuccess());

        argDto.setEmployeeId(theDao.getEmployeeId());

        argDto.setOverridingEmployeeId(theDao.getOverridingEmployeeId());

        argDto.setPrivilegeType(theDao.getPrivilegeType());

        // The system timestamp is copied from the DAO, not generated here.
        argDto.setSystemDateTime(theDao.getSystemDateTime());


        return argDto;
    }
}
