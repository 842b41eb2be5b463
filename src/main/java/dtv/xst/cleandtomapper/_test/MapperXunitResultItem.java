/*
 * Maps a single result item between DTO and persistence model, along with the item's own property
 * list. The DTO-to-model path builds a four-part key, reuses a passed model or finds or creates
 * one, copies audit fields via the base class, writes the item fields to its DAO and rebuilds the
 * property list through the item-property mapper. The reverse path reads the same fields back and
 * builds new property DTOs. MapperXunitResult calls it once per item, passing any existing model
 * it matched by id.
 */
package dtv.xst.cleandtomapper._test;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto._test.XunitResultItem;
import dtv.xst.cleandto._test.XunitResultItemProperty;
import dtv.xst.dao._test.IXunitResultItem;
import dtv.xst.dao._test.IXunitResultItemProperty;
import dtv.xst.dao._test.XunitResultItemId;
import dtv.xst.dao._test.XunitResultItemPropertyId;
import dtv.xst.dao._test.impl.XunitResultItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperXunitResultItem extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperXunitResultItem> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Same lock-free lazy singleton as the other mappers: a thread that loses the compareAndSet
     * race returns the instance that won.
     */
    public static MapperXunitResultItem getInstance() {
        
        MapperXunitResultItem mapper = ATOMICINSTANCE.get();
        
        if (mapper == null) {
            mapper = new MapperXunitResultItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        
        return mapper;
        
    }
    
    /**
     * The key is organization id, hostname and result timestamp plus the item sequence. All four
     * come from the item DTO itself; this mapper never copies them from the parent result.
     */
    public XunitResultItemId createModelId(final XunitResultItem argDto) throws Exception {
        XunitResultItemId id = new XunitResultItemId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setHostname(argDto.getHostname());
        id.setResultTimestamp(argDto.getResultTimestamp());
        id.setResultItemSequence(argDto.getResultItemSequence());
        return id;
    }
    
    public IXunitResultItem dtoToModel(final XunitResultItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public IXunitResultItem dtoToModel(final XunitResultItem argDto, final IXunitResultItem argModel, final XunitResultItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * Returns null for a null DTO. A passed model is updated in place; otherwise argModelId, or a
     * key built from the DTO, selects the model that procureModel finds or creates.
     */
    protected IXunitResultItem dtoToModelImpl(final XunitResultItem argDto, final IXunitResultItem argModel, final XunitResultItemId argModelId) throws Exception {
        
        if (argDto == null) return null;
        
        XunitResultItemId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        
        IXunitResultItem theModel = (argModel != null ? argModel : procureModel(modelId, IXunitResultItem.class));
        
        super.dtoToModelImpl(argDto, theModel, modelId);
        
        // Requires an IDataModelImpl backed by an XunitResultItemDAO, else the cast throws
        // ClassCastException.
        XunitResultItemDAO theDao = (XunitResultItemDAO) ((IDataModelImpl) theModel).getDAO();
        
        // Key fields are written along with the data fields, so a reused model also takes the
        // DTO's key values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setHostname(argDto.getHostname());
        theDao.setResultTimestamp(argDto.getResultTimestamp());
        theDao.setResultItemSequence(argDto.getResultItemSequence());
        theDao.setTestCaseName(argDto.getTestCaseName());
        theDao.setTestNumber(argDto.getTestNumber());
        theDao.setTestIteration(argDto.getTestIteration());
        theDao.setResultItemStatus(argDto.getResultItemStatus());
        theDao.setResultItemDatetimestamp(argDto.getResultItemDatetimestamp());
        theDao.setFailureReason(argDto.getFailureReason());
        theDao.setLogData(argDto.getLogData());
        
        // Indexes the existing properties by id before clearing, so matching ones keep their model
        // instance. Properties absent from the DTO drop out of the list, and duplicate existing
        // ids make Collectors.toMap throw.
        Map<XunitResultItemPropertyId, IXunitResultItemProperty> mapOfXunitResultItemPropertyModelsById = theModel.getProperties().stream().collect(Collectors.toMap(e -> (XunitResultItemPropertyId) e.getObjectId(), e -> e));
        theModel.getProperties().clear();
        for (XunitResultItemProperty dtoXunitResultItemProperty : argDto.getProperties()) {
            
            MapperXunitResultItemProperty mapperXunitResultItemProperty = MapperXunitResultItemProperty.getInstance();
            XunitResultItemPropertyId relModelId = mapperXunitResultItemProperty.createModelId(dtoXunitResultItemProperty);
            // A null from the map means no existing property matched, so the property mapper finds
            // or creates one by relModelId.
            IXunitResultItemProperty modelXunitResultItemProperty = mapperXunitResultItemProperty.dtoToModel(dtoXunitResultItemProperty, mapOfXunitResultItemPropertyModelsById.get(relModelId), relModelId);
            theModel.addXunitResultItemProperty(modelXunitResultItemProperty);
            
        }
        
        return theModel;
    }
    
    public XunitResultItem modelToDto(final IXunitResultItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * A null model yields null. A passed DTO is filled in place, otherwise a new one is built; its
     * property list is replaced by a new list in model order.
     */
    protected XunitResultItem modelToDtoImpl(final IXunitResultItem argModel, XunitResultItem argDto) throws Exception {
        
        if (argModel == null) return null;
        
        XunitResultItem theDto = (argDto != null ? argDto : new XunitResultItem());
        
        super.modelToDtoImpl(argModel, theDto);
        
        XunitResultItemDAO theDao = (XunitResultItemDAO) ((IDataModelImpl) argModel).getDAO();
                
        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setHostname(theDao.getHostname());
        theDto.setResultTimestamp(theDao.getResultTimestamp());
        theDto.setResultItemSequence(theDao.getResultItemSequence());
        theDto.setTestCaseName(theDao.getTestCaseName());
        theDto.setTestNumber(theDao.getTestNumber());
        theDto.setTestIteration(theDao.getTestIteration());
        theDto.setResultItemStatus(theDao.getResultItemStatus());
        theDto.setResultItemDatetimestamp(theDao.getResultItemDatetimestamp());
        theDto.setFailureReason(theDao.getFailureReason());
        theDto.setLogData(theDao.getLogData());
        
        List<XunitResultItemProperty> listXunitResultItemProperty = new ArrayList<>();
        for (IXunitResultItemProperty modelXunitResultItemProperty : argModel.getProperties()) {
            listXunitResultItemProperty.add(MapperXunitResultItemProperty.getInstance().modelToDto(modelXunitResultItemProperty));
        }
        theDto.setProperties(listXunitResultItemProperty);
        
        return theDto;
    }
    
}
