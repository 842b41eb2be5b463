/*
 * Maps one property of a result item between DTO and persistence model; it has no children, so
 * both directions are field copies plus the audit fields handled by the base class. The
 * DTO-to-model path builds a five-part key, reuses a passed model or finds or creates one, and
 * writes the fields onto the model's DAO. The reverse path reads them back into a new or passed
 * DTO. MapperXunitResultItem calls it for each item property.
 */
package dtv.xst.cleandtomapper._test;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto._test.XunitResultItemProperty;
import dtv.xst.dao._test.IXunitResultItemProperty;
import dtv.xst.dao._test.XunitResultItemPropertyId;
import dtv.xst.dao._test.impl.XunitResultItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperXunitResultItemProperty extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperXunitResultItemProperty> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Same lock-free lazy singleton as the other mappers: a lost compareAndSet race returns the
     * stored instance.
     */
    public static MapperXunitResultItemProperty getInstance() {
        
        MapperXunitResultItemProperty mapper = ATOMICINSTANCE.get();
        
        if (mapper == null) {
            mapper = new MapperXunitResultItemProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        
        return mapper;
        
    }
    
    /**
     * The key is organization id, hostname, result timestamp, item sequence and property code, all
     * read from this DTO. Two properties of one item with the same code produce the same key
     * values.
     */
    public XunitResultItemPropertyId createModelId(final XunitResultItemProperty argDto) throws Exception {
        XunitResultItemPropertyId id = new XunitResultItemPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setHostname(argDto.getHostname());
        id.setResultTimestamp(argDto.getResultTimestamp());
        id.setResultItemSequence(argDto.getResultItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    
    public IXunitResultItemProperty dtoToModel(final XunitResultItemProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public IXunitResultItemProperty dtoToModel(final XunitResultItemProperty argDto, final IXunitResultItemProperty argModel, final XunitResultItemPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * A null DTO yields null. A passed model is updated in place; otherwise argModelId, or a key
     * built from the DTO, drives procureModel.
     */
    protected IXunitResultItemProperty dtoToModelImpl(final XunitResultItemProperty argDto, final IXunitResultItemProperty argModel, final XunitResultItemPropertyId argModelId) throws Exception {
        
        if (argDto == null) return null;
        
        XunitResultItemPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        
        IXunitResultItemProperty theModel = (argModel != null ? argModel : procureModel(modelId, IXunitResultItemProperty.class));
        
        super.dtoToModelImpl(argDto, theModel, modelId);
        
        // Requires an IDataModelImpl backed by an XunitResultItemPropertyDAO, else the cast throws
        // ClassCastException.
        XunitResultItemPropertyDAO theDao = (XunitResultItemPropertyDAO) ((IDataModelImpl) theModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setHostname(argDto.getHostname());
        theDao.setResultTimestamp(argDto.getResultTimestamp());
        theDao.setResultItemSequence(argDto.getResultItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields (string, date, decimal) are copied as given,
        // whichever of them are set.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return theModel;
    }
    
    public XunitResultItemProperty modelToDto(final IXunitResultItemProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * A null model yields null; otherwise the passed DTO, or a new one, is filled from the DAO and
     * returned.
     */
    protected XunitResultItemProperty modelToDtoImpl(final IXunitResultItemProperty argModel, XunitResultItemProperty argDto) throws Exception {
        
        if (argModel == null) return null;
        
        XunitResultItemProperty theDto = (argDto != null ? argDto : new XunitResultItemProperty());
        
        super.modelToDtoImpl(argModel, theDto);
        
        XunitResultItemPropertyDAO theDao = (XunitResultItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();
                
        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setHostname(theDao.getHostname());
        theDto.setResultTimestamp(theDao.getResultTimestamp());
        theDto.setResultItemSequence(theDao.getResultItemSequence());
        theDto.setPropertyCode(theDao.getPropertyCode());
        theDto.setType(theDao.getType());
        theDto.setStringValue(theDao.getStringValue());
        theDto.setDateValue(theDao.getDateValue());
        theDto.setDecimalValue(theDao.getDecimalValue());
                
        return theDto;
    }
    
}
