/*
 * Converts a bucket-level inventory location property between its DTO and its persistent model.
 * Its key has five parts: the bucket's four key fields plus a property code. It has no references
 * or child collections, so each direction copies the key, a type, and string, date and decimal
 * value fields between the DTO and the model's DAO. MapperInventoryLocationBucket calls it for
 * every property child and passes in any matching existing model and its id.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryLocationBucketProperty;
import dtv.xst.dao.inv.IInventoryLocationBucketProperty;
import dtv.xst.dao.inv.InventoryLocationBucketPropertyId;
import dtv.xst.dao.inv.impl.InventoryLocationBucketPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryLocationBucketProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared instance that getInstance returns.
     */
    private static AtomicReference<MapperInventoryLocationBucketProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryLocationBucketProperty>();

    public static MapperInventoryLocationBucketProperty getInstance() {
        MapperInventoryLocationBucketProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryLocationBucketProperty();
            // When the compareAndSet loses a race, the instance stored by the other thread is
            // returned so every caller sees one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * This must produce the same id that the parent bucket mapper looks up in its map of existing
     * children, or a matching child would not be reused.
     */
    public InventoryLocationBucketPropertyId createModelId(InventoryLocationBucketProperty argDto) throws Exception {
        InventoryLocationBucketPropertyId id = new InventoryLocationBucketPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setLocationId(argDto.getLocationId());
        id.setBucketId(argDto.getBucketId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryLocationBucketProperty dtoToModel(InventoryLocationBucketProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryLocationBucketProperty dtoToModel(InventoryLocationBucketProperty argDto, IInventoryLocationBucketProperty argModel,
            InventoryLocationBucketPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryLocationBucketProperty dtoToModelImpl(InventoryLocationBucketProperty argDto, IInventoryLocationBucketProperty argModel, InventoryLocationBucketPropertyId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }

        // An id passed by the parent bucket mapper is used as is, and only a missing one is
        // derived from the DTO.
        InventoryLocationBucketPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Called only when the parent found no existing child with this id, or when the caller
            // passed none.
            argModel = (IInventoryLocationBucketProperty) (procureModel(modelId, IInventoryLocationBucketProperty.class));
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assumes the model implementation exposes an InventoryLocationBucketPropertyDAO; any
        // other type fails the cast.
        InventoryLocationBucketPropertyDAO theDao = (InventoryLocationBucketPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setLocationId(argDto.getLocationId());

        theDao.setBucketId(argDto.getBucketId());

        theDao.setPropertyCode(argDto.getPropertyCode());

        // The type and all three value fields are copied as given, nulls included, so an update
        // can clear a previously stored value.
        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

    /**
     * Always fills a newly created DTO.
     */
    public InventoryLocationBucketProperty modelToDto(IInventoryLocationBucketProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryLocationBucketProperty modelToDtoImpl(IInventoryLocationBucketProperty argModel, InventoryLocationBucketProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryLocationBucketProperty();
        }

        // Base fields are copied before the entity fields, so the values set below win for any
        // field both write.
        super.modelToDtoImpl(argModel, argDto);
        InventoryLocationBucketPropertyDAO theDao = ((InventoryLocationBucketPropertyDAO) (((IDataModelImpl) argModel).getDAO()));

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setLocationId(theDao.getLocationId());

        argDto.setBucketId(theDao.getBucketId());

        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
