/*
 * Converts between the loyalty account clean DTO and its persistence model in both directions,
 * including the account's nested list of properties. One shared instance from getInstance does the
 * work. In dtoToModel it resolves an id from the DTO and, when no model is passed, obtains one
 * through procureModel. It then copies the scalar fields onto the model's DAO and rebuilds the
 * property collection through the property mapper. modelToDto reads the same fields back from the
 * DAO and converts each property model into a fresh DTO list.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerLoyaltyAccount;
import dtv.xst.cleandto.cat.CustomerLoyaltyAccountProperty;
import dtv.xst.dao.cat.CustomerLoyaltyAccountId;
import dtv.xst.dao.cat.CustomerLoyaltyAccountPropertyId;
import dtv.xst.dao.cat.ICustomerLoyaltyAccount;
import dtv.xst.dao.cat.ICustomerLoyaltyAccountProperty;
import dtv.xst.dao.cat.impl.CustomerLoyaltyAccountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerLoyaltyAccount extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper; it starts empty and is set once, by the first
     * compareAndSet that succeeds.
     */
    private static AtomicReference<MapperCustomerLoyaltyAccount> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerLoyaltyAccount getInstance() {
        MapperCustomerLoyaltyAccount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerLoyaltyAccount();
            // If two threads race, only one compareAndSet wins; the loser drops its own new object
            // and returns the stored one, so every caller gets the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }


    /**
     * The key uses only organization, account and card number, and argDto must not be null because
     * its getters are called directly. For example, organization 1, account "A7" and card "C1"
     * yield an id holding exactly those three values.
     */
    public CustomerLoyaltyAccountId createModelId(CustomerLoyaltyAccount argDto) throws Exception {
        CustomerLoyaltyAccountId id = new CustomerLoyaltyAccountId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setAccountId(argDto.getAccountId());
        id.setCardNumber(argDto.getCardNumber());
        return id;
    }

    public ICustomerLoyaltyAccount dtoToModel(CustomerLoyaltyAccount argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICustomerLoyaltyAccount dtoToModel(CustomerLoyaltyAccount argDto, ICustomerLoyaltyAccount argModel, CustomerLoyaltyAccountId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected ICustomerLoyaltyAccount dtoToModelImpl(CustomerLoyaltyAccount argDto, ICustomerLoyaltyAccount argModel, CustomerLoyaltyAccountId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence, so the card mapper can pass the id it already
        // built for its map lookup.
        CustomerLoyaltyAccountId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerLoyaltyAccount.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fields are written straight onto the DAO behind the model, so the model must be an
        // IDataModelImpl backed by a CustomerLoyaltyAccountDAO, or the casts throw
        // ClassCastException.
        CustomerLoyaltyAccountDAO theDao = (CustomerLoyaltyAccountDAO) ((IDataModelImpl<?>) argModel).getDAO();

        //ATTRIBUTES
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setAccountId(argDto.getAccountId());
        theDao.setCardNumber(argDto.getCardNumber());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setAccountBalance((argDto.getAccountBalance()));
        theDao.setEscrowBalance((argDto.getEscrowBalance()));
        theDao.setBonusBalance(argDto.getBonusBalance());
        theDao.setLoyaltyProgramId(argDto.getLoyaltyProgramId());
        theDao.setLoyaltyProgramLevelId(argDto.getLoyaltyProgramLevelId());
        theDao.setLoyaltyProgramName(argDto.getLoyaltyProgramName());
        theDao.setLoyaltyProgramLevelName(argDto.getLoyaltyProgramLevelName());

        //COLLECTIONS
        Map<CustomerLoyaltyAccountPropertyId, ICustomerLoyaltyAccountProperty> mapOfCustomerLoyaltyAccountPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (CustomerLoyaltyAccountPropertyId) e.getObjectId(), e -> e));
        // Existing property models are indexed by object id before the collection is cleared. A
        // DTO property with a matching id then updates its old model in place, and old models with
        // no match are not re-added. For example, with models for codes X and Y and a DTO listing
        // Y and Z, Y is reused, Z is procured new and X is dropped. Collectors.toMap throws
        // IllegalStateException if two existing models share an id.
        argModel.getProperties().clear();
        // The DTO's property list must not be null because it is iterated directly; an empty list
        // leaves the model with no properties.
        for (CustomerLoyaltyAccountProperty dtoCustomerLoyaltyAccountProperty : argDto.getProperties()) {
            MapperCustomerLoyaltyAccountProperty mapperCustomerLoyaltyAccountProperty = MapperCustomerLoyaltyAccountProperty.getInstance();
            CustomerLoyaltyAccountPropertyId relModelId = mapperCustomerLoyaltyAccountProperty.createModelId(dtoCustomerLoyaltyAccountProperty);
            // A null from the map lookup makes the property mapper procure a new model for
            // relModelId.
            ICustomerLoyaltyAccountProperty modelCustomerLoyaltyAccountProperty = mapperCustomerLoyaltyAccountProperty.dtoToModel(dtoCustomerLoyaltyAccountProperty, mapOfCustomerLoyaltyAccountPropertyModelsById.get(relModelId), relModelId);
            argModel.addCustomerLoyaltyAccountProperty(modelCustomerLoyaltyAccountProperty);
        }

        return argModel;
    }

    public CustomerLoyaltyAccount modelToDto(ICustomerLoyaltyAccount argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerLoyaltyAccount modelToDtoImpl(ICustomerLoyaltyAccount argModel, CustomerLoyaltyAccount argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerLoyaltyAccount();
        }
        super.modelToDtoImpl(argModel, argDto);

        CustomerLoyaltyAccountDAO theDao = (CustomerLoyaltyAccountDAO) ((IDataModelImpl<?>) argModel).getDAO();

        //ATTRIBUTES
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setAccountId(theDao.getAccountId());
        argDto.setCardNumber(theDao.getCardNumber());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setAccountBalance(theDao.getAccountBalance());
        argDto.setEscrowBalance(theDao.getEscrowBalance());
        argDto.setBonusBalance(theDao.getBonusBalance());
        argDto.setLoyaltyProgramId(theDao.getLoyaltyProgramId());
        argDto.setLoyaltyProgramLevelId(theDao.getLoyaltyProgramLevelId());
        argDto.setLoyaltyProgramName(theDao.getLoyaltyProgramName());
        argDto.setLoyaltyProgramLevelName(theDao.getLoyaltyProgramLevelName());

        // A fresh list is always built, so the DTO's previous properties are replaced, and an
        // empty model collection gives an empty list rather than null.
        List<CustomerLoyaltyAccountProperty> listCustomerLoyaltyAccountProperty = new ArrayList<>();
        for (ICustomerLoyaltyAccountProperty modelCustomerLoyaltyAccountProperty : argModel.getProperties()) {
            listCustomerLoyaltyAccountProperty.add(MapperCustomerLoyaltyAccountProperty.getInstance().modelToDto(modelCustomerLoyaltyAccountProperty));
        }
        argDto.setProperties(listCustomerLoyaltyAccountProperty);

        return argDto;
    }

}
