/*
 * Converts a customer payment card between its DTO and its persistence model, including the card's
 * child properties. dtoToModel picks or builds the composite id, obtains a model, and copies the
 * scalar fields onto its DAO. It then rebuilds the property collection, handing each entry to
 * MapperCustomerPaymentCardProperty and reusing existing child models whose ids match. modelToDto
 * reads the DAO back and converts each child model through that same property mapper.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.CustomerPaymentCard;
import dtv.xst.cleandto.crm.CustomerPaymentCardProperty;
import dtv.xst.dao.crm.CustomerPaymentCardId;
import dtv.xst.dao.crm.CustomerPaymentCardPropertyId;
import dtv.xst.dao.crm.ICustomerPaymentCard;
import dtv.xst.dao.crm.ICustomerPaymentCardProperty;
import dtv.xst.dao.crm.impl.CustomerPaymentCardDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerPaymentCard extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperCustomerPaymentCard> ATOMICINSTANCE =
    new AtomicReference<>();

    public static MapperCustomerPaymentCard getInstance() {
        MapperCustomerPaymentCard mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerPaymentCard();
            // If another thread stored its instance first, compareAndSet fails and this call
            // returns the stored one instead, so every caller ends up sharing one mapper even
            // under a race.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the card's composite key from organization, party and card token; argDto must be
     * non-null because its getters are called directly.
     */
    public CustomerPaymentCardId createModelId(CustomerPaymentCard argDto) throws Exception {

        CustomerPaymentCardId id = new CustomerPaymentCardId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setCardToken(argDto.getCardToken());

        return id;
    }

    public ICustomerPaymentCard dtoToModel(CustomerPaymentCard argDto)
        throws Exception  {
        return dtoToModel(argDto, null, null);
    }


    public ICustomerPaymentCard dtoToModel(CustomerPaymentCard argDto,
        ICustomerPaymentCard argModel, CustomerPaymentCardId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerPaymentCard dtoToModelImpl(CustomerPaymentCard argDto,
        ICustomerPaymentCard argModel, CustomerPaymentCardId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used as given, even if it disagrees with the DTO's key fields;
        // only a null id is rebuilt from the DTO.
        CustomerPaymentCardId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerPaymentCard.class);
        }

        // The superclass step runs before the field copies below, so for any field both touch, the
        // DTO value written here is the one left on the DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by a CustomerPaymentCardDAO, or this cast
        // throws ClassCastException.
        CustomerPaymentCardDAO theDao = (CustomerPaymentCardDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setCardToken(argDto.getCardToken());
        theDao.setCardAlias(argDto.getCardAlias());
        theDao.setCardType(argDto.getCardType());
        theDao.setCardLastFour(argDto.getCardLastFour());
        theDao.setExpirationDateString(argDto.getExpirationDateString());
        theDao.setShopperReference(argDto.getShopperReference());

        // The current child models are indexed by object id before the clear below empties the
        // same collection, so a matching DTO property updates its existing model instead of a
        // newly procured one; two children with equal ids make Collectors.toMap throw
        // IllegalStateException.
        Map<CustomerPaymentCardPropertyId, ICustomerPaymentCardProperty> mapOfCustomerPaymentCardPropertyModelsById =
        argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomerPaymentCardPropertyId) e.getObjectId(), e -> e));

        // Clean up the collection so we can just add all the dom objects back into a fresh collection.
        argModel.getProperties().clear();

        // Only DTO properties are added back, so the result mirrors the DTO: with existing
        // children A and B and DTO properties B and C, B's model is reused and updated, C is
        // procured new, and A is dropped.
        for(CustomerPaymentCardProperty dtoCustomerPaymentCardProperty : argDto.getProperties()) {
            MapperCustomerPaymentCardProperty mapperCustomerPaymentCardProperty = MapperCustomerPaymentCardProperty.getInstance();
            CustomerPaymentCardPropertyId relModelId = mapperCustomerPaymentCardProperty.createModelId(dtoCustomerPaymentCardProperty);
            ICustomerPaymentCardProperty modelCustomerPaymentCardProperty = mapperCustomerPaymentCardProperty
            .dtoToModel(dtoCustomerPaymentCardProperty,
            mapOfCustomerPaymentCardPropertyModelsById
            .get(relModelId), relModelId);
            argModel.addCustomerPaymentCardProperty(modelCustomerPaymentCardProperty);
        }

        return argModel;
    }

    public CustomerPaymentCard modelToDto(ICustomerPaymentCard argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerPaymentCard modelToDtoImpl(ICustomerPaymentCard argModel,
        CustomerPaymentCard argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new CustomerPaymentCard();
        }

        super.modelToDtoImpl(argModel, argDto);
        CustomerPaymentCardDAO theDao = (CustomerPaymentCardDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setCardToken(theDao.getCardToken());
        argDto.setCardAlias(theDao.getCardAlias());
        argDto.setCardType(theDao.getCardType());
        argDto.setCardLastFour(theDao.getCardLastFour());
        argDto.setExpirationDateString(theDao.getExpirationDateString());
        argDto.setShopperReference(theDao.getShopperReference());

        // A fresh list is built on each call and replaces any properties the target DTO already
        // held; its order follows the model's property collection.
        List<CustomerPaymentCardProperty> listCustomerPaymentCardProperty = new ArrayList<>();

        for (ICustomerPaymentCardProperty modelCustomerPaymentCardProperty : argModel.getProperties()) {
            listCustomerPaymentCardProperty.add(MapperCustomerPaymentCardProperty.getInstance().modelToDto(modelCustomerPaymentCardProperty));
        }

        argDto.setProperties(listCustomerPaymentCardProperty);

        return argDto;
    }
}
