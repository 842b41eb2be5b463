/*
 * Maps one property of a whole test-run result, as opposed to a property of a single item, between
 * DTO and persistence model. It has no children, so each direction copies the audit fields through
 * the base class and then the property fields. The DTO-to-model path builds a four-part key,
 * reuses a passed model or finds or creates one, and writes onto the model's DAO.
 * MapperXunitResult calls it for each result property.
 */
package dtv.xst.cleandtomapper._test;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto._test.XunitResultProperty;
import dtv.xst.dao._test.IXunitResultProperty;
import dtv.xst.dao._test.XunitResultPropertyId;
import dtv.xst.dao._test.impl.XunitResultPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperXunitResultProperty extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperXunitResultProperty> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Same lock-free lazy singleton as the other mappers: a lost compareAndSet race returns the
     * stored instance.
     */
    public static MapperXunitResultProperty getInstance() {
        
        MapperXunitResultProperty mapper = ATOMICINSTANCE.get();
        
        if (mapper == null) {
            mapper = new MapperXunitResultProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        
        return mapper;
        
    }
    
    /**
     * The key is organization id, hostname, result timestamp and property code; unlike item
     * properties it carries no item sequence.
     */
    public XunitResultPropertyId createModelId(final XunitResultProperty argDto) throws Exception {
        XunitResultPropertyId id = new XunitResultPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setHostname(argDto.getHostname());
        id.setResultTimestamp(argDto.getResultTimestamp());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    
    public IXunitResultProperty dtoToModel(final XunitResultProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public IXunitResultProperty dtoToModel(final XunitResultProperty argDto, final IXunitResultProperty argModel, final XunitResultPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * A null DTO yields null. A passed model is updated in place; otherwise argModelId, or a key
     * built from the DTO, drives procureModel.
     */
    protected IXunitResultProperty dtoToModelImpl(final XunitResultProperty argDto, final IXunitResultProperty argModel, final XunitResultPropertyId argModelId) throws Exception {
        
        if (argDto == null) return null;
        
        XunitResultPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        
        IXunitResultProperty theModel = (argModel != null ? argModel : procureModel(modelId, IXunitResultProperty.class));
        
        super.dtoToModelImpl(argDto, theModel, modelId);
        
        // Requires an IDataModelImpl backed by an XunitResultPropertyDAO, else the cast throws
        // ClassCastException.
        XunitResultPropertyDAO theDao = (XunitResultPropertyDAO) ((IDataModelImpl) theModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setHostname(argDto.getHostname());
        theDao.setResultTimestamp(argDto.getResultTimestamp());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return theModel;
    }
    
    public XunitResultProperty modelToDto(final IXunitResultProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * A null model yields null; otherwise the passed DTO, or a new one, is filled from the DAO and
     * returned.
     */
    protected XunitResultProperty modelToDtoImpl(final IXunitResultProperty argModel, XunitResultProperty argDto) throws Exception {
        
        if (argModel == null) return null;
        
        XunitResultProperty theDto = (argDto != null ? argDto : new XunitResultProperty());
        
        super.modelToDtoImpl(argModel, theDto);
        
        XunitResultPropertyDAO theDao = (XunitResultPropertyDAO) ((IDataModelImpl) argModel).getDAO();
                
        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setHostname(theDao.getHostname());
        theDto.setResultTimestamp(theDao.getResultTimestamp());
        theDto.setPropertyCode(theDao.getPropertyCode());
        theDto.setType(theDao.getType());
        theDto.setStringValue(theDao.getStringValue());
        theDto.setDateValue(theDao.getDateValue());
        theDto.setDecimalValue(theDao.getDecimalValue());
                
        return theDto;
    }
    
}
