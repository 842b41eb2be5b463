/*
 * Maps a consumer charge account DTO to its model and back, layering the charge-account fields and
 * two child collections on the general customer-account mapping of the parent class. Going in, the
 * key comes from the inherited createModelId unless given, a model is obtained if none is passed,
 * and the parent copies shared fields. The four scalar fields are then set on the DAO, and the
 * users and history lists are rebuilt from the DTO. Existing child models whose ids match are
 * reused. Going out, the parent fills the DTO, then each child model is converted by its own
 * mapper into fresh lists.
 */
package dtv.xst.cleandtomapper.cat;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.ChargeAccountHistory;
import dtv.xst.cleandto.cat.ChargeAccountUser;
import dtv.xst.cleandto.cat.CustomerConsumerChargeAccount;
import dtv.xst.dao.cat.ChargeAccountHistoryId;
import dtv.xst.dao.cat.ChargeAccountUserId;
import dtv.xst.dao.cat.CustomerAccountId;
import dtv.xst.dao.cat.IChargeAccountHistory;
import dtv.xst.dao.cat.IChargeAccountUser;
import dtv.xst.dao.cat.ICustomerConsumerChargeAccount;
import dtv.xst.dao.cat.impl.CustomerConsumerChargeAccountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerConsumerChargeAccount extends MapperCustomerAccount {
    /**
     * Holds this subclass's own shared mapper, separate from the parent's, set once by
     * getInstance.
     */
    private static AtomicReference<MapperCustomerConsumerChargeAccount> ATOMICINSTANCE = new AtomicReference<MapperCustomerConsumerChargeAccount>();

    public MapperCustomerConsumerChargeAccount() {
        super();
    }

    /**
     * Lock-free lazy creation: a thread that loses the compareAndSet race returns the stored
     * mapper instead of its own, so every call here yields one object.
     */
    public static MapperCustomerConsumerChargeAccount getInstance() {
        MapperCustomerConsumerChargeAccount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerConsumerChargeAccount();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public ICustomerConsumerChargeAccount dtoToModel(CustomerConsumerChargeAccount argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICustomerConsumerChargeAccount dtoToModel(CustomerConsumerChargeAccount argDto, ICustomerConsumerChargeAccount argModel, CustomerAccountId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerConsumerChargeAccount dtoToModelImpl(CustomerConsumerChargeAccount argDto, ICustomerConsumerChargeAccount argModel, CustomerAccountId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // createModelId is inherited from MapperCustomerAccount; an explicit argModelId takes
        // precedence over it.
        CustomerAccountId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (ICustomerConsumerChargeAccount)procureModel(modelId, ICustomerConsumerChargeAccount.class);
        }

        // The parent maps the shared account fields before the charge-account fields are written
        // here.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a CustomerConsumerChargeAccountDAO, or
        // the casts throw ClassCastException.
        CustomerConsumerChargeAccountDAO theDao =(CustomerConsumerChargeAccountDAO)(((IDataModelImpl)argModel).getDAO());

        theDao.setCreditLimit(argDto.getCreditLimit());
        theDao.setPoRequired(argDto.getPoRequired());
        theDao.setOnHold(argDto.getOnHold());
        theDao.setIsCorporateAccount(argDto.getIsCorporateAccount());

        // Reuse existing child models by id, then rebuild the collection from the DTO
        Map<ChargeAccountUserId, IChargeAccountUser> mapOfChargeAccountUserModelsById = argModel.getChargeAccountUsers().stream().collect(Collectors.toMap(e -> (ChargeAccountUserId)e.getObjectId(), e -> e));
        // The model's list is emptied and refilled in DTO order. Example: existing users A and B,
        // DTO users A and C. A is the same object updated from the DTO, C comes from the child
        // mapper with no existing model, and B is dropped. An empty DTO list leaves the collection
        // empty.
        argModel.getChargeAccountUsers().clear();
        for (ChargeAccountUser dtoChargeAccountUser : argDto.getChargeAccountUsers()) {
            MapperChargeAccountUser mapperChargeAccountUser = MapperChargeAccountUser.getInstance();
            // The child key is derived from the child DTO, and the same id is used both to find a
            // reusable model and as that model's id.
            ChargeAccountUserId relModelId = mapperChargeAccountUser.createModelId(dtoChargeAccountUser);
            IChargeAccountUser modelChargeAccountUser = mapperChargeAccountUser.dtoToModel(dtoChargeAccountUser, mapOfChargeAccountUserModelsById.get(relModelId) , relModelId);
            argModel.addChargeAccountUser(modelChargeAccountUser);
        }
        // History entries follow the same reuse-then-rebuild rule as the users above, again with
        // IllegalStateException on duplicate existing ids.
        Map<ChargeAccountHistoryId, IChargeAccountHistory> mapOfChargeAccountHistoryModelsById = argModel.getChargeAccountHistories().stream().collect(Collectors.toMap(e -> (ChargeAccountHistoryId)e.getObjectId(), e -> e));
        argModel.getChargeAccountHistories().clear();
        for (ChargeAccountHistory dtoChargeAccountHistory : argDto.getChargeAccountHistories()) {
            MapperChargeAccountHistory mapperChargeAccountHistory = MapperChargeAccountHistory.getInstance();
            ChargeAccountHistoryId relModelId = mapperChargeAccountHistory.createModelId(dtoChargeAccountHistory);
            IChargeAccountHistory modelChargeAccountHistory = mapperChargeAccountHistory.dtoToModel(dtoChargeAccountHistory, mapOfChargeAccountHistoryModelsById.get(relModelId) , relModelId);
            argModel.addChargeAccountHistory(modelChargeAccountHistory);
        }
        return argModel;
    }

    public CustomerConsumerChargeAccount modelToDto(ICustomerConsumerChargeAccount argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Null model gives null; otherwise a supplied DTO is filled, or a new one is created.
     */
    protected CustomerConsumerChargeAccount modelToDtoImpl(ICustomerConsumerChargeAccount argModel, CustomerConsumerChargeAccount argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerConsumerChargeAccount();
        }
        // The parent fills the shared account fields before the charge-account fields and lists
        // below.
        super.modelToDtoImpl(argModel, argDto);
        CustomerConsumerChargeAccountDAO theDao =(CustomerConsumerChargeAccountDAO)(((IDataModelImpl)argModel).getDAO());

        argDto.setCreditLimit(theDao.getCreditLimit());
        argDto.setPoRequired(theDao.getPoRequired());
        argDto.setOnHold(theDao.getOnHold());
        argDto.setIsCorporateAccount(theDao.getIsCorporateAccount());
        // New lists replace whatever the DTO held, so a supplied DTO's previous children are not
        // merged in. Order follows the model's collections.
        List<ChargeAccountUser> listChargeAccountUser = new ArrayList<ChargeAccountUser>();
        for (IChargeAccountUser modelChargeAccountUser : argModel.getChargeAccountUsers()) {
            listChargeAccountUser.add(MapperChargeAccountUser.getInstance().modelToDto(modelChargeAccountUser));
        }
        argDto.setChargeAccountUsers(listChargeAccountUser);
        List<ChargeAccountHistory> listChargeAccountHistory = new ArrayList<ChargeAccountHistory>();
        for (IChargeAccountHistory modelChargeAccountHistory : argModel.getChargeAccountHistories()) {
            listChargeAccountHistory.add(MapperChargeAccountHistory.getInstance().modelToDto(modelChargeAccountHistory));
        }
        argDto.setChargeAccountHistories(listChargeAccountHistory);
        return argDto;
    }
}
