/*
 * Converts safe bag property records between the DTO form and the persistence model, in both
 * directions. getInstance hands out one shared mapper. dtoToModel takes or builds the four-part
 * key, obtains a model when none is passed, lets the parent mapper run, then copies each column
 * onto the model's DAO. modelToDto reads the same columns back into a DTO.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.SafeBagProperty;
import dtv.xst.dao.tsn.ISafeBagProperty;
import dtv.xst.dao.tsn.SafeBagPropertyId;
import dtv.xst.dao.tsn.impl.SafeBagPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSafeBagProperty extends AbstractCleanDTOMapper {
    
    /**
     * Holds the one published instance; it starts empty and is filled at most once, by the
     * compareAndSet in getInstance.
     */
    private static AtomicReference<MapperSafeBagProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperSafeBagProperty getInstance() {
        MapperSafeBagProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSafeBagProperty();
            // If two threads race here, only the first compareAndSet succeeds; the loser drops its
            // own instance and returns the winner's, so every caller shares one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only organization, retail location, safe bag id and property code form the key; type and the
     * value columns play no part in it.
     */
    public SafeBagPropertyId createModelId(SafeBagProperty argDto) throws Exception {
    
        SafeBagPropertyId id = new SafeBagPropertyId();
    
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setSafeBagId(argDto.getSafeBagId());
        id.setPropertyCode(argDto.getPropertyCode());
    
        return id;
    }

    public ISafeBagProperty dtoToModel(SafeBagProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public ISafeBagProperty dtoToModel(SafeBagProperty argDto, ISafeBagProperty argModel, SafeBagPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected ISafeBagProperty dtoToModelImpl(SafeBagProperty argDto, ISafeBagProperty argModel, SafeBagPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        
        // A caller-supplied id wins over one derived from the DTO, so a caller that has already
        // built the id does not have it built a second time.
        SafeBagPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ISafeBagProperty.class);
        }
        
        // The parent mapper runs before the DAO is touched, so the column values written below are
        // the ones left on the model.
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // Both casts assume the model is backed by SafeBagPropertyDAO; any other implementation
        // fails here with ClassCastException.
        SafeBagPropertyDAO theDao = (SafeBagPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setSafeBagId(argDto.getSafeBagId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
    
        return argModel;
    }
    
    public SafeBagProperty modelToDto(ISafeBagProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected SafeBagProperty modelToDtoImpl(ISafeBagProperty argModel, SafeBagProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
    
        // Null means allocate a fresh DTO; a caller of this protected method may instead pass an
        // existing DTO to be filled in place.
        if (argDto == null) {
            argDto = new SafeBagProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
    
        SafeBagPropertyDAO theDao = (SafeBagPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setSafeBagId(theDao.getSafeBagId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        return argDto;
    }
}
