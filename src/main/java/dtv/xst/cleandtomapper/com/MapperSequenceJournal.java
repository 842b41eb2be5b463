/*
 * Converts between the SequenceJournal DTO and the ISequenceJournal persistence model in both
 * directions, passing organization, location, workstation, sequence id, mode, value and timestamp
 * through the model's SequenceJournalDAO. dtoToModel fills in a missing id and model before the
 * base mapper runs, then sets the DAO fields; modelToDto reads the same fields back into a DTO.
 * There is no child collection. One shared mapper is handed out by getInstance from a static
 * AtomicReference.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.SequenceJournal;
import dtv.xst.dao.com.ISequenceJournal;
import dtv.xst.dao.com.SequenceJournalId;
import dtv.xst.dao.com.impl.SequenceJournalDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("unused") 
public class MapperSequenceJournal extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; it is null until getInstance first stores one.
     */
    private static AtomicReference<MapperSequenceJournal> ATOMICINSTANCE = new AtomicReference<>();

    public MapperSequenceJournal() {
        super();
    }

    /**
     * Lock-free lazy creation: concurrent first callers may each build a mapper, but only the one
     * that compareAndSet stores is returned to all of them.
     */
    public static MapperSequenceJournal getInstance() {
        MapperSequenceJournal mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSequenceJournal();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Returns a newly constructed SequenceJournalId; none of argDto's fields are copied into it,
     * so the id handed to procureModel carries only what its constructor sets.
     */
    public SequenceJournalId createModelId(SequenceJournal argDto) throws Exception {
        SequenceJournalId id = new SequenceJournalId();
        return id;
    }


    public ISequenceJournal dtoToModel(SequenceJournal argDto) throws Exception {
        return dtoToModel(argDto, (ISequenceJournal)null, (SequenceJournalId)null);
    }

    public ISequenceJournal dtoToModel(SequenceJournal argDto, ISequenceJournal argModel, SequenceJournalId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. Otherwise a model is procured only when argModel is null, and
     * the base class update runs before the DAO fields below are written.
     */
    protected ISequenceJournal dtoToModelImpl(SequenceJournal argDto, ISequenceJournal argModel, SequenceJournalId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        SequenceJournalId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // There isn't already an initialized model, find one to use
            argModel = procureModel(modelId, ISequenceJournal.class);
        }

        /*  Call base class, Update the argModel with updated data in the argDTO */
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires the model to be an IDataModelImpl whose DAO is a SequenceJournalDAO, or the
        // casts throw ClassCastException.
        SequenceJournalDAO theDao = (SequenceJournalDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setSequenceMode(argDto.getSequenceMode());
        theDao.setSequenceValue(argDto.getSequenceValue());
        theDao.setSequenceTimestamp(argDto.getSequenceTimestamp());
        return argModel;
    }


    public SequenceJournal modelToDto(ISequenceJournal argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model. When argDto is null, a new SequenceJournal is filled, which
     * is always the case when called through modelToDto.
     */
    protected SequenceJournal modelToDtoImpl(ISequenceJournal argModel, SequenceJournal argDto) throws Exception {

        if (argModel == null) {
            return null; // Nothing to do 
        }
        if (argDto == null) {
            // There isn't already an initialized SequenceJournal, create one to updated.
            argDto = new SequenceJournal();
        }
        /* Call base class, Update the argDTO with updated data in the argModel */
        super.modelToDtoImpl(argModel, argDto);

        SequenceJournalDAO theDao = (SequenceJournalDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setSequenceMode(theDao.getSequenceMode());
        argDto.setSequenceValue(theDao.getSequenceValue());
        argDto.setSequenceTimestamp(theDao.getSequenceTimestamp());

        return argDto;
    }

}
