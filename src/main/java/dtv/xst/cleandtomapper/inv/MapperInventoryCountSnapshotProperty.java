/*
 * Converts the property records attached to an inventory count snapshot between the clean DTO and
 * the persistence model; the snapshot mapper calls it for each child. createModelId builds a
 * seven-part key. dtoToModel fills a given or procured model's DAO with all eleven DTO fields
 * after the base-class step, and modelToDto reads the same eleven fields back into a DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSnapshotProperty;
import dtv.xst.dao.inv.IInventoryCountSnapshotProperty;
import dtv.xst.dao.inv.InventoryCountSnapshotPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSnapshotPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryCountSnapshotProperty extends AbstractCleanDTOMapper {
    /**
     * Filled once from null by getInstance; the snapshot mapper fetches it through that accessor
     * for every child.
     */
    private static AtomicReference<MapperInventoryCountSnapshotProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountSnapshotProperty>();

    /**
     * Lock-free lazy singleton: concurrent first calls may each construct a mapper, but only the
     * first compareAndSet succeeds, and the others return that stored instance.
     */
    public static MapperInventoryCountSnapshotProperty getInstance() {
        MapperInventoryCountSnapshotProperty mapper = ATOMICINSTANCE.get();
        if (mapper != null) {        
            return mapper;           
        }                    
        else {                         
            mapper = new MapperInventoryCountSnapshotProperty();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {       
                return mapper;                                      
            }                          
            else {                                                  
                return ATOMICINSTANCE.get();
            }
        }

    }

    /**
     * Seven-part key: the snapshot's six key fields plus the property code, so properties of one
     * snapshot differ only by code. The snapshot mapper finds existing children by looking this
     * key up against each child's object id, so a child is reused only when the two are equal.
     */
    public InventoryCountSnapshotPropertyId createModelId(InventoryCountSnapshotProperty argDto) throws Exception {
        InventoryCountSnapshotPropertyId id = new InventoryCountSnapshotPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryCountId(argDto.getInventoryCountId());
        id.setInventoryLocationId(argDto.getInventoryLocationId());
        id.setInventoryBucketId(argDto.getInventoryBucketId());
        id.setItemId(argDto.getItemId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryCountSnapshotProperty dtoToModel(InventoryCountSnapshotProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountSnapshotProperty dtoToModel(InventoryCountSnapshotProperty argDto, IInventoryCountSnapshotProperty argModel, InventoryCountSnapshotPropertyId argModelId) throws Exception {
         return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null. When the snapshot mapper finds a matching child, it passes that model
     * and its key here, so the existing model is updated; with no model, one is procured for the
     * key.
     */
    protected IInventoryCountSnapshotProperty dtoToModelImpl(InventoryCountSnapshotProperty argDto, IInventoryCountSnapshotProperty argModel, InventoryCountSnapshotPropertyId argModelId) throws Exception {
        if (argDto == null) {    
            return null;         
        }
        InventoryCountSnapshotPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryCountSnapshotProperty.class);
        }
      
		  super.dtoToModelImpl(argDto,argModel,modelId);
		

        /*
         * Map the properties of this object
         */
        InventoryCountSnapshotPropertyDAO theDao = (InventoryCountSnapshotPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        // All key columns are copied again from the DTO onto the DAO; the cast above needs an
        // IDataModelImpl backed by this DAO type.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryCountId(argDto.getInventoryCountId());
        theDao.setInventoryLocationId(argDto.getInventoryLocationId());
        theDao.setInventoryBucketId(argDto.getInventoryBucketId());
        theDao.setItemId(argDto.getItemId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the string, date and decimal values are copied unconditionally, so nulls in the
        // DTO clear stored values.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return argModel;
    }

    public InventoryCountSnapshotProperty modelToDto(IInventoryCountSnapshotProperty argModel) throws Exception {
        return modelToDtoImpl(argModel,null);
    }

    /**
     * A null model yields null; otherwise argDto, or a new DTO when none is passed, receives the
     * base-class mapping and then the eleven DAO fields.
     */
    protected InventoryCountSnapshotProperty modelToDtoImpl(IInventoryCountSnapshotProperty argModel, InventoryCountSnapshotProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryCountSnapshotProperty();
        }

        /*
         * Map the properties of this object
         */
        super.modelToDtoImpl(argModel, argDto);
		
        final InventoryCountSnapshotPropertyDAO theDao = (InventoryCountSnapshotPropertyDAO) ((IDataModelImpl) argModel).getDAO();

	    argDto.setOrganizationId(theDao.getOrganizationId());
	    argDto.setRetailLocationId(theDao.getRetailLocationId());
	    argDto.setInventoryCountId(theDao.getInventoryCountId());
	    argDto.setInventoryLocationId(theDao.getInventoryLocationId());
	    argDto.setInventoryBucketId(theDao.getInventoryBucketId());
	    argDto.setItemId(theDao.getItemId());
	    argDto.setPropertyCode(theDao.getPropertyCode());
	    argDto.setType(theDao.getType());
	    argDto.setStringValue(theDao.getStringValue());
	    argDto.setDateValue(theDao.getDateValue());
	    argDto.setDecimalValue(theDao.getDecimalValue());
	    

        return argDto;
    }
}
