/*
 * Converts an inventory location bucket between its DTO and its persistent model, in both
 * directions. In dtoToModel the DTO's four key fields give the model id, a model is procured if
 * none was passed, and the scalar fields are written straight into the model's DAO. The referenced
 * inventory bucket is mapped through MapperInventoryBucket. The property children are rebuilt
 * through MapperInventoryLocationBucketProperty, and existing child models are reused where their
 * ids match. modelToDto reverses the path into a new DTO and a new child list.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryBucket;
import dtv.xst.cleandto.inv.InventoryLocationBucket;
import dtv.xst.cleandto.inv.InventoryLocationBucketProperty;
import dtv.xst.dao.inv.IInventoryBucket;
import dtv.xst.dao.inv.IInventoryLocationBucket;
import dtv.xst.dao.inv.IInventoryLocationBucketProperty;
import dtv.xst.dao.inv.InventoryLocationBucketId;
import dtv.xst.dao.inv.InventoryLocationBucketPropertyId;
import dtv.xst.dao.inv.impl.InventoryLocationBucketDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventoryLocationBucket extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperInventoryLocationBucket> ATOMICINSTANCE = new AtomicReference<MapperInventoryLocationBucket>();

    public static MapperInventoryLocationBucket getInstance() {
        MapperInventoryLocationBucket mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryLocationBucket();
            // Two racing threads may both build a mapper, but only the compareAndSet winner is
            // published; the loser drops its own and returns the winner, so every caller gets the
            // same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization, retail location, location and bucket id, copied as given; argDto
     * must not be null here.
     */
    public InventoryLocationBucketId createModelId(InventoryLocationBucket argDto) throws Exception {
        InventoryLocationBucketId id = new InventoryLocationBucketId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setLocationId(argDto.getLocationId());
        id.setBucketId(argDto.getBucketId());
        return id;
    }

    public IInventoryLocationBucket dtoToModel(InventoryLocationBucket argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * A caller that already holds the model or its id passes them in so no lookup or id build is
     * repeated; a null for either falls back to procureModel or createModelId.
     */
    public IInventoryLocationBucket dtoToModel(InventoryLocationBucket argDto, IInventoryLocationBucket argModel, InventoryLocationBucketId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryLocationBucket dtoToModelImpl(InventoryLocationBucket argDto, IInventoryLocationBucket argModel, InventoryLocationBucketId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id takes precedence even if its values differ from the DTO's key fields.
        InventoryLocationBucketId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A new or persisted model is fetched only when the caller gave none, keyed by the id
            // chosen above.
            argModel = (IInventoryLocationBucket) (procureModel(modelId, IInventoryLocationBucket.class));
        }

        // The base class maps its shared state first, and the entity-specific DAO fields are
        // written after it.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by an InventoryLocationBucketDAO, or this
        // cast throws ClassCastException.
        InventoryLocationBucketDAO theDao = (InventoryLocationBucketDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setLocationId(argDto.getLocationId());

        theDao.setBucketId(argDto.getBucketId());

        theDao.setTrackingMethod(argDto.getTrackingMethod());

        //Reference
        InventoryBucket inventoryBucket = argDto.getInventoryBucket();
        // A null bucket on the DTO leaves whatever bucket the model already references in place
        // instead of clearing it.
        if (inventoryBucket != null) {
            argModel.setInventoryBucket(MapperInventoryBucket.getInstance().dtoToModel(inventoryBucket));
        }

        //Child Collection
        Map<InventoryLocationBucketPropertyId, IInventoryLocationBucketProperty> mapOfInventoryLocationBucketPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(p -> (InventoryLocationBucketPropertyId) p.getObjectId(), p -> p));
        // The existing children were indexed by object id before this clear, so the index must be
        // built first. Collectors.toMap throws IllegalStateException if two existing children
        // share an id. For example, a model holding properties A and C and a DTO holding A and B
        // end with the old A model updated, B newly procured and C dropped from the collection.
        argModel.getProperties().clear();

        for (InventoryLocationBucketProperty dtoInventoryLocationBucketProperty : argDto.getProperties()) {
            MapperInventoryLocationBucketProperty mapperInventoryLocationBucketProperty = MapperInventoryLocationBucketProperty.getInstance();
            InventoryLocationBucketPropertyId relModelId =
                mapperInventoryLocationBucketProperty.createModelId(dtoInventoryLocationBucketProperty);
            // The map lookup returns the existing child model or null, and a null makes the child
            // mapper procure one for relModelId.
            IInventoryLocationBucketProperty modelInventoryLocationBucketProperty = mapperInventoryLocationBucketProperty.dtoToModel(dtoInventoryLocationBucketProperty,
                mapOfInventoryLocationBucketPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryLocationBucketProperty(modelInventoryLocationBucketProperty);
        }

        return argModel;

    }

    /**
     * Always starts from a new DTO, because no existing DTO is passed down.
     */
    public InventoryLocationBucket modelToDto(IInventoryLocationBucket argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryLocationBucket modelToDtoImpl(IInventoryLocationBucket argModel, InventoryLocationBucket argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // Reusing a caller's DTO keeps any fields this method does not overwrite.
        if (argDto == null) {
            argDto = new InventoryLocationBucket();
        }

        super.modelToDtoImpl(argModel, argDto);
        InventoryLocationBucketDAO theDao = ((InventoryLocationBucketDAO) (((IDataModelImpl) argModel).getDAO()));

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setLocationId(theDao.getLocationId());

        argDto.setBucketId(theDao.getBucketId());

        argDto.setTrackingMethod(theDao.getTrackingMethod());

        //Reference
        IInventoryBucket inventoryBucket = argModel.getInventoryBucket();
        // A model without a bucket leaves the DTO's bucket untouched rather than setting it to
        // null.
        if (inventoryBucket != null) {
            argDto.setInventoryBucket(MapperInventoryBucket.getInstance().modelToDto(inventoryBucket));
        }
        //Child Collection
        List<InventoryLocationBucketProperty> listInventoryLocationBucketProperty = new ArrayList<InventoryLocationBucketProperty>();
        // The list is built fresh in the model's iteration order, so a model with no properties
        // yields an empty list, not null.
        for (IInventoryLocationBucketProperty modelInventoryLocationBucketProperty : argModel.getProperties()) {
            listInventoryLocationBucketProperty.add(MapperInventoryLocationBucketProperty.getInstance().modelToDto(modelInventoryLocationBucketProperty));
        }
        argDto.setProperties(listInventoryLocationBucketProperty);

        return argDto;
    }

}
