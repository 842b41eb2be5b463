/*
 * Converts session property records between DTO and persistence model, in both directions;
 * MapperSession calls it once per property while it rebuilds a session's property list. dtoToModel
 * takes or builds the four-part key, obtains a model when none is passed, runs the parent mapper,
 * then writes every column to the DAO. modelToDto reads the same columns back.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.SessionProperty;
import dtv.xst.dao.tsn.ISessionProperty;
import dtv.xst.dao.tsn.SessionPropertyId;
import dtv.xst.dao.tsn.impl.SessionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSessionProperty extends AbstractCleanDTOMapper {
    
    /**
     * Single shared instance, empty until the first successful compareAndSet in getInstance.
     */
    private static AtomicReference<MapperSessionProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperSessionProperty getInstance() {
        MapperSessionProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSessionProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // Under a race only one new mapper is published; every thread that loses returns
                // that published one.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Organization, retail location, session id and property code form the key; MapperSession
     * matches existing properties against ids built here.
     */
    public SessionPropertyId createModelId(SessionProperty argDto) throws Exception {
    
        SessionPropertyId id = new SessionPropertyId();
    
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setSessionId(argDto.getSessionId());
        id.setPropertyCode(argDto.getPropertyCode());
    
        return id;
    }

    public ISessionProperty dtoToModel(SessionProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public ISessionProperty dtoToModel(SessionProperty argDto, ISessionProperty argModel, SessionPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected ISessionProperty dtoToModelImpl(SessionProperty argDto, ISessionProperty argModel, SessionPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        
        // MapperSession passes the id it already built for its lookup, so this branch builds one
        // only for direct callers.
        SessionPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ISessionProperty.class);
        }
        
        // The parent mapper runs before the DAO columns are set, so those values are the ones left
        // on the model.
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // Both casts require a model backed by SessionPropertyDAO; otherwise ClassCastException is
        // thrown.
        SessionPropertyDAO theDao = (SessionPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setSessionId(argDto.getSessionId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
    
        return argModel;
    }
    
    public SessionProperty modelToDto(ISessionProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected SessionProperty modelToDtoImpl(ISessionProperty argModel, SessionProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
    
        // A null argDto gets a fresh DTO; a caller of this protected method can pass one to be
        // filled in place.
        if (argDto == null) {
            argDto = new SessionProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
    
        SessionPropertyDAO theDao = (SessionPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setSessionId(theDao.getSessionId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        return argDto;
    }
}
