/*
 * Converts between a loyalty account property clean DTO and its persistence model, copying the key
 * fields plus the property's type and its string, date and decimal values. There are no nested
 * collections, so both directions are flat field copies. The account mapper calls it once per
 * property while rebuilding an account's property list.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerLoyaltyAccountProperty;
import dtv.xst.dao.cat.CustomerLoyaltyAccountPropertyId;
import dtv.xst.dao.cat.ICustomerLoyaltyAccountProperty;
import dtv.xst.dao.cat.impl.CustomerLoyaltyAccountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerLoyaltyAccountProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance, set once by the first successful compareAndSet in getInstance.
     */
    private static AtomicReference<MapperCustomerLoyaltyAccountProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerLoyaltyAccountProperty getInstance() {
        MapperCustomerLoyaltyAccountProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerLoyaltyAccountProperty();
            // A thread that loses the race returns the stored instance and discards its own new
            // mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }


    /**
     * The key adds the property code to the three account key fields, so properties of one account
     * differ only by code. For example, organization 1, account "A7", card "C1" and code "P1" give
     * a four-part id; argDto must not be null.
     */
    public CustomerLoyaltyAccountPropertyId createModelId(CustomerLoyaltyAccountProperty argDto) throws Exception {
        CustomerLoyaltyAccountPropertyId id = new CustomerLoyaltyAccountPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setAccountId(argDto.getAccountId());
        id.setCardNumber(argDto.getCardNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICustomerLoyaltyAccountProperty dtoToModel(CustomerLoyaltyAccountProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICustomerLoyaltyAccountProperty dtoToModel(CustomerLoyaltyAccountProperty argDto, ICustomerLoyaltyAccountProperty argModel, CustomerLoyaltyAccountPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerLoyaltyAccountProperty dtoToModelImpl(CustomerLoyaltyAccountProperty argDto, ICustomerLoyaltyAccountProperty argModel, CustomerLoyaltyAccountPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // When the account mapper supplies argModelId, it is the same id it used to look up
        // argModel among the account's existing properties.
        CustomerLoyaltyAccountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Only reached when no existing model was passed in, for example for a property the
            // account did not have before.
            argModel = procureModel(modelId, ICustomerLoyaltyAccountProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The casts require an IDataModelImpl backed by a CustomerLoyaltyAccountPropertyDAO; any
        // other model throws ClassCastException.
        CustomerLoyaltyAccountPropertyDAO theDao = (CustomerLoyaltyAccountPropertyDAO) ((IDataModelImpl<?>) argModel).getDAO();

        //ATTRIBUTES
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setAccountId(argDto.getAccountId());
        theDao.setCardNumber(argDto.getCardNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied as given, with no check that the filled
        // value matches the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    public CustomerLoyaltyAccountProperty modelToDto(ICustomerLoyaltyAccountProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerLoyaltyAccountProperty modelToDtoImpl(ICustomerLoyaltyAccountProperty argModel, CustomerLoyaltyAccountProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // A new DTO is created unless the caller passes one to fill; modelToDto always passes
        // null.
        if (argDto == null) {
            argDto = new CustomerLoyaltyAccountProperty();
        }
        super.modelToDtoImpl(argModel, argDto);

        CustomerLoyaltyAccountPropertyDAO theDao = (CustomerLoyaltyAccountPropertyDAO) ((IDataModelImpl<?>) argModel).getDAO();

        //ATTRIBUTES
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setAccountId(theDao.getAccountId());
        argDto.setCardNumber(theDao.getCardNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }

}
