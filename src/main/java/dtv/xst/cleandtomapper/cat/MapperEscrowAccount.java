/*
 * Maps an escrow account, with its activities and its properties, between the clean DTO and the
 * persistence model, in both directions. Toward the model it keys the account by organization and
 * customer account id and copies the scalar fields into the DAO. It then rebuilds each of the two
 * child collections in turn. For every DTO child it builds an id, looks up an existing model with
 * that id, and hands both to the child's mapper. Toward the DTO it copies the scalars and converts
 * each child collection into a new list through the same child mappers.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.EscrowAccount;
import dtv.xst.cleandto.cat.EscrowAccountActivity;
import dtv.xst.cleandto.cat.EscrowAccountProperty;
import dtv.xst.dao.cat.EscrowAccountActivityId;
import dtv.xst.dao.cat.EscrowAccountId;
import dtv.xst.dao.cat.EscrowAccountPropertyId;
import dtv.xst.dao.cat.IEscrowAccount;
import dtv.xst.dao.cat.IEscrowAccountActivity;
import dtv.xst.dao.cat.IEscrowAccountProperty;
import dtv.xst.dao.cat.impl.EscrowAccountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * CleanDTO Mapper Class
 */
public class MapperEscrowAccount extends AbstractCleanDTOMapper {
    /**
     * Static slot holding the one shared mapper. It is set at most once by compareAndSet.
     */
    private static AtomicReference<MapperEscrowAccount> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperEscrowAccount getInstance() {
        // If two threads both find the slot empty, both construct a mapper, but only one is
        // stored. The loser returns the stored mapper, so callers always share one instance.
        MapperEscrowAccount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEscrowAccount();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Used to assist in copying the objectId object.
     */
    public EscrowAccountId createModelId(EscrowAccount argDto)
        throws Exception {
        // The account key has only two parts, organization and customer account id. Both are also
        // written into the DAO below.
        EscrowAccountId id = new EscrowAccountId();
        id.setOrganizationId(argDto.getOrganizationId());

        id.setCustAccountId(argDto.getCustAccountId());

        return id;
    }

    /**
     * Used for converting DTO to Model.
     */
    public IEscrowAccount dtoToModel(EscrowAccount argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Used for converting DTO to Model, reusing the given model and id when supplied.
     */
    public IEscrowAccount dtoToModel(EscrowAccount argDto, IEscrowAccount argModel, EscrowAccountId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IEscrowAccount dtoToModelImpl(EscrowAccount argDto, IEscrowAccount argModel,
        EscrowAccountId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }

        // The caller's id is reused if given; otherwise it is derived from the non-null DTO.
        final EscrowAccountId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Without a supplied model, one is procured for modelId as an IEscrowAccount; a
            // supplied model is updated in place.
            argModel = procureModel(modelId, IEscrowAccount.class);
        }

        // The base step runs before the DAO writes, so the DTO values below win for these fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        /** Setting fields. **/
        EscrowAccountDAO theDao = (EscrowAccountDAO) ((IDataModelImpl) argModel).getDAO();

        // The DAO comes from casting the model to IDataModelImpl and its DAO to EscrowAccountDAO;
        // any other model throws ClassCastException. Values, including the balance and dates, are
        // copied as they are, nulls included.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setCustAccountId(argDto.getCustAccountId());

        theDao.setAccountBalance(argDto.getAccountBalance());

        theDao.setCustAccountStateCode(argDto.getCustAccountStateCode());

        theDao.setAccountSetupDate(argDto.getAccountSetupDate());

        theDao.setLastActivityDate(argDto.getLastActivityDate());

        theDao.setPartyId(argDto.getPartyId());

        /** Setting collection: EscrowAccountActivity **/
        Map<EscrowAccountActivityId, IEscrowAccountActivity> mapOfEscrowAccountActivityModelsById =
                argModel.getEscrowAccountActivities().stream().collect(Collectors.toMap(e -> (EscrowAccountActivityId) e.getObjectId(), e -> e));

        // The map built just above indexes the existing activities by object id, so they can still
        // be found after this clear. Collectors.toMap throws IllegalStateException if two
        // activities share an id.
        argModel.getEscrowAccountActivities().clear();

        // The DTO's activity list must be non-null. Example: the model holds activities 1 and 2
        // and the DTO holds 2 and 3. Activity 2 is updated in place, 3 is procured, and 1 is left
        // out.
        for (EscrowAccountActivity dtoEscrowAccountActivity :
             argDto.getEscrowAccountActivities()) {
            MapperEscrowAccountActivity mapperEscrowAccountActivity =
                    MapperEscrowAccountActivity.getInstance();

            // This id serves first as the lookup key and is then passed on, so the child mapper
            // does not rebuild it. A lookup hits only when the id equals a stored one under its
            // equals and hashCode.
            EscrowAccountActivityId relModelId = mapperEscrowAccountActivity.createModelId(dtoEscrowAccountActivity);

            IEscrowAccountActivity modelEscrowAccountActivity =
                    mapperEscrowAccountActivity.dtoToModel(dtoEscrowAccountActivity,
                                                           mapOfEscrowAccountActivityModelsById.get(relModelId),
                                                           relModelId);

            // Activities are re-added in DTO order.
            argModel.addEscrowAccountActivity(modelEscrowAccountActivity);
        }

        /** Setting collection: EscrowAccountProperty **/
        Map<EscrowAccountPropertyId, IEscrowAccountProperty> mapOfEscrowAccountPropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (EscrowAccountPropertyId) e.getObjectId(), e -> e));

        // Properties are handled the same way as activities: index the existing ones by id, clear,
        // then rebuild from the DTO. A duplicate id among the existing properties makes toMap
        // throw.
        argModel.getProperties().clear();

        for (EscrowAccountProperty dtoEscrowAccountProperty :
             argDto.getProperties()) {
            MapperEscrowAccountProperty mapperEscrowAccountProperty =
                    MapperEscrowAccountProperty.getInstance();

            EscrowAccountPropertyId relModelId = mapperEscrowAccountProperty.createModelId(dtoEscrowAccountProperty);

            // A matching existing property model is updated in place; a null lookup result makes
            // the child mapper procure a new one.
            IEscrowAccountProperty modelEscrowAccountProperty =
                    mapperEscrowAccountProperty.dtoToModel(dtoEscrowAccountProperty,
                                                           mapOfEscrowAccountPropertyModelsById.get(relModelId),
                                                           relModelId);

            argModel.addEscrowAccountProperty(modelEscrowAccountProperty);
        }

        return argModel;
    }

    /**
     * Used for converting Model to DTO.
     */
    public EscrowAccount modelToDto(IEscrowAccount argModel)
        throws Exception {
        // A null DTO is always passed, so each call builds a new EscrowAccount.
        return modelToDtoImpl(argModel, null);
    }

    protected EscrowAccount modelToDtoImpl(IEscrowAccount argModel, EscrowAccount argDto)
        throws Exception {
        // A null model gives a null DTO.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new EscrowAccount();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Reading needs the same EscrowAccountDAO type as writing.
        EscrowAccountDAO theDao = (EscrowAccountDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setCustAccountId(theDao.getCustAccountId());

        argDto.setAccountBalance(theDao.getAccountBalance());

        argDto.setCustAccountStateCode(theDao.getCustAccountStateCode());

        argDto.setAccountSetupDate(theDao.getAccountSetupDate());

        argDto.setLastActivityDate(theDao.getLastActivityDate());

        argDto.setPartyId(theDao.getPartyId());

        /** Copying collection: EscrowAccountActivity **/
        List<EscrowAccountActivity> listEscrowAccountActivity = new ArrayList<>();

        // Activities are converted in the model's iteration order. An empty collection yields an
        // empty list rather than null.
        for (IEscrowAccountActivity modelEscrowAccountActivity :
             argModel.getEscrowAccountActivities()) {
            listEscrowAccountActivity.add(MapperEscrowAccountActivity.getInstance().modelToDto(modelEscrowAccountActivity));
        }
        // The DTO's activity list is replaced as a whole, not merged.
        argDto.setEscrowAccountActivities(listEscrowAccountActivity);

        /** Copying collection: EscrowAccountProperty **/
        List<EscrowAccountProperty> listEscrowAccountProperty = new ArrayList<>();

        // Properties are converted the same way, keeping the model's order.
        for (IEscrowAccountProperty modelEscrowAccountProperty :
             argModel.getProperties()) {
            listEscrowAccountProperty.add(MapperEscrowAccountProperty.getInstance().modelToDto(modelEscrowAccountProperty));
        }
        argDto.setProperties(listEscrowAccountProperty);

        return argDto;
    }
}
