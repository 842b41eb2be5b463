/*
 * Converts a discount compatibility record between its clean DTO and its persistent data model, in
 * both directions, together with its child property records. Going into a model, it derives the
 * key from the DTO and obtains a model if none is supplied. It then lets the base mapper run,
 * writes the key fields on the model's DAO and rebuilds the child list, handing each child to the
 * shared property mapper. Going out of a model, it copies the same key fields back and maps each
 * child into a new list.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountCompatability;
import dtv.xst.cleandto.dsc.DiscountCompatabilityProperty;
import dtv.xst.dao.dsc.DiscountCompatabilityId;
import dtv.xst.dao.dsc.DiscountCompatabilityPropertyId;
import dtv.xst.dao.dsc.IDiscountCompatability;
import dtv.xst.dao.dsc.IDiscountCompatabilityProperty;
import dtv.xst.dao.dsc.impl.DiscountCompatabilityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for IDiscountCompatability and DiscountCompatability clean dto.
 */
public class MapperDiscountCompatability extends AbstractCleanDTOMapper {

    /**
     * Starts empty and is filled by the first getInstance call that wins the compare-and-set.
     */
    private static AtomicReference<MapperDiscountCompatability> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get mapper instance
     */
    public static MapperDiscountCompatability getInstance() {
        MapperDiscountCompatability mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDiscountCompatability();
            // If another thread stored its mapper first, the one just built is discarded and the
            // stored one is returned, so every caller ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create the DiscountCompatabilityId, the primary key of IDiscountCompatability.
     */
    public DiscountCompatabilityId createModelId(DiscountCompatability argDto) throws Exception {
        // The key is the organization id plus the primary and compatible discount codes, copied
        // as-is from the DTO; a null argDto throws NullPointerException here.
        DiscountCompatabilityId id = new DiscountCompatabilityId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPrimaryDiscountCode(argDto.getPrimaryDiscountCode());
        id.setCompatibleDiscountCode(argDto.getCompatibleDiscountCode());
        return id;
    }

    /**
     * DTO to data model conversion.
     */
    public IDiscountCompatability dtoToModel(DiscountCompatability argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * DTO to data model conversion into an optional existing model with an optional id.
     */
    public IDiscountCompatability dtoToModel(DiscountCompatability argDto,
            IDiscountCompatability argModel, DiscountCompatabilityId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Implementation of dto to data model conversion.
     */
    protected IDiscountCompatability dtoToModelImpl(DiscountCompatability argDto,
            IDiscountCompatability argModel, DiscountCompatabilityId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over the one derived from the DTO.
        DiscountCompatabilityId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

        if (argModel == null) {
            argModel = this.procureModel(modelId, IDiscountCompatability.class);
        }

        // The base mapper runs before this class writes its own fields, so for the fields below
        // these writes are the ones that remain on the DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fields are written straight to the DAO behind the model, so the model must be an
        // IDataModelImpl whose DAO is a DiscountCompatabilityDAO; otherwise the casts throw
        // ClassCastException.
        DiscountCompatabilityDAO theDao = (DiscountCompatabilityDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPrimaryDiscountCode(argDto.getPrimaryDiscountCode());
        theDao.setCompatibleDiscountCode(argDto.getCompatibleDiscountCode());

        // The current children are indexed by object id before the list is cleared, so that
        // matching DTO children can reuse them; Collectors.toMap throws IllegalStateException if
        // two children share an id.
        Map<DiscountCompatabilityPropertyId, IDiscountCompatabilityProperty> mapOfDiscountCompatabilityPropertyModelsById = argModel
                .getProperties().stream().collect(
                        Collectors.toMap(e -> ((DiscountCompatabilityPropertyId) e.getObjectId()),
                                e -> e));
        // The list is rebuilt in DTO order. A model holding children A and B, given a DTO with B
        // and C, ends with B (reused and updated) and C (newly procured), and A is no longer in
        // the list.
        argModel.getProperties().clear();
        for (DiscountCompatabilityProperty dtoDiscountCompatabilityProperty : argDto
                .getProperties()) {
            MapperDiscountCompatabilityProperty mapperDiscountCompatabilityProperty = MapperDiscountCompatabilityProperty
                    .getInstance();

            DiscountCompatabilityPropertyId relModelId = mapperDiscountCompatabilityProperty
                    .createModelId(dtoDiscountCompatabilityProperty);
            // The same id object is used for the lookup and passed to the child mapper; a null
            // lookup result makes the child mapper procure a new model.
            IDiscountCompatabilityProperty modelDiscountCompatabilityProperty = mapperDiscountCompatabilityProperty
                    .dtoToModel(dtoDiscountCompatabilityProperty,
                            mapOfDiscountCompatabilityPropertyModelsById.get(relModelId), relModelId);
            argModel.addDiscountCompatabilityProperty(modelDiscountCompatabilityProperty);
        }

        return argModel;
    }

    /**
     * Data model to DTO conversion.
     */
    public DiscountCompatability modelToDto(IDiscountCompatability argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Implementation of data model to DTO conversion.
     */
    protected DiscountCompatability modelToDtoImpl(IDiscountCompatability argModel,
            DiscountCompatability argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (null == argDto) {
            argDto = new DiscountCompatability();
        }

        super.modelToDtoImpl(argModel, argDto);

        DiscountCompatabilityDAO theDao = (DiscountCompatabilityDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPrimaryDiscountCode(theDao.getPrimaryDiscountCode());
        argDto.setCompatibleDiscountCode(theDao.getCompatibleDiscountCode());

        // A new list is built and set, so the DTO's children mirror the model's current children
        // in the model's iteration order.
        List<DiscountCompatabilityProperty> listDiscountCompatabilityProperty = new ArrayList<>();
        for (IDiscountCompatabilityProperty modelDiscountCompatabilityProperty : argModel
                .getProperties()) {
            listDiscountCompatabilityProperty.add(MapperDiscountCompatabilityProperty.getInstance()
                    .modelToDto(modelDiscountCompatabilityProperty));
        }
        argDto.setProperties(listDiscountCompatabilityProperty);

        return argDto;
    }
}
