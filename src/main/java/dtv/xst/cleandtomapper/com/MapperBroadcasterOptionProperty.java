package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.BroadcasterOptionProperty;
import dtv.xst.dao.com.BroadcasterOptionPropertyId;
import dtv.xst.dao.com.IBroadcasterOptionProperty;
import dtv.xst.dao.com.impl.BroadcasterOptionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper to perform bi-directional data marshalling between {@link BroadcasterOptionProperty} and
 * {@link IBroadcasterOptionProperty}.
 */
public class MapperBroadcasterOptionProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; empty until the first getInstance call creates it.
     */
    private static AtomicReference<MapperBroadcasterOptionProperty> ATOMICINSTANCE = new AtomicReference<MapperBroadcasterOptionProperty>();

    public static MapperBroadcasterOptionProperty getInstance(){
        MapperBroadcasterOptionProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperBroadcasterOptionProperty();
            // Two threads can both see null and build a mapper; only the first compareAndSet wins,
            // and the loser returns the winner so every caller shares one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create an {@link BroadcasterOptionPropertyId} from {@link BroadcasterOptionProperty}.
     *
     * @param argDto the {@link BroadcasterOptionProperty}.
     * @return the {@link BroadcasterOptionPropertyId}.
     */
    public BroadcasterOptionPropertyId createModelId(BroadcasterOptionProperty argDto) throws Exception {
        // This three-part key must equal the object id of an existing child for the parent mapper
        // to reuse that child instead of procuring a new one.
        BroadcasterOptionPropertyId id = new BroadcasterOptionPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOptionId(argDto.getOptionId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Create a {@link IBroadcasterOptionProperty} from {@link BroadcasterOptionProperty}.
     *
     * @param argDto the {@link BroadcasterOptionProperty}.
     * @return the {@link IBroadcasterOptionProperty}.
     */
    public IBroadcasterOptionProperty dtoToModel(BroadcasterOptionProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map {@link BroadcasterOptionProperty} to {@link IBroadcasterOptionProperty}.
     *
     * @param argDto the {@link BroadcasterOptionProperty} to map from.
     * @param argModel the {@link IBroadcasterOptionProperty} to map to, null to force creation.
     * @param argModelId the {@link BroadcasterOptionPropertyId} to use during mapping, null is OK.
     * @return the populated {@link IBroadcasterOptionProperty}, or null if the argDto is null.
     */
    public IBroadcasterOptionProperty dtoToModel(BroadcasterOptionProperty argDto,
                                                 IBroadcasterOptionProperty argModel,
                                                 BroadcasterOptionPropertyId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto,
                                   argModel,
                                   argModelId);
    }

    /**
     * Taken {@link BroadcasterOptionProperty} and populated {@link IBroadcasterOptionProperty}.
     *
     * @param argDto the {@link BroadcasterOptionProperty} to map from.
     * @param argModel the {@link IBroadcasterOptionProperty} to map to.
     * @param argModelId the {@link BroadcasterOptionPropertyId} to force use.
     * @return the populated {@link IBroadcasterOptionProperty}, or null if the argDto is null.
     */
    protected IBroadcasterOptionProperty dtoToModelImpl(BroadcasterOptionProperty argDto,
                                                        IBroadcasterOptionProperty argModel,
                                                        BroadcasterOptionPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id takes precedence over one built from the DTO; the parent always passes the
        // id it used for its lookup.
        BroadcasterOptionPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Only when no target model is passed is one procured for the id; a passed model is
            // updated in place.
            argModel = (IBroadcasterOptionProperty) this.procureModel(modelId, IBroadcasterOptionProperty.class);
        }

        // Base mapping runs first, so the DAO fields copied below win over anything it set on the
        // same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is an IDataModelImpl backed by a
        // BroadcasterOptionPropertyDAO; otherwise ClassCastException.
        BroadcasterOptionPropertyDAO theDao = (BroadcasterOptionPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOptionId(argDto.getOptionId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied as given, with no check that only the value
        // matching the type is set.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Create a {@link BroadcasterOptionProperty} from {@link IBroadcasterOptionProperty}.
     *
     * @param argModel the {@link IBroadcasterOptionProperty} to map from.
     * @return the populated {@link BroadcasterOptionProperty}, or null if the argModel is null.
     */
    public BroadcasterOptionProperty modelToDto(IBroadcasterOptionProperty argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Map {@link IBroadcasterOptionProperty} to {@link BroadcasterOptionProperty}.
     *
     * @param argModel the {@link IBroadcasterOptionProperty} to map from.
     * @param argDto the {@link BroadcasterOptionProperty} to map to.
     * @return the populated {@link BroadcasterOptionProperty}, or null if the argModel is null.
     */
    protected BroadcasterOptionProperty modelToDtoImpl(IBroadcasterOptionProperty argModel,
                                                       BroadcasterOptionProperty argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        // Without a target DTO a fresh one is built; a passed DTO is filled in place.
        if (argDto == null) {
            argDto = new BroadcasterOptionProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        BroadcasterOptionPropertyDAO theDao = (BroadcasterOptionPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // Every field is copied back, including the ones unused for this type, so nulls round-trip
        // unchanged.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOptionId(theDao.getOptionId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
