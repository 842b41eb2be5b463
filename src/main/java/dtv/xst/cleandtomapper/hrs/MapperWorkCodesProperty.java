/*
 * Converts a single work-code property between its DTO and persistent model, copying the key and
 * the type, string, date and decimal value fields through WorkCodesPropertyDAO. MapperWorkCodes
 * calls it once per child, passing the existing model it found by id, or null when there is none.
 * The one-argument dtoToModel builds the id and obtains the model itself. getInstance hands out
 * one shared mapper.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.WorkCodesProperty;
import dtv.xst.dao.hrs.IWorkCodesProperty;
import dtv.xst.dao.hrs.WorkCodesPropertyId;
import dtv.xst.dao.hrs.impl.WorkCodesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperWorkCodesProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single published mapper, filled on the first getInstance call.
     */
    private static AtomicReference<MapperWorkCodesProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperWorkCodesProperty getInstance() {
        MapperWorkCodesProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperWorkCodesProperty();
            // A thread that loses the CAS discards its mapper and returns the one already
            // published.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key is organization, work code and property code; MapperWorkCodes looks up existing
     * children with this id, so an id built here matches a child only when all three fields are
     * equal.
     */
    public WorkCodesPropertyId createModelId(WorkCodesProperty argDto) throws Exception {
        WorkCodesPropertyId id = new WorkCodesPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setWorkCode(argDto.getWorkCode());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IWorkCodesProperty dtoToModel(WorkCodesProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IWorkCodesProperty dtoToModel(WorkCodesProperty argDto, IWorkCodesProperty argModel, WorkCodesPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IWorkCodesProperty dtoToModelImpl(WorkCodesProperty argDto, IWorkCodesProperty argModel, WorkCodesPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // When called from MapperWorkCodes, the id is always supplied but the model is null if no
        // existing child matched; a model is then procured for that id.
        WorkCodesPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        IWorkCodesProperty theModel = (argModel != null ? argModel : procureModel(modelId, IWorkCodesProperty.class));

        super.dtoToModelImpl(argDto, theModel, modelId);

        // The cast requires a model backed by a WorkCodesPropertyDAO, or it throws
        // ClassCastException.
        WorkCodesPropertyDAO theDao = (WorkCodesPropertyDAO) ((IDataModelImpl) theModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setWorkCode(argDto.getWorkCode());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return theModel;
    }

    public WorkCodesProperty modelToDto(IWorkCodesProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected WorkCodesProperty modelToDtoImpl(IWorkCodesProperty argModel, WorkCodesProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public modelToDto passes null, so a fresh
        // DTO is returned.
        WorkCodesProperty theDTO = argDto != null ? argDto :
            new WorkCodesProperty();

        super.modelToDtoImpl(argModel, theDTO);

        WorkCodesPropertyDAO theDao = (WorkCodesPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDTO.setOrganizationId(theDao.getOrganizationId());
        theDTO.setWorkCode(theDao.getWorkCode());
        theDTO.setPropertyCode(theDao.getPropertyCode());
        theDTO.setType(theDao.getType());
        theDTO.setStringValue(theDao.getStringValue());
        theDTO.setDateValue(theDao.getDateValue());
        theDTO.setDecimalValue(theDao.getDecimalValue());
        return theDTO;
    }

}
