/*
 * Converts between the loyalty card clean DTO and its persistence model, including three nested
 * collections: loyalty accounts, award accounts and card properties. dtoToModel resolves the card
 * id from organization and card number and obtains a model when none is given. It copies the
 * card's scalar fields onto the DAO, then rebuilds each collection in turn, delegating each
 * element to the matching singleton mapper and reusing existing child models whose ids match.
 * modelToDto copies the DAO fields back and builds a new DTO list per collection from the child
 * mappers. The account mapper in turn rebuilds account properties, so a single card call reaches
 * two levels of nesting.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.AwardAccount;
import dtv.xst.cleandto.cat.CustomerLoyaltyAccount;
import dtv.xst.cleandto.cat.CustomerLoyaltyCard;
import dtv.xst.cleandto.cat.CustomerLoyaltyCardProperty;
import dtv.xst.dao.cat.AwardAccountId;
import dtv.xst.dao.cat.CustomerLoyaltyAccountId;
import dtv.xst.dao.cat.CustomerLoyaltyCardId;
import dtv.xst.dao.cat.CustomerLoyaltyCardPropertyId;
import dtv.xst.dao.cat.IAwardAccount;
import dtv.xst.dao.cat.ICustomerLoyaltyAccount;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;
import dtv.xst.dao.cat.ICustomerLoyaltyCardProperty;
import dtv.xst.dao.cat.impl.CustomerLoyaltyCardDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerLoyaltyCard extends AbstractCleanDTOMapper {

    /**
     * Shared mapper instance, set once by the first successful compareAndSet.
     */
    private static AtomicReference<MapperCustomerLoyaltyCard> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerLoyaltyCard getInstance() {
        MapperCustomerLoyaltyCard mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerLoyaltyCard();
            // The thread that loses the race returns the stored instance, so all callers share one
            // mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }


    /**
     * The card key holds only organization and card number. For example, organization 1 and card
     * "C1" give a two-part id, while each of the card's loyalty accounts is keyed by those two
     * values plus an account id.
     */
    public CustomerLoyaltyCardId createModelId(CustomerLoyaltyCard argDto) throws Exception {
        CustomerLoyaltyCardId id = new CustomerLoyaltyCardId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCardNumber(argDto.getCardNumber());
        return id;
    }

    public ICustomerLoyaltyCard dtoToModel(CustomerLoyaltyCard argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICustomerLoyaltyCard dtoToModel(CustomerLoyaltyCard argDto, ICustomerLoyaltyCard argModel, CustomerLoyaltyCardId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected ICustomerLoyaltyCard dtoToModelImpl(CustomerLoyaltyCard argDto, ICustomerLoyaltyCard argModel, CustomerLoyaltyCardId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id is used as is; otherwise it is derived from the DTO.
        CustomerLoyaltyCardId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerLoyaltyCard.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a CustomerLoyaltyCardDAO, or the casts
        // throw ClassCastException.
        CustomerLoyaltyCardDAO theDao = (CustomerLoyaltyCardDAO) ((IDataModelImpl<?>) argModel).getDAO();

        //ATTRIBUTES
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCardNumber(argDto.getCardNumber());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setExpirationDate(argDto.getExpirationDate());

        //COLLECTIONS
        Map<CustomerLoyaltyAccountId, ICustomerLoyaltyAccount> mapOfCustomerLoyaltyAccountModelsById = argModel.getLoyaltyAccounts().stream()
                .collect(Collectors.toMap(e -> (CustomerLoyaltyAccountId) e.getObjectId(), e -> e));
        // Existing loyalty account models are indexed by object id before clearing. An account in
        // the DTO with matching organization, account and card number therefore updates its old
        // model, and accounts no longer in the DTO are not re-added. Duplicate ids among existing
        // models make Collectors.toMap throw IllegalStateException.
        argModel.getLoyaltyAccounts().clear();
        // Each DTO collection must be non-null because it is iterated directly; an empty one
        // leaves that model collection empty.
        for (CustomerLoyaltyAccount dtoLoyaltyAccount : argDto.getLoyaltyAccounts()) {
            MapperCustomerLoyaltyAccount mapperLoyaltyAccount = MapperCustomerLoyaltyAccount.getInstance();
            CustomerLoyaltyAccountId relModelId = mapperLoyaltyAccount.createModelId(dtoLoyaltyAccount);
            // Passing the looked-up model lets the account mapper match that account's existing
            // properties too; a null lookup makes it procure a new account model.
            ICustomerLoyaltyAccount modelLoyaltyAccount = mapperLoyaltyAccount.dtoToModel(dtoLoyaltyAccount, mapOfCustomerLoyaltyAccountModelsById.get(relModelId), relModelId);
            argModel.addCustomerLoyaltyAccount(modelLoyaltyAccount);
        }

        Map<AwardAccountId, IAwardAccount> mapOfAwardAccountModelsById = argModel.getAwardAccounts().stream()
                .collect(Collectors.toMap(e -> (AwardAccountId) e.getObjectId(), e -> e));
        // Award accounts follow the same index, clear and rebuild steps through
        // MapperAwardAccount, which decides how their ids are built.
        argModel.getAwardAccounts().clear();
        for (AwardAccount dtoAwardAccount : argDto.getAwardAccounts()) {
            MapperAwardAccount mapperAwardAccount = MapperAwardAccount.getInstance();
            AwardAccountId relModelId = mapperAwardAccount.createModelId(dtoAwardAccount);
            IAwardAccount modelAwardAccount = mapperAwardAccount.dtoToModel(dtoAwardAccount, mapOfAwardAccountModelsById.get(relModelId), relModelId);
            argModel.addAwardAccount(modelAwardAccount);
        }

        Map<CustomerLoyaltyCardPropertyId, ICustomerLoyaltyCardProperty> mapOfCustomerLoyaltyCardPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (CustomerLoyaltyCardPropertyId) e.getObjectId(), e -> e));
        // Card properties are rebuilt last. Each collection is cleared just before its own loop,
        // so an exception while rebuilding award accounts leaves loyalty accounts already replaced
        // and card properties not yet touched.
        argModel.getProperties().clear();
        for (CustomerLoyaltyCardProperty dtoCustomerLoyaltyCardProperty : argDto.getProperties()) {
            MapperCustomerLoyaltyCardProperty mapperCustomerLoyaltyCardProperty = MapperCustomerLoyaltyCardProperty.getInstance();
            CustomerLoyaltyCardPropertyId relModelId = mapperCustomerLoyaltyCardProperty.createModelId(dtoCustomerLoyaltyCardProperty);
            ICustomerLoyaltyCardProperty modelCustomerLoyaltyCardProperty = mapperCustomerLoyaltyCardProperty.dtoToModel(dtoCustomerLoyaltyCardProperty, mapOfCustomerLoyaltyCardPropertyModelsById.get(relModelId), relModelId);
            argModel.addCustomerLoyaltyCardProperty(modelCustomerLoyaltyCardProperty);
        }


        return argModel;
    }

    public CustomerLoyaltyCard modelToDto(ICustomerLoyaltyCard argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerLoyaltyCard modelToDtoImpl(ICustomerLoyaltyCard argModel, CustomerLoyaltyCard argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerLoyaltyCard();
        }
        super.modelToDtoImpl(argModel, argDto);

        CustomerLoyaltyCardDAO theDao = (CustomerLoyaltyCardDAO) ((IDataModelImpl<?>) argModel).getDAO();

        //ATTRIBUTES
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCardNumber(theDao.getCardNumber());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setExpirationDate(theDao.getExpirationDate());

        // Each collection gets a fresh list, so an empty model collection yields an empty DTO
        // list. The account mapper converts each account's nested properties as it goes.
        List<CustomerLoyaltyAccount> listLoyaltyAccount = new ArrayList<>();
        for (ICustomerLoyaltyAccount modelLoyaltyAccount : argModel.getLoyaltyAccounts()) {
            listLoyaltyAccount.add(MapperCustomerLoyaltyAccount.getInstance().modelToDto(modelLoyaltyAccount));
        }
        argDto.setLoyaltyAccounts(listLoyaltyAccount);

        List<AwardAccount> listAwardAccount = new ArrayList<>();
        for (IAwardAccount modelAwardAccount : argModel.getAwardAccounts()) {
            listAwardAccount.add(MapperAwardAccount.getInstance().modelToDto(modelAwardAccount));
        }
        argDto.setAwardAccounts(listAwardAccount);

        List<CustomerLoyaltyCardProperty> listCustomerLoyaltyCardProperty = new ArrayList<>();
        for (ICustomerLoyaltyCardProperty modelLoyaltyCardProperty : argModel.getProperties()) {
            listCustomerLoyaltyCardProperty.add(MapperCustomerLoyaltyCardProperty.getInstance().modelToDto(modelLoyaltyCardProperty));
        }
        argDto.setProperties(listCustomerLoyaltyCardProperty);
        return argDto;
    }

}
