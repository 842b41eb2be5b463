/*
 * Maps a single employee note property between its DTO and its persistence model. The four-part
 * key adds a property code to the note's organization, employee and note sequence. The forward
 * path reuses a supplied model or procures one, runs the base class step and copies type and value
 * columns onto the DAO. The reverse path copies the same columns back.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeNoteProperty;
import dtv.xst.dao.hrs.EmployeeNotePropertyId;
import dtv.xst.dao.hrs.IEmployeeNoteProperty;
import dtv.xst.dao.hrs.impl.EmployeeNotePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeNoteProperty extends AbstractCleanDTOMapper {

    /**
     * Shared mapper instance, set once and then only read.
     */
    private static AtomicReference<MapperEmployeeNoteProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Concurrent first calls may each build a mapper, but only the one stored by compareAndSet is
     * ever handed out.
     */
    public static MapperEmployeeNoteProperty getInstance() {
        MapperEmployeeNoteProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEmployeeNoteProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * MapperEmployeeNote calls this to build the lookup key for each DTO property, so the fields
     * here must match the object ids of existing property models for reuse to work.
     */
    public EmployeeNotePropertyId createModelId(EmployeeNoteProperty argDto) throws Exception {
        EmployeeNotePropertyId id = new EmployeeNotePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setEmployeeId(argDto.getEmployeeId());
        id.setNoteSequence(argDto.getNoteSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IEmployeeNoteProperty dtoToModel(EmployeeNoteProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IEmployeeNoteProperty dtoToModel(EmployeeNoteProperty argDto, IEmployeeNoteProperty argModel, EmployeeNotePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IEmployeeNoteProperty dtoToModelImpl(EmployeeNoteProperty argDto, IEmployeeNoteProperty argModel, EmployeeNotePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // When MapperEmployeeNote passes the key it already built, it is not rebuilt here.
        EmployeeNotePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached when the parent note had no property with this key, for example a property
            // newly added on the DTO.
            argModel = procureModel(modelId, IEmployeeNoteProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        EmployeeNotePropertyDAO theDao = ((IDataModelImpl<EmployeeNotePropertyDAO>) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setEmployeeId(argDto.getEmployeeId());
        theDao.setNoteSequence(argDto.getNoteSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type, string, date and decimal values are all copied, whichever of them are null.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public EmployeeNoteProperty modelToDto(IEmployeeNoteProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null; otherwise the supplied DTO, or a new one, is filled from the DAO.
     */
    protected EmployeeNoteProperty modelToDtoImpl(IEmployeeNoteProperty argModel, EmployeeNoteProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new EmployeeNoteProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        EmployeeNotePropertyDAO theDao = ((IDataModelImpl<EmployeeNotePropertyDAO>) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setEmployeeId(theDao.getEmployeeId());
        argDto.setNoteSequence(theDao.getNoteSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
