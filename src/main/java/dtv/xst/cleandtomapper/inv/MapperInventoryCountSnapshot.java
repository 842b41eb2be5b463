/*
 * Converts inventory count snapshot records, together with their child property records, between
 * the clean DTO and the persistence model. dtoToModel keys the snapshot by organization, retail
 * location, count, inventory location, bucket and item, and copies its own fields onto the DAO. It
 * then rebuilds the model's property list from the DTO, handing each child to the snapshot
 * property mapper and reusing an existing child model when its key matches. modelToDto copies the
 * fields back and converts every child model into a new DTO list. Both directions run the
 * inherited base-class step first.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSnapshot;
import dtv.xst.cleandto.inv.InventoryCountSnapshotProperty;
import dtv.xst.dao.inv.IInventoryCountSnapshot;
import dtv.xst.dao.inv.IInventoryCountSnapshotProperty;
import dtv.xst.dao.inv.InventoryCountSnapshotId;
import dtv.xst.dao.inv.InventoryCountSnapshotPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSnapshotDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventoryCountSnapshot extends AbstractCleanDTOMapper {
    /**
     * Written only by the compareAndSet in getInstance, and only from null.
     */
    private static AtomicReference<MapperInventoryCountSnapshot> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountSnapshot>();

    /**
     * Shared-instance accessor; a racing thread may build a spare mapper, but compareAndSet keeps
     * the first one stored and every caller receives that one.
     */
    public static MapperInventoryCountSnapshot getInstance() {
        MapperInventoryCountSnapshot mapper = ATOMICINSTANCE.get();
        if (mapper != null) {        
            return mapper;           
        }                    
        else {                         
            mapper = new MapperInventoryCountSnapshot();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {       
                return mapper;                                      
            }                          
            else {                                                  
                return ATOMICINSTANCE.get();
            }
        }

    }

    /**
     * Six-part key built from the DTO; the snapshot property key uses these same six fields plus a
     * property code.
     */
    public InventoryCountSnapshotId createModelId(InventoryCountSnapshot argDto) throws Exception {
        InventoryCountSnapshotId id = new InventoryCountSnapshotId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryCountId(argDto.getInventoryCountId());
        id.setInventoryLocationId(argDto.getInventoryLocationId());
        id.setInventoryBucketId(argDto.getInventoryBucketId());
        id.setItemId(argDto.getItemId());
        return id;
    }

    public IInventoryCountSnapshot dtoToModel(InventoryCountSnapshot argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountSnapshot dtoToModel(InventoryCountSnapshot argDto, IInventoryCountSnapshot argModel, InventoryCountSnapshotId argModelId) throws Exception {
         return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO returns null. argModelId and argModel, when given, are used as they are;
     * otherwise the key comes from the DTO and a model is procured for it.
     */
    protected IInventoryCountSnapshot dtoToModelImpl(InventoryCountSnapshot argDto, IInventoryCountSnapshot argModel, InventoryCountSnapshotId argModelId) throws Exception {
        if (argDto == null) {    
            return null;         
        }
        InventoryCountSnapshotId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryCountSnapshot.class);
        }
      
		  super.dtoToModelImpl(argDto,argModel,modelId);
		

        /*
         * Map the properties of this object
         */
        InventoryCountSnapshotDAO theDao = (InventoryCountSnapshotDAO) ((IDataModelImpl) argModel).getDAO();
        
        // The snapshot's own fields, key columns included, are copied from the DTO onto the DAO.
        // The cast above only succeeds if the model is an IDataModelImpl of this DAO type.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryCountId(argDto.getInventoryCountId());
        theDao.setInventoryLocationId(argDto.getInventoryLocationId());
        theDao.setInventoryBucketId(argDto.getInventoryBucketId());
        theDao.setItemId(argDto.getItemId());
        theDao.setSnapshotDate(argDto.getSnapshotDate());
        theDao.setQuantity(argDto.getQuantity());
        
        /*
         * Mapping code required to maintain collection of InventoryCountSnapshotProperty models relationship.
         */                       
        Map<InventoryCountSnapshotPropertyId, IInventoryCountSnapshotProperty> mapOfInventoryCountSnapshotPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (InventoryCountSnapshotPropertyId) e.getObjectId(), e -> e));                                                        
        // The existing children were indexed by object id just before this clear, and that must
        // come first: after clearing, the list is empty and no child could be reused.
        // Collectors.toMap throws IllegalStateException if two existing children share an id.
        argModel.getProperties().clear();                                                                                                                                                                                                                                                            
        // Rebuilds the list in DTO order. Example: the model holds properties with codes A and B
        // and the DTO holds B and C. B's existing model is updated in place, C finds no match so a
        // new model is procured, and A is not added back, leaving [B, C].
        for (InventoryCountSnapshotProperty dtoInventoryCountSnapshotProperty : argDto.getProperties()) {                                                                                   
            // getInstance returns the same shared mapper on every pass.
            MapperInventoryCountSnapshotProperty mapperInventoryCountSnapshotProperty =  MapperInventoryCountSnapshotProperty.getInstance();                                                                      
            InventoryCountSnapshotPropertyId relModelId = mapperInventoryCountSnapshotProperty.createModelId(dtoInventoryCountSnapshotProperty);                                       
            // Passing relModelId avoids deriving the key a second time; a null from the map makes
            // the child mapper procure a new model.
            IInventoryCountSnapshotProperty modelInventoryCountSnapshotProperty = mapperInventoryCountSnapshotProperty.dtoToModel(dtoInventoryCountSnapshotProperty, mapOfInventoryCountSnapshotPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryCountSnapshotProperty(modelInventoryCountSnapshotProperty);    
        }                                                                                    
        
        return argModel;
    }

    public InventoryCountSnapshot modelToDto(IInventoryCountSnapshot argModel) throws Exception {
        return modelToDtoImpl(argModel,null);
    }

    /**
     * A null model yields null; argDto is filled in place or created, and base-class mapping runs
     * before the DAO fields are read.
     */
    protected InventoryCountSnapshot modelToDtoImpl(IInventoryCountSnapshot argModel, InventoryCountSnapshot argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryCountSnapshot();
        }

        /*
         * Map the properties of this object
         */
        super.modelToDtoImpl(argModel, argDto);
		
        final InventoryCountSnapshotDAO theDao = (InventoryCountSnapshotDAO) ((IDataModelImpl) argModel).getDAO();

	    argDto.setOrganizationId(theDao.getOrganizationId());
	    argDto.setRetailLocationId(theDao.getRetailLocationId());
	    argDto.setInventoryCountId(theDao.getInventoryCountId());
	    argDto.setInventoryLocationId(theDao.getInventoryLocationId());
	    argDto.setInventoryBucketId(theDao.getInventoryBucketId());
	    argDto.setItemId(theDao.getItemId());
	    argDto.setSnapshotDate(theDao.getSnapshotDate());
	    argDto.setQuantity(theDao.getQuantity());
	    
        
        // Mapping code required to map the InventoryCountSnapshotProperty objects that are in the ArrayList inside the InventoryCountSnapshot DTO. 
        List<InventoryCountSnapshotProperty> listInventoryCountSnapshotProperty = new ArrayList<>();                                                                         
        // Children are converted in the model's list order, each into a new DTO; an empty model
        // list gives an empty list, not null.
        for(IInventoryCountSnapshotProperty modelInventoryCountSnapshotProperty : argModel.getProperties()){                                                                 
            InventoryCountSnapshotProperty mapperInventoryCountSnapshotProperty = MapperInventoryCountSnapshotProperty.getInstance().modelToDto(modelInventoryCountSnapshotProperty);                        
            listInventoryCountSnapshotProperty.add(mapperInventoryCountSnapshotProperty);
        }
        // Replaces whatever property list the DTO already held rather than appending to it.
        argDto.setProperties(listInventoryCountSnapshotProperty);                                                                                                            

        return argDto;
    }
}
