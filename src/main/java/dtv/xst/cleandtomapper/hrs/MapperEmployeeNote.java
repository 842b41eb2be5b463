/*
 * Maps an employee note between its DTO and its persistence model, including the note's creator
 * party and its list of note properties. The forward path resolves the key and model, copies the
 * note columns onto the DAO, and maps the creator party through MapperParty. It then rebuilds the
 * property list, reusing existing property models whose object id matches a DTO property's key.
 * The reverse path copies the columns back and builds a fresh DTO property list through
 * MapperEmployeeNoteProperty.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.hrs.EmployeeNote;
import dtv.xst.cleandto.hrs.EmployeeNoteProperty;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.EmployeeNoteId;
import dtv.xst.dao.hrs.EmployeeNotePropertyId;
import dtv.xst.dao.hrs.IEmployeeNote;
import dtv.xst.dao.hrs.IEmployeeNoteProperty;
import dtv.xst.dao.hrs.impl.EmployeeNoteDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployeeNote extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperEmployeeNote> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lock-free lazy singleton: a thread that loses the compareAndSet race returns the instance
     * stored by the winner.
     */
    public static MapperEmployeeNote getInstance() {
        MapperEmployeeNote mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEmployeeNote();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Key fields are organization id, employee id and note sequence; the note property key repeats
     * these three, so each property key names its parent note.
     */
    public EmployeeNoteId createModelId(EmployeeNote argDto) throws Exception {
        EmployeeNoteId id = new EmployeeNoteId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setEmployeeId(argDto.getEmployeeId());
        id.setNoteSequence(argDto.getNoteSequence());
        return id;
    }

    public IEmployeeNote dtoToModel(EmployeeNote argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IEmployeeNote dtoToModel(EmployeeNote argDto, IEmployeeNote argModel, EmployeeNoteId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IEmployeeNote dtoToModelImpl(EmployeeNote argDto, IEmployeeNote argModel, EmployeeNoteId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used as is; only when it is null is the key rebuilt from the
        // DTO.
        EmployeeNoteId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IEmployeeNote.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        EmployeeNoteDAO theDao = ((IDataModelImpl<EmployeeNoteDAO>) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setEmployeeId(argDto.getEmployeeId());
        theDao.setNoteSequence(argDto.getNoteSequence());
        theDao.setNote(argDto.getNote());
        theDao.setCreatorPartyId(argDto.getCreatorPartyId());
        theDao.setNoteTimeStamp(argDto.getNoteTimeStamp());
        Party creatorParty = argDto.getCreatorParty();
        // Only a non-null creator party is mapped, so a DTO without one leaves whatever party the
        // model already holds in place.
        if (creatorParty != null ) {
            argModel.setCreatorParty(MapperParty.getInstance().dtoToModel(creatorParty));
        }
        // The current properties are indexed by object id before the list is cleared, because
        // clearing empties the very list the index is built from; two properties with an equal id
        // make toMap throw IllegalStateException.
        Map<EmployeeNotePropertyId, IEmployeeNoteProperty> mapOfEmployeeNotePropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (EmployeeNotePropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // With model properties A and B and DTO properties B and C, B is updated on its existing
        // model, C gets a model from procureModel, and A is left out of the rebuilt list.
        for (EmployeeNoteProperty dtoEmployeeNoteProperty : argDto.getProperties()) {
            MapperEmployeeNoteProperty mapperEmployeeNoteProperty = MapperEmployeeNoteProperty.getInstance();
            EmployeeNotePropertyId relModelId = mapperEmployeeNoteProperty.createModelId(dtoEmployeeNoteProperty);
            IEmployeeNoteProperty modelEmployeeNoteProperty = mapperEmployeeNoteProperty.dtoToModel(
                    dtoEmployeeNoteProperty,
                    mapOfEmployeeNotePropertyModelsById.get(relModelId),
                    relModelId
            );
            argModel.addEmployeeNoteProperty(modelEmployeeNoteProperty);
        }
        return argModel;
    }

    public EmployeeNote modelToDto(IEmployeeNote argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected EmployeeNote modelToDtoImpl(IEmployeeNote argModel, EmployeeNote argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new EmployeeNote();
        }
        super.modelToDtoImpl(argModel, argDto);
        EmployeeNoteDAO theDao = ((IDataModelImpl<EmployeeNoteDAO>) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setEmployeeId(theDao.getEmployeeId());
        argDto.setNoteSequence(theDao.getNoteSequence());
        argDto.setNote(theDao.getNote());
        argDto.setCreatorPartyId(theDao.getCreatorPartyId());
        argDto.setNoteTimeStamp(theDao.getNoteTimeStamp());
        // The creator party is read through the model interface, not the DAO, and is only mapped
        // when present.
        IParty creatorParty = argModel.getCreatorParty();
        if (creatorParty != null) {
            argDto.setCreatorParty(MapperParty.getInstance().modelToDto(creatorParty));
        }
        // The DTO's property list is always replaced, and it is empty when the model has no
        // properties.
        List<EmployeeNoteProperty> listEmployeeNoteProperty = new ArrayList<>();
        for ( IEmployeeNoteProperty modelEmployeeNoteProperty : argModel.getProperties()) {
            listEmployeeNoteProperty.add(
               MapperEmployeeNoteProperty.getInstance().modelToDto(modelEmployeeNoteProperty)
            );
        }
        argDto.setProperties(listEmployeeNoteProperty);
        return argDto;
    }
}
