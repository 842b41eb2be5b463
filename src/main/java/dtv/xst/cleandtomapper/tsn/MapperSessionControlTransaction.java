/*
 * Converts a session control transaction between DTO and persistence model, on top of the POS
 * transaction mapper it extends. Each direction first runs the parent's conversion. It then
 * handles the two columns this class owns, type code and session workstation sequence, and maps
 * the linked session and session workstation through their own mappers. Keys are PosTransactionId
 * values from the inherited createModelId.
 */
package dtv.xst.cleandtomapper.tsn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.Session;
import dtv.xst.cleandto.tsn.SessionControlTransaction;
import dtv.xst.cleandto.tsn.SessionWorkstation;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ISessionControlTransaction;
import dtv.xst.dao.tsn.ISessionWorkstation;
import dtv.xst.dao.tsn.impl.SessionControlTransactionDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSessionControlTransaction extends MapperPosTransaction {
    
    /**
     * Declared in this class so that getInstance returns this subclass type.
     */
    private static AtomicReference<MapperSessionControlTransaction> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperSessionControlTransaction getInstance() {
        MapperSessionControlTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSessionControlTransaction();
            // Losing the compareAndSet race means another thread published first; its instance is
            // returned and the local one is dropped.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public ISessionControlTransaction dtoToModel(SessionControlTransaction argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public ISessionControlTransaction dtoToModel(SessionControlTransaction argDto, ISessionControlTransaction argModel, PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected ISessionControlTransaction dtoToModelImpl(SessionControlTransaction argDto, ISessionControlTransaction argModel, PosTransactionId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        
        // createModelId is inherited, so the key has the same PosTransactionId shape the parent
        // mapper uses.
        PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ISessionControlTransaction.class);
        }
        
        // The parent conversion runs first against the same model and id, so its work is finished
        // before this class writes its own two columns.
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // The cast requires a model backed by SessionControlTransactionDAO; any other
        // implementation throws ClassCastException.
        SessionControlTransactionDAO theDao = (SessionControlTransactionDAO) ((IDataModelImpl) argModel).getDAO();
    
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setSessionWorkstationSequence(argDto.getSessionWorkstationSequence());
        
        // The session goes through MapperSession, which also rebuilds that session's tenders,
        // workstations and properties. A null session or workstation in the DTO leaves the model's
        // existing link unchanged.
        Session session = argDto.getSession();
        if (session != null) {
            argModel.setSession(MapperSession.getInstance().dtoToModel(session));
        }
        SessionWorkstation sessionWorkstation = argDto.getSessionWorkstation();
        if (sessionWorkstation != null) {
            argModel.setSessionWorkstation(MapperSessionWorkstation.getInstance().dtoToModel(sessionWorkstation));
        }
    
        return argModel;
    }
    
    public SessionControlTransaction modelToDto(ISessionControlTransaction argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * When argDto is null a new DTO is created; a caller of this protected method may pass one to
     * be filled instead.
     */
    protected SessionControlTransaction modelToDtoImpl(ISessionControlTransaction argModel, SessionControlTransaction argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
    
        if (argDto == null) {
            argDto = new SessionControlTransaction();
        }
        
        // The parent fills its part of the DTO before the type code and sequence are copied.
        super.modelToDtoImpl(argModel, argDto);
    
        SessionControlTransactionDAO theDao = (SessionControlTransactionDAO) ((IDataModelImpl) argModel).getDAO();
    
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setSessionWorkstationSequence(theDao.getSessionWorkstationSequence());
        
        // A session or workstation missing on the model leaves the matching DTO field untouched.
        ISession session = argModel.getSession();
        if (session != null) {
            argDto.setSession(MapperSession.getInstance().modelToDto(session));
        }
        ISessionWorkstation sessionWorkstation = argModel.getSessionWorkstation();
        if (sessionWorkstation != null) {
            argDto.setSessionWorkstation(MapperSessionWorkstation.getInstance().modelToDto(sessionWorkstation));
        }
        
        return argDto;
    }
}
