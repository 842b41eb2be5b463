/*
 * Converts a session between DTO and persistence model, together with its employee party, its
 * tender repository and three child collections: session tenders, session workstations and
 * properties. Going to the model, the scalar columns are written to the DAO, each non-null single
 * reference is mapped through its own mapper, and each child collection is rebuilt from the DTO,
 * reusing model children whose ids match. Going to the DTO, each child collection becomes a new
 * list filled by the matching child mapper. getInstance hands out one shared mapper.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.tsn.Session;
import dtv.xst.cleandto.tsn.SessionProperty;
import dtv.xst.cleandto.tsn.SessionTender;
import dtv.xst.cleandto.tsn.SessionWorkstation;
import dtv.xst.cleandto.tsn.TenderRepository;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ISessionProperty;
import dtv.xst.dao.tsn.ISessionTender;
import dtv.xst.dao.tsn.ISessionWorkstation;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.tsn.SessionId;
import dtv.xst.dao.tsn.SessionPropertyId;
import dtv.xst.dao.tsn.SessionTenderId;
import dtv.xst.dao.tsn.SessionWorkstationId;
import dtv.xst.dao.tsn.impl.SessionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSession extends AbstractCleanDTOMapper {
    
    /**
     * Holds the single shared mapper; it is set at most once, by the compareAndSet in getInstance.
     */
    private static AtomicReference<MapperSession> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperSession getInstance() {
        MapperSession mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSession();
            // When two threads both see null, only one compareAndSet succeeds; the other discards
            // its new mapper and returns the published one.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only organization, retail location and session id form the key.
     */
    public SessionId createModelId(Session argDto) throws Exception {
    
        SessionId id = new SessionId();
    
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setSessionId(argDto.getSessionId());
    
        return id;
    }

    public ISession dtoToModel(Session argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public ISession dtoToModel(Session argDto, ISession argModel, SessionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected ISession dtoToModelImpl(Session argDto, ISession argModel, SessionId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        
        // Reusing a caller-supplied id skips building it again from the DTO.
        SessionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ISession.class);
        }
        
        // The parent mapper runs first, so the DAO columns set below take effect after whatever it
        // has done to the model.
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // Both casts require a model backed by SessionDAO; anything else throws
        // ClassCastException.
        SessionDAO theDao = (SessionDAO) ((IDataModelImpl) argModel).getDAO();
    
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setSessionId(argDto.getSessionId());
        theDao.setTenderRepositoryId(argDto.getTenderRepositoryId());
        theDao.setEmployeePartyId(argDto.getEmployeePartyId());
        theDao.setBeginDatetimestamp(argDto.getBeginDatetimestamp());
        theDao.setEndDatetimestamp(argDto.getEndDatetimestamp());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setStatusCode(argDto.getStatusCode());
        theDao.setCashDrawerId(argDto.getCashDrawerId());
        
        // A null party in the DTO leaves whatever party the model already holds. The party goes
        // through the one-argument dtoToModel, so its model is obtained from its own id rather
        // than taken from argModel.
        Party party = argDto.getParty();
        if (party != null) {
            argModel.setParty(MapperParty.getInstance().dtoToModel(party));
        }
        TenderRepository tenderRepository = argDto.getTenderRepository();
        if (tenderRepository != null) {
            argModel.setTenderRepository(MapperTenderRepository.getInstance().dtoToModel(tenderRepository));
        }
    
        // Existing tenders are indexed by object id before the list is cleared, so a DTO tender
        // with a matching id updates that same model object. Collectors.toMap throws
        // IllegalStateException if two existing tenders share an id.
        Map<SessionTenderId, ISessionTender> mapOfSessionTenderModelsById = 
             argModel.getSessionTenders().stream().collect(Collectors.toMap(e -> (SessionTenderId) e.getObjectId(), e -> e));

        // Clearing and re-adding makes the DTO the whole list. With model tenders A and B and DTO
        // tenders B and C, B is updated in place, C is obtained by the tender mapper because its
        // lookup returns null, and A is no longer in the list.
        argModel.getSessionTenders().clear();

        for (SessionTender dtoSessionTender : argDto.getSessionTenders()) {
            MapperSessionTender mapperSessionTender = MapperSessionTender.getInstance();
            SessionTenderId relModelId = mapperSessionTender.createModelId(dtoSessionTender);
            // Passing relModelId saves the child mapper from building the id again; a null lookup
            // result makes it obtain a model itself.
            ISessionTender modelSessionTender = mapperSessionTender.dtoToModel(dtoSessionTender, mapOfSessionTenderModelsById.get(relModelId), relModelId);
            argModel.addSessionTender(modelSessionTender);
        }
    
        // The same reuse-by-id merge as for the tenders, applied to session workstations.
        Map<SessionWorkstationId, ISessionWorkstation> mapOfSessionWorkstationModelsById = 
             argModel.getSessionWorkstations().stream().collect(Collectors.toMap(e -> (SessionWorkstationId) e.getObjectId(), e -> e));

        argModel.getSessionWorkstations().clear();

        for (SessionWorkstation dtoSessionWorkstation : argDto.getSessionWorkstations()) {
            MapperSessionWorkstation mapperSessionWorkstation = MapperSessionWorkstation.getInstance();
            SessionWorkstationId relModelId = mapperSessionWorkstation.createModelId(dtoSessionWorkstation);
            ISessionWorkstation modelSessionWorkstation = mapperSessionWorkstation.dtoToModel(dtoSessionWorkstation, mapOfSessionWorkstationModelsById.get(relModelId), relModelId);
            argModel.addSessionWorkstation(modelSessionWorkstation);
        }
    
        // The same merge again for properties, keyed by the four fields
        // MapperSessionProperty.createModelId uses: organization, retail location, session id and
        // property code.
        Map<SessionPropertyId, ISessionProperty> mapOfSessionPropertyModelsById = 
             argModel.getProperties().stream().collect(Collectors.toMap(e -> (SessionPropertyId) e.getObjectId(), e -> e));

        argModel.getProperties().clear();

        for (SessionProperty dtoSessionProperty : argDto.getProperties()) {
            MapperSessionProperty mapperSessionProperty = MapperSessionProperty.getInstance();
            SessionPropertyId relModelId = mapperSessionProperty.createModelId(dtoSessionProperty);
            ISessionProperty modelSessionProperty = mapperSessionProperty.dtoToModel(dtoSessionProperty, mapOfSessionPropertyModelsById.get(relModelId), relModelId);
            argModel.addSessionProperty(modelSessionProperty);
        }
    
        return argModel;
    }
    
    /**
     * A null model gives null; otherwise a fresh DTO is built on each call.
     */
    public Session modelToDto(ISession argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected Session modelToDtoImpl(ISession argModel, Session argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
    
        if (argDto == null) {
            argDto = new Session();
        }
        
        super.modelToDtoImpl(argModel, argDto);
    
        SessionDAO theDao = (SessionDAO) ((IDataModelImpl) argModel).getDAO();
    
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setSessionId(theDao.getSessionId());
        argDto.setTenderRepositoryId(theDao.getTenderRepositoryId());
        argDto.setEmployeePartyId(theDao.getEmployeePartyId());
        argDto.setBeginDatetimestamp(theDao.getBeginDatetimestamp());
        argDto.setEndDatetimestamp(theDao.getEndDatetimestamp());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setStatusCode(theDao.getStatusCode());
        argDto.setCashDrawerId(theDao.getCashDrawerId());
        
        // A party or tender repository missing on the model is left unset on the DTO rather than
        // set to null.
        IParty party = argModel.getParty();
        if (party != null) {
            argDto.setParty(MapperParty.getInstance().modelToDto(party));
        }
        ITenderRepository tenderRepository = argModel.getTenderRepository();
        if (tenderRepository != null) {
            argDto.setTenderRepository(MapperTenderRepository.getInstance().modelToDto(tenderRepository));
        }
    
        // Each child list is a new ArrayList that replaces any list the DTO held, so an empty
        // model collection gives an empty list, not null.
        List<SessionTender> listSessionTender = new ArrayList<>();
        for (ISessionTender modelSessionTender : argModel.getSessionTenders()) {
            listSessionTender.add(MapperSessionTender.getInstance().modelToDto(modelSessionTender));
        }
        argDto.setSessionTenders(listSessionTender);
    
        List<SessionWorkstation> listSessionWorkstation = new ArrayList<>();
        for (ISessionWorkstation modelSessionWorkstation : argModel.getSessionWorkstations()) {
            listSessionWorkstation.add(MapperSessionWorkstation.getInstance().modelToDto(modelSessionWorkstation));
        }
        argDto.setSessionWorkstations(listSessionWorkstation);
    
        List<SessionProperty> listSessionProperty = new ArrayList<>();
        for (ISessionProperty modelSessionProperty : argModel.getProperties()) {
            listSessionProperty.add(MapperSessionProperty.getInstance().modelToDto(modelSessionProperty));
        }
        argDto.setProperties(listSessionProperty);
        
        return argDto;
    }
}
