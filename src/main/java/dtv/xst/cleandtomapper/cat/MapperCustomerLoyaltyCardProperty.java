/*
 * Copies a customer loyalty card property between its clean DTO and its persistence model, in both
 * directions. Toward the model, an id is built from organization, card number and property code,
 * or a supplied id is used. A model is then procured or a supplied one is reused, and the seven
 * DTO values are written into its DAO. Toward the DTO, the same seven values are read from the DAO
 * into a new DTO. The two directions share no state except the singleton, so they can be called in
 * any order.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerLoyaltyCardProperty;
import dtv.xst.dao.cat.CustomerLoyaltyCardPropertyId;
import dtv.xst.dao.cat.ICustomerLoyaltyCardProperty;
import dtv.xst.dao.cat.impl.CustomerLoyaltyCardPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * CleanDTO Mapper Class
 */
public class MapperCustomerLoyaltyCardProperty extends AbstractCleanDTOMapper {
    /**
     * Slot for the one mapper that getInstance hands out. It starts null, and this class never
     * replaces it once compareAndSet has filled it.
     */
    private static AtomicReference<MapperCustomerLoyaltyCardProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerLoyaltyCardProperty getInstance() {
        // Creation is lazy and takes no lock. If two threads both see null, both construct a
        // mapper, but only the first compareAndSet succeeds. The losing thread discards its own
        // instance and returns the winner's, so every caller ends up with the same object.
        MapperCustomerLoyaltyCardProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerLoyaltyCardProperty();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Used to assist in copying the objectId object.
     */
    public CustomerLoyaltyCardPropertyId createModelId(CustomerLoyaltyCardProperty argDto)
        throws Exception {
        // The key parts are copied straight from the DTO. A DTO with organization 1, card number C
        // and property code P gives an id holding exactly 1, C and P. argDto must not be null
        // here.
        CustomerLoyaltyCardPropertyId id = new CustomerLoyaltyCardPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());

        id.setCardNumber(argDto.getCardNumber());

        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * Used for converting DTO to Model.
     */
    public ICustomerLoyaltyCardProperty dtoToModel(CustomerLoyaltyCardProperty argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Used for converting DTO to Model, reusing the given model and id when supplied.
     */
    public ICustomerLoyaltyCardProperty dtoToModel(CustomerLoyaltyCardProperty argDto, ICustomerLoyaltyCardProperty argModel, CustomerLoyaltyCardPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerLoyaltyCardProperty dtoToModelImpl(CustomerLoyaltyCardProperty argDto,
        ICustomerLoyaltyCardProperty argModel, CustomerLoyaltyCardPropertyId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }

        // An id supplied by the caller wins. Only when none is given is one built from the DTO, so
        // a caller that already built the id for a lookup does not build it twice.
        final CustomerLoyaltyCardPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // With no model supplied, one is requested for modelId as an
            // ICustomerLoyaltyCardProperty. A supplied model is updated in place instead.
            argModel = procureModel(modelId, ICustomerLoyaltyCardProperty.class);
        }

        // The base step runs before the DAO writes below, so anything it leaves in those fields is
        // then replaced by the DTO's values.
        super.dtoToModelImpl(argDto, argModel, modelId);

        /** Setting fields. **/
        CustomerLoyaltyCardPropertyDAO theDao = (CustomerLoyaltyCardPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // The cast chain needs a model that implements IDataModelImpl and whose DAO is a
        // CustomerLoyaltyCardPropertyDAO; otherwise it throws ClassCastException. Key fields are
        // written here as well as in the id, so a reused model takes the DTO's key values. Null
        // DTO values are passed through unchanged.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setCardNumber(argDto.getCardNumber());

        theDao.setPropertyCode(argDto.getPropertyCode());

        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Used for converting Model to DTO.
     */
    public CustomerLoyaltyCardProperty modelToDto(ICustomerLoyaltyCardProperty argModel)
        throws Exception {
        // This call always passes a null DTO, so it returns a fresh CustomerLoyaltyCardProperty
        // rather than filling an existing one.
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerLoyaltyCardProperty modelToDtoImpl(ICustomerLoyaltyCardProperty argModel,
        CustomerLoyaltyCardProperty argDto)
        throws Exception {
        // A null model maps to a null DTO, mirroring the null-DTO check in the other direction.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new CustomerLoyaltyCardProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        CustomerLoyaltyCardPropertyDAO theDao = (CustomerLoyaltyCardPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setCardNumber(theDao.getCardNumber());

        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
