package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.BroadcasterOption;
import dtv.xst.cleandto.com.BroadcasterOptionProperty;
import dtv.xst.dao.com.BroadcasterOptionId;
import dtv.xst.dao.com.BroadcasterOptionPropertyId;
import dtv.xst.dao.com.IBroadcasterOption;
import dtv.xst.dao.com.IBroadcasterOptionProperty;
import dtv.xst.dao.com.impl.BroadcasterOptionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper to perform bi-directional data marshalling between {@link BroadcasterOption} and
 * {@link IBroadcasterOption}.
 */
public class MapperBroadcasterOption extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; empty until the first getInstance call creates it.
     */
    private static AtomicReference<MapperBroadcasterOption> ATOMICINSTANCE = new AtomicReference<MapperBroadcasterOption>();

    public static MapperBroadcasterOption getInstance(){
        MapperBroadcasterOption mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperBroadcasterOption();
            // Two threads can both see null and build a mapper; only the first compareAndSet wins,
            // and the loser returns the winner so every caller shares one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create an {@link BroadcasterOptionId} from {@link BroadcasterOption}.
     *
     * @param argDto the {@link BroadcasterOption}.
     * @return the {@link BroadcasterOptionId}.
     */
    public BroadcasterOptionId createModelId(BroadcasterOption argDto) throws Exception {
        // The key is organization plus option id; a child property's key extends it with its
        // property code, and both must match what the child mapper builds or existing children are
        // not reused.
        BroadcasterOptionId id = new BroadcasterOptionId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOptionId(argDto.getOptionId());
        return id;
    }

    /**
     * Create a {@link IBroadcasterOption} from {@link BroadcasterOption}.
     *
     * @param argDto the {@link BroadcasterOption}.
     * @return the {@link IBroadcasterOption}.
     */
    public IBroadcasterOption dtoToModel(BroadcasterOption argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map {@link BroadcasterOption} to {@link IBroadcasterOption}.
     *
     * @param argDto the {@link BroadcasterOption} to map from.
     * @param argModel the {@link IBroadcasterOption} to map to, null to force creation.
     * @param argModelId the {@link BroadcasterOptionId} to use during mapping, null is OK.
     * @return the populated {@link IBroadcasterOption}, or null if the argDto is null.
     */
    public IBroadcasterOption dtoToModel(BroadcasterOption argDto,
                                         IBroadcasterOption argModel,
                                         BroadcasterOptionId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto,
                                   argModel,
                                   argModelId);
    }

    /**
     * Taken {@link BroadcasterOption} and populated {@link IBroadcasterOption}.
     *
     * @param argDto the {@link BroadcasterOption} to map from.
     * @param argModel the {@link IBroadcasterOption} to map to.
     * @param argModelId the {@link BroadcasterOptionId} to force use.
     * @return the populated {@link IBroadcasterOption}, or null if the argDto is null.
     */
    protected IBroadcasterOption dtoToModelImpl(BroadcasterOption argDto,
                                                IBroadcasterOption argModel,
                                                BroadcasterOptionId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id takes precedence over one built from the DTO, so the caller can force the
        // model's key.
        BroadcasterOptionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Only when no target model is passed is one procured for the id; a passed model is
            // updated in place.
            argModel =
                (IBroadcasterOption) this.procureModel(modelId,
                                                       IBroadcasterOption.class);
        }

        // Base mapping runs before the DAO fields are copied, so values set here overwrite
        // anything it wrote to the same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is an IDataModelImpl whose DAO is a BroadcasterOptionDAO; any
        // other model fails with ClassCastException.
        BroadcasterOptionDAO theDao =
            (BroadcasterOptionDAO) ((IDataModelImpl) argModel).getDAO();

        // Key fields are copied from the DTO even when a different id was forced, so a forced id
        // and the DAO key can disagree.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOptionId(argDto.getOptionId());
        theDao.setTranslationKey(argDto.getTranslationKey());
        theDao.setDefaultTranslation(argDto.getDefaultTranslation());
        theDao.setXpath(argDto.getXpath());

        // Collect existing models by id.
        Map<BroadcasterOptionPropertyId, IBroadcasterOptionProperty>
            mapOfBroadcasterOptionPropertyModelsById = (Map)
                argModel.getProperties().stream()
                    .collect(Collectors.toMap(e->((BroadcasterOptionPropertyId) e.getObjectId()), e->e));
        // Clearing after indexing lets matching children be reused while any child absent from the
        // DTO is dropped; the DTO's list order becomes the new order.
        argModel.getProperties().clear();
        // An empty DTO list leaves the model with no properties; a null list throws
        // NullPointerException.
        for (BroadcasterOptionProperty dtoBroadcasterOptionProperty : argDto.getProperties()) {
            MapperBroadcasterOptionProperty mapperBroadcasterOptionProperty = MapperBroadcasterOptionProperty.getInstance();
            BroadcasterOptionPropertyId relModelId = mapperBroadcasterOptionProperty
                .createModelId(dtoBroadcasterOptionProperty);
            // A child with no existing match gets null here, so the child mapper procures a new
            // model for that id.
            IBroadcasterOptionProperty modelBroadcasterOptionProperty = mapperBroadcasterOptionProperty
                .dtoToModel(dtoBroadcasterOptionProperty,
                            mapOfBroadcasterOptionPropertyModelsById.get(relModelId),
                            relModelId);
            argModel.addBroadcasterOptionProperty(modelBroadcasterOptionProperty);
        }

        return argModel;
    }

    /**
     * Create a {@link BroadcasterOption} from {@link IBroadcasterOption}.
     *
     * @param argModel the {@link IBroadcasterOption} to map from.
     * @return the populated {@link BroadcasterOption}, or null if the argModel is null.
     */
    public BroadcasterOption modelToDto(IBroadcasterOption argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Map {@link IBroadcasterOption} to {@link BroadcasterOption}.
     *
     * @param argModel the {@link IBroadcasterOption} to map from.
     * @param argDto the {@link BroadcasterOption} to map to.
     * @return the populated {@link BroadcasterOption}, or null if the argModel is null.
     */
    protected BroadcasterOption modelToDtoImpl(IBroadcasterOption argModel,
                                               BroadcasterOption argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        // Without a target DTO a fresh one is built; a passed DTO is filled in place.
        if (argDto == null) {
            argDto = new BroadcasterOption();
        }

        super.modelToDtoImpl(argModel, argDto);

        BroadcasterOptionDAO theDao =
            (BroadcasterOptionDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOptionId(theDao.getOptionId());
        argDto.setTranslationKey(theDao.getTranslationKey());
        argDto.setDefaultTranslation(theDao.getDefaultTranslation());
        argDto.setXpath(theDao.getXpath());

        // The property list is always replaced with a new list in the model's order, never merged
        // into the DTO's old one.
        List<BroadcasterOptionProperty> listBroadcasterOptionProperty = new ArrayList<>();
        for (IBroadcasterOptionProperty modelBroadcasterOptionProperty : argModel
                .getProperties()) {
            listBroadcasterOptionProperty.add(MapperBroadcasterOptionProperty.getInstance()
                .modelToDto(modelBroadcasterOptionProperty));
        }
        argDto.setProperties(listBroadcasterOptionProperty);

        return argDto;
    }
}
