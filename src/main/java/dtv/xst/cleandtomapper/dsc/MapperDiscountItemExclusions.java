/*
 * Converts item-exclusion records between clean DTOs and persistence models in both directions,
 * carrying their child property records along. Inbound, the key comes from the DTO unless one is
 * passed and a model is procured when none is given. The base mapper then runs, the DAO key fields
 * are written, and the child list is rebuilt. Outbound, the DAO key fields fill a new or given DTO
 * and a fresh child list is built. Children in both directions go through the shared property
 * mapper instance.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountItemExclusions;
import dtv.xst.cleandto.dsc.DiscountItemExclusionsProperty;
import dtv.xst.dao.dsc.DiscountItemExclusionsId;
import dtv.xst.dao.dsc.DiscountItemExclusionsPropertyId;
import dtv.xst.dao.dsc.IDiscountItemExclusions;
import dtv.xst.dao.dsc.IDiscountItemExclusionsProperty;
import dtv.xst.dao.dsc.impl.DiscountItemExclusionsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDiscountItemExclusions extends AbstractCleanDTOMapper {
    /**
     * Shared mapper, empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperDiscountItemExclusions> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * compareAndSet stores a new instance only while the reference is still null, so all callers
     * get the same object even when several threads build one at once.
     */
    public static MapperDiscountItemExclusions getInstance() {
        MapperDiscountItemExclusions mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperDiscountItemExclusions();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // We were beaten by another thread in a very tight race condition
                // Return the instance set by the other thread
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, discount code and item id; each child's key adds a property code
     * to these same three fields.
     */
    public DiscountItemExclusionsId createModelId(DiscountItemExclusions argDto) throws Exception {
        DiscountItemExclusionsId id = new DiscountItemExclusionsId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiscountCode(argDto.getDiscountCode());
        id.setItemId(argDto.getItemId());
    
        return id;
    }

    public IDiscountItemExclusions dtoToModel(DiscountItemExclusions argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDiscountItemExclusions dtoToModel(DiscountItemExclusions argDto, IDiscountItemExclusions argModel, DiscountItemExclusionsId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps the DiscountItemExclusions DTO to DiscountItemExclusions Model 
    * 
    * @param argDto DTO of the DiscountItemExclusions
    * @param argModel Target of the DiscountItemExclusions
    * @param argModelId id corresponding to DiscountItemExclusions DTO
    * @return DiscountItemExclusions Model
    */
    protected IDiscountItemExclusions dtoToModelImpl(DiscountItemExclusions argDto, IDiscountItemExclusions argModel, DiscountItemExclusionsId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given and is not checked against the DTO's key fields.
        DiscountItemExclusionsId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            argModel = procureModel(modelId, IDiscountItemExclusions.class);
        }

        // This runs before the setters below, so any of these key fields that the base mapping
        // writes are overwritten from the DTO.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The model must be an IDataModelImpl whose DAO is a DiscountItemExclusionsDAO, or the
        // cast throws ClassCastException.
        DiscountItemExclusionsDAO theDao = (DiscountItemExclusionsDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiscountCode(argDto.getDiscountCode());
        theDao.setItemId(argDto.getItemId());
        
        /**
         * Processing children DiscountItemExclusionsProperty
         */
        Map<DiscountItemExclusionsPropertyId, IDiscountItemExclusionsProperty> mapOfDiscountItemExclusionsPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e-> (DiscountItemExclusionsPropertyId)e.getObjectId(), e-> e));
        // The map built just above is a snapshot of existing children keyed by object id, and
        // Collectors.toMap throws IllegalStateException if two children share an id. Clearing
        // after the snapshot means only children listed in the DTO remain. For example, with
        // existing children for property codes A and B and a DTO listing B and C, B's model is
        // reused and updated, C gets a new model, and A is no longer in the list.
        argModel.getProperties().clear();
        
        // The DTO's property list is iterated directly, so it must not be null; an empty list
        // leaves the model with no children.
        for (DiscountItemExclusionsProperty dtoDiscountItemExclusionsProperty: argDto.getProperties()) { 
            MapperDiscountItemExclusionsProperty mapperDiscountItemExclusionsProperty = MapperDiscountItemExclusionsProperty.getInstance();
            DiscountItemExclusionsPropertyId relModelId = mapperDiscountItemExclusionsProperty.createModelId(dtoDiscountItemExclusionsProperty);
            // The lookup returns null when no existing child has an equal id, and the child mapper
            // then procures a model itself.
            IDiscountItemExclusionsProperty modelDiscountItemExclusionsProperty = mapperDiscountItemExclusionsProperty.dtoToModel(dtoDiscountItemExclusionsProperty, mapOfDiscountItemExclusionsPropertyModelsById.get(relModelId), relModelId);
            argModel.addDiscountItemExclusionsProperty(modelDiscountItemExclusionsProperty);
        }
        
        return argModel;
    }

    public DiscountItemExclusions modelToDto(IDiscountItemExclusions argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps the Model DiscountItemExclusions to  DiscountItemExclusions
    * @param argModel Source of the DiscountItemExclusions
    * @param argDto DTO of the DiscountItemExclusions
    */
    protected DiscountItemExclusions modelToDtoImpl(IDiscountItemExclusions argModel, DiscountItemExclusions argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public overload always passes null, so it
        // gets a new one.
        if (argDto == null) {
            argDto = new DiscountItemExclusions();
        }

        super.modelToDtoImpl(argModel, argDto);
        
        DiscountItemExclusionsDAO theDao = (DiscountItemExclusionsDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiscountCode(theDao.getDiscountCode());
        argDto.setItemId(theDao.getItemId());
        
        /**
         * Processing children DiscountItemExclusionsProperty
         */
        List<DiscountItemExclusionsProperty> listDiscountItemExclusionsProperty = new ArrayList<>();
        
        // A new list is built on every call and replaces the DTO's properties, so a model with no
        // children yields an empty list rather than null, and any earlier DTO children are
        // discarded.
        for (IDiscountItemExclusionsProperty modelDiscountItemExclusionsProperty: argModel.getProperties()) {
            listDiscountItemExclusionsProperty.add(MapperDiscountItemExclusionsProperty.getInstance().modelToDto(modelDiscountItemExclusionsProperty));
        }

        argDto.setProperties(listDiscountItemExclusionsProperty);
        
        return argDto;
    }
}
