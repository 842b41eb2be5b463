/*
 * Converts item-inclusion records between clean DTOs and persistence models in both directions,
 * along with their child property records. Inbound, the key is taken from the DTO unless one is
 * passed and a model is procured if none is supplied. The base mapper then runs, the DAO key
 * fields are written, and the child list is rebuilt. Outbound, the DAO key fields fill a new or
 * given DTO and a fresh child list is built. Child conversion always goes through the shared
 * inclusion property mapper.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountItemInclusions;
import dtv.xst.cleandto.dsc.DiscountItemInclusionsProperty;
import dtv.xst.dao.dsc.DiscountItemInclusionsId;
import dtv.xst.dao.dsc.DiscountItemInclusionsPropertyId;
import dtv.xst.dao.dsc.IDiscountItemInclusions;
import dtv.xst.dao.dsc.IDiscountItemInclusionsProperty;
import dtv.xst.dao.dsc.impl.DiscountItemInclusionsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDiscountItemInclusions extends AbstractCleanDTOMapper {
    /**
     * Shared mapper, empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperDiscountItemInclusions> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * compareAndSet stores a new instance only while the reference is still null, so concurrent
     * first callers all end up with the same object.
     */
    public static MapperDiscountItemInclusions getInstance() {
        MapperDiscountItemInclusions mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperDiscountItemInclusions();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // We were beaten by another thread in a very tight race condition
                // Return the instance set by the other thread
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, discount code and item id; each child's key extends these three
     * with a property code.
     */
    public DiscountItemInclusionsId createModelId(DiscountItemInclusions argDto) throws Exception {
        DiscountItemInclusionsId id = new DiscountItemInclusionsId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiscountCode(argDto.getDiscountCode());
        id.setItemId(argDto.getItemId());
    
        return id;
    }

    public IDiscountItemInclusions dtoToModel(DiscountItemInclusions argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDiscountItemInclusions dtoToModel(DiscountItemInclusions argDto, IDiscountItemInclusions argModel, DiscountItemInclusionsId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps the DiscountItemInclusions DTO to DiscountItemInclusions Model 
    * 
    * @param argDto DTO of the DiscountItemInclusions
    * @param argModel Target of the DiscountItemInclusions
    * @param argModelId id corresponding to DiscountItemInclusions DTO
    * @return DiscountItemInclusions Model
    */
    protected IDiscountItemInclusions dtoToModelImpl(DiscountItemInclusions argDto, IDiscountItemInclusions argModel, DiscountItemInclusionsId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given and is not checked against the DTO's key fields.
        DiscountItemInclusionsId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            argModel = procureModel(modelId, IDiscountItemInclusions.class);
        }

        // Runs ahead of the setters below, so any key field that the base mapping writes is
        // overwritten from the DTO.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The model must be an IDataModelImpl whose DAO is a DiscountItemInclusionsDAO, or the
        // cast throws ClassCastException.
        DiscountItemInclusionsDAO theDao = (DiscountItemInclusionsDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiscountCode(argDto.getDiscountCode());
        theDao.setItemId(argDto.getItemId());
        
        /**
         * Processing children DiscountItemInclusionsProperty
         */
        Map<DiscountItemInclusionsPropertyId, IDiscountItemInclusionsProperty> mapOfDiscountItemInclusionsPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e-> (DiscountItemInclusionsPropertyId)e.getObjectId(), e-> e));
        // The map built just above keys existing children by object id, and Collectors.toMap
        // throws IllegalStateException on a repeated id. Clearing after that snapshot keeps only
        // children the DTO lists. For example, with existing children for codes X and Y and a DTO
        // listing Y and Z, Y's model is reused and updated, Z gets a new model, and X is no longer
        // in the list.
        argModel.getProperties().clear();
        
        // The DTO's property list is iterated directly, so it must not be null; an empty list
        // leaves the model with no children.
        for (DiscountItemInclusionsProperty dtoDiscountItemInclusionsProperty: argDto.getProperties()) { 
            MapperDiscountItemInclusionsProperty mapperDiscountItemInclusionsProperty = MapperDiscountItemInclusionsProperty.getInstance();
            DiscountItemInclusionsPropertyId relModelId = mapperDiscountItemInclusionsProperty.createModelId(dtoDiscountItemInclusionsProperty);
            // The lookup gives null when no existing child has an equal id, in which case the
            // child mapper procures a model.
            IDiscountItemInclusionsProperty modelDiscountItemInclusionsProperty = mapperDiscountItemInclusionsProperty.dtoToModel(dtoDiscountItemInclusionsProperty, mapOfDiscountItemInclusionsPropertyModelsById.get(relModelId), relModelId);
            argModel.addDiscountItemInclusionsProperty(modelDiscountItemInclusionsProperty);
        }
        
        return argModel;
    }

    public DiscountItemInclusions modelToDto(IDiscountItemInclusions argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps the Model DiscountItemInclusions to  DiscountItemInclusions
    * @param argModel Source of the DiscountItemInclusions
    * @param argDto DTO of the DiscountItemInclusions
    */
    protected DiscountItemInclusions modelToDtoImpl(IDiscountItemInclusions argModel, DiscountItemInclusions argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public overload always passes null, so it
        // gets a new one.
        if (argDto == null) {
            argDto = new DiscountItemInclusions();
        }

        super.modelToDtoImpl(argModel, argDto);
        
        DiscountItemInclusionsDAO theDao = (DiscountItemInclusionsDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiscountCode(theDao.getDiscountCode());
        argDto.setItemId(theDao.getItemId());
        
        /**
         * Processing children DiscountItemInclusionsProperty
         */
        List<DiscountItemInclusionsProperty> listDiscountItemInclusionsProperty = new ArrayList<>();
        
        // A new list is built on every call and replaces the DTO's properties, so a model with no
        // children yields an empty list rather than null, and earlier DTO children are discarded.
        for (IDiscountItemInclusionsProperty modelDiscountItemInclusionsProperty: argModel.getProperties()) {
            listDiscountItemInclusionsProperty.add(MapperDiscountItemInclusionsProperty.getInstance().modelToDto(modelDiscountItemInclusionsProperty));
        }

        argDto.setProperties(listDiscountItemInclusionsProperty);
        
        return argDto;
    }
}
