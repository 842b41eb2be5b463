/*
 * Converts between the Employee DTO and the IEmployee persistence model in both directions. Scalar
 * fields are copied through the model's EmployeeDAO, and related objects are handed to the party,
 * group, work-code, store, note, answers and property mappers. Going to the model, the caller may
 * supply an existing model and id. Otherwise the id is built from the organization and employee
 * ids, and a model is procured for it. Child collections are rebuilt from the DTO, reusing
 * existing child models that share an object id. Going to the DTO, every field and child list is
 * copied into a new or supplied Employee.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.hrs.Employee;
import dtv.xst.cleandto.hrs.EmployeeAnswers;
import dtv.xst.cleandto.hrs.EmployeeNote;
import dtv.xst.cleandto.hrs.EmployeeProperty;
import dtv.xst.cleandto.hrs.EmployeeStore;
import dtv.xst.cleandto.hrs.WorkCodes;
import dtv.xst.cleandto.sec.Group;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.cleandtomapper.sec.MapperGroup;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.EmployeeAnswersId;
import dtv.xst.dao.hrs.EmployeeId;
import dtv.xst.dao.hrs.EmployeeNoteId;
import dtv.xst.dao.hrs.EmployeePropertyId;
import dtv.xst.dao.hrs.EmployeeStoreId;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeAnswers;
import dtv.xst.dao.hrs.IEmployeeNote;
import dtv.xst.dao.hrs.IEmployeeProperty;
import dtv.xst.dao.hrs.IEmployeeStore;
import dtv.xst.dao.hrs.IWorkCodes;
import dtv.xst.dao.hrs.impl.EmployeeDAO;
import dtv.xst.dao.sec.IGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployee
    extends AbstractCleanDTOMapper
{
    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call creates and
     * publishes it.
     */
    private static final AtomicReference<MapperEmployee> ATOMICINSTANCE = new AtomicReference<MapperEmployee>();

    /**
     * Creates the shared instance lazily without locking. If two threads both see null, each
     * builds a mapper, but only the first compareAndSet wins. The loser discards its own and
     * returns the winner's, so every caller ends up with the same object.
     */
    public static MapperEmployee getInstance()
    {
        MapperEmployee theInstance = ATOMICINSTANCE.get();
        if (theInstance == null)
        {
            theInstance = new MapperEmployee();
            if (!ATOMICINSTANCE.compareAndSet(null, theInstance))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theInstance;
    }

    /**
     * Builds the key from only the organization id and employee id; argDto must be non-null
     * because it is dereferenced directly.
     */
    public EmployeeId createModelId(Employee argDto)
        throws Exception
    {
        EmployeeId theModelId = new EmployeeId();
        theModelId.setOrganizationId(argDto.getOrganizationId());
        theModelId.setEmployeeId(argDto.getEmployeeId());

        return theModelId;
    }

    /**
     * Entry point for a fresh conversion: with no model or id supplied, the id comes from
     * createModelId and the model from procureModel.
     */
    public IEmployee dtoToModel(Employee argDto)
            throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IEmployee dtoToModel(Employee argDto, IEmployee argModel, EmployeeId argModelId)
            throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO before any id or model work. A caller-supplied id takes
     * precedence over one derived from the DTO, so a parent mapper can pass the id it already
     * computed for its lookup.
     */
    protected IEmployee dtoToModelImpl(Employee argDto, IEmployee argModel, EmployeeId argModelId)
            throws Exception
    {
        if (argDto == null)  { return null; }

        final EmployeeId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            // procureModel, inherited from the base mapper, supplies the model for this id when
            // the caller passed none.
            argModel = procureModel(modelId, IEmployee.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Scalar fields are written straight onto the backing DAO; a model whose implementation is
        // not backed by an EmployeeDAO fails here with a ClassCastException.
        EmployeeDAO theDao = ((EmployeeDAO)((IDataModelImpl) argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setEmployeeId(argDto.getEmployeeId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setLoginId(argDto.getLoginId());
        theDao.setSickDaysUsed(argDto.getSickDaysUsed());
        theDao.setHireDate(argDto.getHireDate());
        theDao.setActiveDate(argDto.getActiveDate());
        theDao.setTerminatedDate(argDto.getTerminatedDate());
        theDao.setJobTitle(argDto.getJobTitle());
        theDao.setBasePay(argDto.getBasePay());
        theDao.setAddDate(argDto.getAddDate());
        theDao.setMaritalStatus(argDto.getMaritalStatus());
        theDao.setSpouseName(argDto.getSpouseName());
        theDao.setEmergencyContactName(argDto.getEmergencyContactName());
        theDao.setEmergencyContactPhone(argDto.getEmergencyContactPhone());
        theDao.setLastReviewDate(argDto.getLastReviewDate());
        theDao.setNextReviewDate(argDto.getNextReviewDate());
        theDao.setAdditionalWithholdings(argDto.getAdditionalWithholdings());
        theDao.setVacationDays(argDto.getVacationDays());
        theDao.setVacationDaysUsed(argDto.getVacationDaysUsed());
        theDao.setSickDays(argDto.getSickDays());
        theDao.setPersonalDays(argDto.getPersonalDays());
        theDao.setPersonalDaysUsed(argDto.getPersonalDaysUsed());
        theDao.setClockInNotRequired(argDto.getClockInNotRequired());
        theDao.setEmployeePayStatus(argDto.getEmployeePayStatus());
        theDao.setEmployeeRoleCode(argDto.getEmployeeRoleCode());
        theDao.setEmployeeStatusCode(argDto.getEmployeeStatusCode());
        theDao.setClockedIn(argDto.getClockedIn());
        theDao.setWorkCodeString(argDto.getWorkCodeString());
        theDao.setGroupMembershipRaw(argDto.getGroupMembershipRaw());
        theDao.setPrimaryGroupId(argDto.getPrimaryGroupId());
        theDao.setDepartmentId(argDto.getDepartmentId());
        theDao.setEmployeeTypeCode(argDto.getEmployeeTypeCode());
        theDao.setTrainingStatusEnum(argDto.getTrainingStatusEnum());
        theDao.setLockedOut(argDto.getLockedOut());
        theDao.setLockedOutTimestamp(argDto.getLockedOutTimestamp());
        theDao.setOvertimeEligible(argDto.getOvertimeEligible());
        theDao.setEmployeeGroup(argDto.getEmployeeGroup());
        theDao.setEmployeeWorkStatus(argDto.getEmployeeWorkStatus());
        theDao.setKeyedOfflineFlag(argDto.getKeyedOfflineFlag());

        // Related single objects are copied only when present on the DTO; a null party, primary
        // group or work code leaves whatever the model already references untouched rather than
        // clearing it.
        Party party = argDto.getParty();
        if (party != null)
        {
            argModel.setParty(MapperParty.getInstance().dtoToModel(party));
        }
        Group primaryGroup = argDto.getPrimaryGroup();
        if (primaryGroup != null)
        {
            argModel.setPrimaryGroup(MapperGroup.getInstance().dtoToModel(primaryGroup));
        }
        WorkCodes workCode = argDto.getWorkCode();
        if (workCode != null)
        {
            argModel.setWorkCode(MapperWorkCodes.getInstance().dtoToModel(workCode));
        }
        // Indexes the model's current stores by object id before the list is cleared, so a DTO
        // store with a matching id is updated in place instead of being procured again.
        // Collectors.toMap throws IllegalStateException if two current stores share an id.
        Map<EmployeeStoreId, IEmployeeStore> mapOfEmployeeStoreModelsById = argModel.getEmployeeStores().stream().collect(Collectors.toMap(e -> (EmployeeStoreId) e.getObjectId(), e -> e ));

        // After clearing, only stores present in the DTO are added back. Example: the model holds
        // stores A and B and the DTO holds B and C. B's existing model is reused and updated, C
        // gets a newly procured model because the lookup returns null, and A is not re-added.
        argModel.getEmployeeStores().clear();
        for (EmployeeStore dtoEmployeeStore : argDto.getEmployeeStores())
        {
            MapperEmployeeStore mapperEmployeeStore = MapperEmployeeStore.getInstance();
            // The id is computed once here and passed into dtoToModel, where it serves both as the
            // lookup key and as the id for any new model.
            EmployeeStoreId relModelId = mapperEmployeeStore.createModelId(dtoEmployeeStore);

            IEmployeeStore modelEmployeeStore = mapperEmployeeStore.dtoToModel(dtoEmployeeStore, mapOfEmployeeStoreModelsById.get(relModelId), relModelId);
            argModel.addEmployeeStore(modelEmployeeStore);
        }
        // Notes, answers and properties below follow the same index, clear and rebuild pattern as
        // stores, each keyed by its own id type.
        Map<EmployeeNoteId, IEmployeeNote> mapOfEmployeeNoteModelsById = argModel.getEmployeeNotes().stream().collect(Collectors.toMap(e -> (EmployeeNoteId) e.getObjectId(), e -> e ));

        argModel.getEmployeeNotes().clear();
        for (EmployeeNote dtoEmployeeNote : argDto.getEmployeeNotes())
        {
            MapperEmployeeNote mapperEmployeeNote = MapperEmployeeNote.getInstance();
            EmployeeNoteId relModelId = mapperEmployeeNote.createModelId(dtoEmployeeNote);

            IEmployeeNote modelEmployeeNote = mapperEmployeeNote.dtoToModel(dtoEmployeeNote, mapOfEmployeeNoteModelsById.get(relModelId), relModelId);
            argModel.addEmployeeNote(modelEmployeeNote);
        }
        Map<EmployeeAnswersId, IEmployeeAnswers> mapOfEmployeeAnswersModelsById = argModel.getEmployeeAnswers().stream().collect(Collectors.toMap(e -> (EmployeeAnswersId) e.getObjectId(), e -> e ));

        argModel.getEmployeeAnswers().clear();
        for (EmployeeAnswers dtoEmployeeAnswers : argDto.getEmployeeAnswers())
        {
            MapperEmployeeAnswers mapperEmployeeAnswers = MapperEmployeeAnswers.getInstance();
            EmployeeAnswersId relModelId = mapperEmployeeAnswers.createModelId(dtoEmployeeAnswers);

            IEmployeeAnswers modelEmployeeAnswers = mapperEmployeeAnswers.dtoToModel(dtoEmployeeAnswers, mapOfEmployeeAnswersModelsById.get(relModelId), relModelId);
            argModel.addEmployeeAnswers(modelEmployeeAnswers);
        }
        Map<EmployeePropertyId, IEmployeeProperty> mapOfEmployeePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (EmployeePropertyId) e.getObjectId(), e -> e ));

        argModel.getProperties().clear();
        for (EmployeeProperty dtoEmployeeProperty : argDto.getProperties())
        {
            MapperEmployeeProperty mapperEmployeeProperty = MapperEmployeeProperty.getInstance();
            EmployeePropertyId relModelId = mapperEmployeeProperty.createModelId(dtoEmployeeProperty);

            IEmployeeProperty modelEmployeeProperty = mapperEmployeeProperty.dtoToModel(dtoEmployeeProperty, mapOfEmployeePropertyModelsById.get(relModelId), relModelId);
            argModel.addEmployeeProperty(modelEmployeeProperty);
        }
        // Returns the same model instance it filled, whether supplied by the caller or procured.
        return argModel;
    }

    /**
     * Always starts from a new Employee, since modelToDtoImpl is given no target DTO.
     */
    public Employee modelToDto(IEmployee argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model. When a target DTO is supplied, its scalar fields are
     * overwritten. Its party, primary group and work code are replaced only when the model has
     * them, so existing values survive a null on the model side.
     */
    protected Employee modelToDtoImpl(IEmployee argModel, Employee argDto)
        throws Exception
    {
        if (argModel == null)  { return null; }

        if (argDto == null)
        {
            argDto = new Employee();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Reads from the same DAO cast as dtoToModelImpl, mirroring its field list one for one.
        EmployeeDAO theDao = ((EmployeeDAO)((IDataModelImpl) argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setEmployeeId(theDao.getEmployeeId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setLoginId(theDao.getLoginId());
        argDto.setSickDaysUsed(theDao.getSickDaysUsed());
        argDto.setHireDate(theDao.getHireDate());
        argDto.setActiveDate(theDao.getActiveDate());
        argDto.setTerminatedDate(theDao.getTerminatedDate());
        argDto.setJobTitle(theDao.getJobTitle());
        argDto.setBasePay(theDao.getBasePay());
        argDto.setAddDate(theDao.getAddDate());
        argDto.setMaritalStatus(theDao.getMaritalStatus());
        argDto.setSpouseName(theDao.getSpouseName());
        argDto.setEmergencyContactName(theDao.getEmergencyContactName());
        argDto.setEmergencyContactPhone(theDao.getEmergencyContactPhone());
        argDto.setLastReviewDate(theDao.getLastReviewDate());
        argDto.setNextReviewDate(theDao.getNextReviewDate());
        argDto.setAdditionalWithholdings(theDao.getAdditionalWithholdings());
        argDto.setVacationDays(theDao.getVacationDays());
        argDto.setVacationDaysUsed(theDao.getVacationDaysUsed());
        argDto.setSickDays(theDao.getSickDays());
        argDto.setPersonalDays(theDao.getPersonalDays());
        argDto.setPersonalDaysUsed(theDao.getPersonalDaysUsed());
        argDto.setClockInNotRequired(theDao.getClockInNotRequired());
        argDto.setEmployeePayStatus(theDao.getEmployeePayStatus());
        argDto.setEmployeeRoleCode(theDao.getEmployeeRoleCode());
        argDto.setEmployeeStatusCode(theDao.getEmployeeStatusCode());
        argDto.setClockedIn(theDao.getClockedIn());
        argDto.setWorkCodeString(theDao.getWorkCodeString());
        argDto.setGroupMembershipRaw(theDao.getGroupMembershipRaw());
        argDto.setPrimaryGroupId(theDao.getPrimaryGroupId());
        argDto.setDepartmentId(theDao.getDepartmentId());
        argDto.setEmployeeTypeCode(theDao.getEmployeeTypeCode());
        argDto.setTrainingStatusEnum(theDao.getTrainingStatusEnum());
        argDto.setLockedOut(theDao.getLockedOut());
        argDto.setLockedOutTimestamp(theDao.getLockedOutTimestamp());
        argDto.setOvertimeEligible(theDao.getOvertimeEligible());
        argDto.setEmployeeGroup(theDao.getEmployeeGroup());
        argDto.setEmployeeWorkStatus(theDao.getEmployeeWorkStatus());
        argDto.setKeyedOfflineFlag(theDao.getKeyedOfflineFlag());

        IParty party = argModel.getParty();
        if (party != null)
        {
            argDto.setParty(MapperParty.getInstance().modelToDto(party));
        }
        IGroup primaryGroup = argModel.getPrimaryGroup();
        if (primaryGroup != null)
        {
            argDto.setPrimaryGroup(MapperGroup.getInstance().modelToDto(primaryGroup));
        }
        IWorkCodes workCode = argModel.getWorkCode();
        if (workCode != null)
        {
            argDto.setWorkCode(MapperWorkCodes.getInstance().modelToDto(workCode));
        }
        // Each child list is rebuilt as a new ArrayList in the model's iteration order and
        // replaces the DTO's list. An empty model collection therefore yields an empty list rather
        // than null, and no earlier DTO children remain.
        List<EmployeeStore> listEmployeeStore = new ArrayList<>();
        for (IEmployeeStore modelEmployeeStore : argModel.getEmployeeStores())
        {
            listEmployeeStore.add(MapperEmployeeStore.getInstance().modelToDto(modelEmployeeStore));
        }
        argDto.setEmployeeStores(listEmployeeStore);

        List<EmployeeNote> listEmployeeNote = new ArrayList<>();
        for (IEmployeeNote modelEmployeeNote : argModel.getEmployeeNotes())
        {
            listEmployeeNote.add(MapperEmployeeNote.getInstance().modelToDto(modelEmployeeNote));
        }
        argDto.setEmployeeNotes(listEmployeeNote);

        List<EmployeeAnswers> listEmployeeAnswers = new ArrayList<>();
        for (IEmployeeAnswers modelEmployeeAnswers : argModel.getEmployeeAnswers())
        {
            listEmployeeAnswers.add(MapperEmployeeAnswers.getInstance().modelToDto(modelEmployeeAnswers));
        }
        argDto.setEmployeeAnswers(listEmployeeAnswers);

        List<EmployeeProperty> listEmployeeProperty = new ArrayList<>();
        for (IEmployeeProperty modelEmployeeProperty : argModel.getProperties())
        {
            listEmployeeProperty.add(MapperEmployeeProperty.getInstance().modelToDto(modelEmployeeProperty));
        }
        argDto.setProperties(listEmployeeProperty);

        return argDto;
    }
}
