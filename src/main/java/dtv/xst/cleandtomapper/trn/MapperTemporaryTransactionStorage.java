/*
 * Converts a temporary transaction storage record, with its status code, transaction bytes and
 * list of properties, between DTO and persistence model. Each property is handed to the shared
 * MapperTemporaryTransactionStorageProperty. Going in, dtoToModelImpl writes the parent fields
 * onto the DAO and then rebuilds the model's property list from the DTO's list. It reuses existing
 * property models whose ids match and lets the child mapper obtain the others. Going out,
 * modelToDtoImpl reads the parent fields off the DAO and turns each property model into a DTO in a
 * new list.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TemporaryTransactionStorage;
import dtv.xst.cleandto.trn.TemporaryTransactionStorageProperty;
import dtv.xst.dao.trn.ITemporaryTransactionStorage;
import dtv.xst.dao.trn.ITemporaryTransactionStorageProperty;
import dtv.xst.dao.trn.TemporaryTransactionStorageId;
import dtv.xst.dao.trn.TemporaryTransactionStoragePropertyId;
import dtv.xst.dao.trn.impl.TemporaryTransactionStorageDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Concrete Mapper that converts between temporary transaction storage dtos and models, including their properties.
 *
 */
public class MapperTemporaryTransactionStorage extends AbstractCleanDTOMapper {
    /**
     * Single shared instance. It starts empty and is written only by the compareAndSet in
     * getInstance.
     */
    private static AtomicReference<MapperTemporaryTransactionStorage> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Retrieves the instance of the MapperTemporaryTransactionStorage.  If one exists, no new instance is created.
     * This method is thread safe and should not need to be synchronized by any users of this class.
     */
    public static MapperTemporaryTransactionStorage getInstance() {
        MapperTemporaryTransactionStorage mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTemporaryTransactionStorage();
            // When threads race, only one compareAndSet succeeds, and the others return the stored
            // winner and discard their own instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * @param argDto - The dto to create the Model Id for.
     * @return TemporaryTransactionStorageId
     */
    public TemporaryTransactionStorageId createModelId(TemporaryTransactionStorage argDto) throws Exception {
        // Builds the five-field parent key: organization, retail location, business date,
        // workstation and transaction sequence. argDto must not be null. Property ids add a
        // property code to these same five fields.
        TemporaryTransactionStorageId id = new TemporaryTransactionStorageId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public ITemporaryTransactionStorage dtoToModel(TemporaryTransactionStorage argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public ITemporaryTransactionStorage dtoToModel(TemporaryTransactionStorage argDto, ITemporaryTransactionStorage argModel,
        TemporaryTransactionStorageId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected ITemporaryTransactionStorage dtoToModelImpl(TemporaryTransactionStorage argDto, ITemporaryTransactionStorage argModel, TemporaryTransactionStorageId argModelId)
        throws Exception {
        // A null DTO returns null, and no model is obtained or changed.
        if (argDto == null) { return null; }
        // A caller-supplied id is used without being checked against the DTO. The DAO key fields
        // are still written from the DTO below.
        TemporaryTransactionStorageId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ITemporaryTransactionStorage.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by a TemporaryTransactionStorageDAO,
        // otherwise a ClassCastException is thrown here.
        TemporaryTransactionStorageDAO theDao = (TemporaryTransactionStorageDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setStatusCode(argDto.getStatusCode());
        theDao.setTransactionBytes(argDto.getTransactionBytes());
        // Ensure child DTO & Model List are in sync
        Map<TemporaryTransactionStoragePropertyId, ITemporaryTransactionStorageProperty> mapOfTemporaryTransactionStoragePropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (TemporaryTransactionStoragePropertyId) e.getObjectId(), e -> e));
        // The id-to-model map must be built before this clear, because after the clear it is the
        // only handle left on the existing property models that can be reused. Collectors.toMap
        // throws IllegalStateException if two existing properties share an id. Lookups depend on
        // the id class's equals and hashCode.
        argModel.getProperties()
            .clear();
        // Rebuilds the list in the DTO's order. Example: the model holds properties A and B and
        // the DTO holds B and C. B's existing model is found and overwritten from its DTO, C gets
        // a null model so the child mapper obtains a new one, and A is not added back. An empty
        // DTO list leaves no properties.
        for (TemporaryTransactionStorageProperty dtoTemporaryTransactionStorageProperty : argDto.getProperties()) {
            MapperTemporaryTransactionStorageProperty mapperTemporaryTransactionStorageProperty = MapperTemporaryTransactionStorageProperty.getInstance();
            ITemporaryTransactionStorageProperty modelTemporaryTransactionStorageProperty;
            // This id is the map lookup key, and it is also passed to the child mapper so that the
            // mapper does not derive it a second time.
            TemporaryTransactionStoragePropertyId relModelId = mapperTemporaryTransactionStorageProperty.createModelId(dtoTemporaryTransactionStorageProperty);
            modelTemporaryTransactionStorageProperty = mapperTemporaryTransactionStorageProperty.dtoToModel(dtoTemporaryTransactionStorageProperty,
                mapOfTemporaryTransactionStoragePropertyModelsById.get(relModelId), relModelId);
            argModel.addTemporaryTransactionStorageProperty(modelTemporaryTransactionStorageProperty);
        }
        return argModel;
    }

    /**
     * {@inheritDoc}
     */
    public TemporaryTransactionStorage modelToDto(ITemporaryTransactionStorage argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Worker behind modelToDto, which always passes a null DTO. A null model returns null.
     */
    protected TemporaryTransactionStorage modelToDtoImpl(ITemporaryTransactionStorage argModel, TemporaryTransactionStorage argDto) throws Exception {
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new TemporaryTransactionStorage();
        }
        super.modelToDtoImpl(argModel, argDto);
        TemporaryTransactionStorageDAO theDao = (TemporaryTransactionStorageDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setStatusCode(theDao.getStatusCode());
        argDto.setTransactionBytes(theDao.getTransactionBytes());
        // A new list is built on each call and replaces the DTO's properties. Its order follows
        // the model's list, and each element comes from the child mapper's modelToDto.
        List<TemporaryTransactionStorageProperty> listTemporaryTransactionStorageProperty = new ArrayList<TemporaryTransactionStorageProperty>();
        for (ITemporaryTransactionStorageProperty modelTemporaryTransactionStorageProperty : argModel.getProperties()) {
            listTemporaryTransactionStorageProperty.add(MapperTemporaryTransactionStorageProperty.getInstance()
                .modelToDto(modelTemporaryTransactionStorageProperty));
        }
        argDto.setProperties(listTemporaryTransactionStorageProperty);
        return argDto;
    }
}
