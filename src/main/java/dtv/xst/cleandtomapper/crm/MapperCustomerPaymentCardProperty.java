/*
 * Converts a single payment card property between its DTO and its persistence model. Its key is
 * the parent card's organization, party and card token plus a property code. It has no child
 * collections, so both directions are flat field copies through the DAO. MapperCustomerPaymentCard
 * calls it once per property, passing the id it built and any existing model it found under that
 * id.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.CustomerPaymentCardProperty;
import dtv.xst.dao.crm.CustomerPaymentCardPropertyId;
import dtv.xst.dao.crm.ICustomerPaymentCardProperty;
import dtv.xst.dao.crm.impl.CustomerPaymentCardPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper between customer payment card property DTOs and models.
 */
public class MapperCustomerPaymentCardProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperCustomerPaymentCardProperty> ATOMICINSTANCE =
    new AtomicReference<>();

    public static MapperCustomerPaymentCardProperty getInstance() {
        MapperCustomerPaymentCardProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerPaymentCardProperty();
            // When a concurrent call wins the compareAndSet, the instance created here is
            // discarded and the stored one returned, so all callers share a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The first three key fields repeat the parent card's key, and the property code tells one
     * card's properties apart; the parent builds its lookup key through this method.
     */
    public CustomerPaymentCardPropertyId createModelId(CustomerPaymentCardProperty argDto) throws Exception {

        CustomerPaymentCardPropertyId id = new CustomerPaymentCardPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setCardToken(argDto.getCardToken());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public ICustomerPaymentCardProperty dtoToModel(CustomerPaymentCardProperty argDto)
        throws Exception  {
        return dtoToModel(argDto, null, null);
    }


    public ICustomerPaymentCardProperty dtoToModel(CustomerPaymentCardProperty argDto,
        ICustomerPaymentCardProperty argModel, CustomerPaymentCardPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerPaymentCardProperty dtoToModelImpl(CustomerPaymentCardProperty argDto,
        ICustomerPaymentCardProperty argModel, CustomerPaymentCardPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // From the parent card mapper the id arrives already built, so it is not rebuilt here; the
        // one-argument dtoToModel passes null and gets it from the DTO.
        CustomerPaymentCardPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached only when no existing model was supplied, either because the parent found
            // none under this id or because the caller passed null.
            argModel = procureModel(modelId, ICustomerPaymentCardProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a CustomerPaymentCardPropertyDAO, or
        // the cast throws ClassCastException.
        CustomerPaymentCardPropertyDAO theDao = (CustomerPaymentCardPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setCardToken(argDto.getCardToken());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied independently; nothing here clears a
        // value field based on the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public CustomerPaymentCardProperty modelToDto(ICustomerPaymentCardProperty argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerPaymentCardProperty modelToDtoImpl(ICustomerPaymentCardProperty argModel,
        CustomerPaymentCardProperty argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; modelToDto always passes null, so it receives
        // a new one.
        if (argDto == null) {
            argDto = new CustomerPaymentCardProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        CustomerPaymentCardPropertyDAO theDao = (CustomerPaymentCardPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setCardToken(theDao.getCardToken());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
