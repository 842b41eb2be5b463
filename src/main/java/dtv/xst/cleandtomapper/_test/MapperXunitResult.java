/*
 * Maps a test-run result between its DTO and its persistence model, including two child
 * collections: result items and result properties. DTO-to-model conversion builds the key from the
 * DTO, reuses a passed model or finds or creates one, and copies the audit fields through the base
 * class. It then writes every scalar field onto the model's DAO and rebuilds each child list by
 * delegating to the item and property mappers. Model-to-DTO conversion reads the same fields back
 * from the DAO and builds fresh child DTO lists through the same child mappers.
 */
package dtv.xst.cleandtomapper._test;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto._test.XunitResult;
import dtv.xst.cleandto._test.XunitResultItem;
import dtv.xst.cleandto._test.XunitResultProperty;
import dtv.xst.dao._test.IXunitResult;
import dtv.xst.dao._test.IXunitResultItem;
import dtv.xst.dao._test.IXunitResultProperty;
import dtv.xst.dao._test.XunitResultId;
import dtv.xst.dao._test.XunitResultItemId;
import dtv.xst.dao._test.XunitResultPropertyId;
import dtv.xst.dao._test.impl.XunitResultDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperXunitResult extends AbstractCleanDTOMapper {
    
    /**
     * Holds the one shared mapper; it starts empty and is filled on first use by getInstance.
     */
    private static AtomicReference<MapperXunitResult> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Creates the mapper lazily without locking. If two threads race, only the first compareAndSet
     * succeeds, and the loser drops its own instance and returns the stored one, so every caller
     * ends up with the same mapper.
     */
    public static MapperXunitResult getInstance() {
        
        MapperXunitResult mapper = ATOMICINSTANCE.get();
        
        if (mapper == null) {
            mapper = new MapperXunitResult();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        
        return mapper;
        
    }
    
    /**
     * The key is organization id, hostname and result timestamp; the item and property ids extend
     * this same triple.
     */
    public XunitResultId createModelId(final XunitResult argDto) throws Exception {
        XunitResultId id = new XunitResultId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setHostname(argDto.getHostname());
        id.setResultTimestamp(argDto.getResultTimestamp());
        return id;
    }
    
    public IXunitResult dtoToModel(final XunitResult argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public IXunitResult dtoToModel(final XunitResult argDto, final IXunitResult argModel, final XunitResultId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * A null DTO yields null. A passed model is updated in place; otherwise argModelId, or a key
     * built from the DTO, selects the model that procureModel finds or creates.
     */
    protected IXunitResult dtoToModelImpl(final XunitResult argDto, final IXunitResult argModel, final XunitResultId argModelId) throws Exception {
        
        if (argDto == null) return null;
        
        XunitResultId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        
        IXunitResult theModel = (argModel != null ? argModel : procureModel(modelId, IXunitResult.class));
        
        super.dtoToModelImpl(argDto, theModel, modelId);
        
        // The cast requires the model to be an IDataModelImpl whose DAO is an XunitResultDAO; any
        // other model causes a ClassCastException. Key fields are written too, so a reused model
        // takes the DTO's key values.
        XunitResultDAO theDao = (XunitResultDAO) ((IDataModelImpl) theModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setHostname(argDto.getHostname());
        theDao.setResultTimestamp(argDto.getResultTimestamp());
        theDao.setIpAddress(argDto.getIpAddress());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setXstoreVersion(argDto.getXstoreVersion());
        theDao.setStatus(argDto.getStatus());
        theDao.setBeginDatetimestamp(argDto.getBeginDatetimestamp());
        theDao.setEndDatetimestamp(argDto.getEndDatetimestamp());
        theDao.setTotalCount(argDto.getTotalCount());
        theDao.setCompletedCount(argDto.getCompletedCount());
        theDao.setFailedCount(argDto.getFailedCount());
        
        // Existing children are indexed by object id before the list is cleared, so matching DTO
        // items can reuse their model instance. Example: model items with sequences 1 and 2, DTO
        // items 2 and 3: item 2 is reused and updated, item 3 is looked up or created, and item 1
        // is no longer in the list. Collectors.toMap throws if two existing children share an id.
        Map<XunitResultItemId, IXunitResultItem> mapOfXunitResultItemModelsById = theModel.getResultItems().stream().collect(Collectors.toMap(e -> (XunitResultItemId) e.getObjectId(), e -> e));
        theModel.getResultItems().clear();
        for (XunitResultItem dtoXunitResultItem : argDto.getResultItems()) {
            
            MapperXunitResultItem mapperXunitResultItem = MapperXunitResultItem.getInstance();
            XunitResultItemId relModelId = mapperXunitResultItem.createModelId(dtoXunitResultItem);
            // A null from the map means no existing child matched this id, so the item mapper
            // falls back to procureModel.
            IXunitResultItem modelXunitResultItem = mapperXunitResultItem.dtoToModel(dtoXunitResultItem, mapOfXunitResultItemModelsById.get(relModelId), relModelId);
            theModel.addXunitResultItem(modelXunitResultItem);
            
        }
        
        // Same rebuild as for result items, keyed on result property ids: properties absent from
        // the DTO drop out of the list and matching ones keep their instance.
        Map<XunitResultPropertyId, IXunitResultProperty> mapOfXunitResultPropertyModelsById = theModel.getProperties().stream().collect(Collectors.toMap(e -> (XunitResultPropertyId) e.getObjectId(), e -> e));
        theModel.getProperties().clear();
        for (XunitResultProperty dtoXunitResultProperty : argDto.getProperties()) {
            
            MapperXunitResultProperty mapperXunitResultProperty = MapperXunitResultProperty.getInstance();
            XunitResultPropertyId relModelId = mapperXunitResultProperty.createModelId(dtoXunitResultProperty);
            IXunitResultProperty modelXunitResultProperty = mapperXunitResultProperty.dtoToModel(dtoXunitResultProperty, mapOfXunitResultPropertyModelsById.get(relModelId), relModelId);
            theModel.addXunitResultProperty(modelXunitResultProperty);
            
        }
        
        return theModel;
    }
    
    public XunitResult modelToDto(final IXunitResult argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * A null model yields null. A passed DTO is filled in place, otherwise a new one is created;
     * its child lists are replaced with newly built lists, not merged with what it held.
     */
    protected XunitResult modelToDtoImpl(final IXunitResult argModel, XunitResult argDto) throws Exception {
        
        if (argModel == null) return null;
        
        XunitResult theDto = (argDto != null ? argDto : new XunitResult());
        
        super.modelToDtoImpl(argModel, theDto);
        
        // Same cast rule as on the DTO-to-model path: a model not backed by an XunitResultDAO
        // causes a ClassCastException.
        XunitResultDAO theDao = (XunitResultDAO) ((IDataModelImpl) argModel).getDAO();
                
        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setHostname(theDao.getHostname());
        theDto.setResultTimestamp(theDao.getResultTimestamp());
        theDto.setIpAddress(theDao.getIpAddress());
        theDto.setRetailLocationId(theDao.getRetailLocationId());
        theDto.setBusinessDate(theDao.getBusinessDate());
        theDto.setWorkstationId(theDao.getWorkstationId());
        theDto.setXstoreVersion(theDao.getXstoreVersion());
        theDto.setStatus(theDao.getStatus());
        theDto.setBeginDatetimestamp(theDao.getBeginDatetimestamp());
        theDto.setEndDatetimestamp(theDao.getEndDatetimestamp());
        theDto.setTotalCount(theDao.getTotalCount());
        theDto.setCompletedCount(theDao.getCompletedCount());
        theDto.setFailedCount(theDao.getFailedCount());
        
        // Each child DTO is built fresh by the item mapper, in the order the model returns its
        // items.
        List<XunitResultItem> listXunitResultItem = new ArrayList<>();
        for (IXunitResultItem modelXunitResultItem : argModel.getResultItems()) {
            listXunitResultItem.add(MapperXunitResultItem.getInstance().modelToDto(modelXunitResultItem));
        }
        theDto.setResultItems(listXunitResultItem);
        
        List<XunitResultProperty> listXunitResultProperty = new ArrayList<>();
        for (IXunitResultProperty modelXunitResultProperty : argModel.getProperties()) {
            listXunitResultProperty.add(MapperXunitResultProperty.getInstance().modelToDto(modelXunitResultProperty));
        }
        theDto.setProperties(listXunitResultProperty);
        
        return theDto;
    }
    
}
