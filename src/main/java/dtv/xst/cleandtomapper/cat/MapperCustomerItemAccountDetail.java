/*
 * Converts a customer item account detail between its DTO and its persistence model, in both
 * directions, through one shared mapper instance. dtoToModel settles an id and a model, lets the
 * superclass map first, and then writes the scalar fields straight onto the model's DAO. It maps
 * the retail line item and the two locations through their own mappers, and rebuilds the activity
 * and property collections by matching existing children on their ids. modelToDto runs the reverse
 * path: it reads the DAO and gives the DTO fresh lists for both collections. Child conversions are
 * handed to the activity and detail-property mapper singletons.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerItemAccountActivity;
import dtv.xst.cleandto.cat.CustomerItemAccountDetail;
import dtv.xst.cleandto.cat.CustomerItemAccountDetailProperty;
import dtv.xst.cleandto.loc.RetailLocation;
import dtv.xst.cleandto.trl.RetailTransactionLineItem;
import dtv.xst.cleandtomapper.loc.MapperRetailLocation;
import dtv.xst.cleandtomapper.trl.MapperRetailTransactionLineItem;
import dtv.xst.dao.cat.CustomerItemAccountActivityId;
import dtv.xst.dao.cat.CustomerItemAccountDetailId;
import dtv.xst.dao.cat.CustomerItemAccountDetailPropertyId;
import dtv.xst.dao.cat.ICustomerItemAccountActivity;
import dtv.xst.dao.cat.ICustomerItemAccountDetailProperty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerItemAccountDetail extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetail> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get an instance of MapperCustomerItemAccountDetail.
     *
     * @return dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetail instance.
     */
    public static dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetail getInstance() {
        dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetail mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetail();
            // If two threads both see null and each builds a mapper, compareAndSet lets only the
            // first store succeed. The loser drops its own object and returns the stored one, so
            // every caller gets the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Identity comes from exactly four DTO fields, so two DTOs that agree on these four resolve to
     * the same model key. Calling this with a null DTO throws NullPointerException; dtoToModelImpl
     * only calls it after its own null check.
     */
    public CustomerItemAccountDetailId createModelId(CustomerItemAccountDetail argDto) throws Exception {
        CustomerItemAccountDetailId id = new CustomerItemAccountDetailId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
        return id;
     }

    /**
     * Convenience entry that leaves the choice of both the id and the model to the implementation.
     */
    public dtv.xst.dao.cat.ICustomerItemAccountDetail dtoToModel(CustomerItemAccountDetail argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public dtv.xst.dao.cat.ICustomerItemAccountDetail dtoToModel(CustomerItemAccountDetail argDto, dtv.xst.dao.cat.ICustomerItemAccountDetail argModel, CustomerItemAccountDetailId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. Otherwise it uses argModelId when one is given and derives the
     * id from the DTO when not. It uses argModel when one is given and procures one for that id
     * when not, so a caller can update a model it already holds.
     */
    protected dtv.xst.dao.cat.ICustomerItemAccountDetail dtoToModelImpl(CustomerItemAccountDetail argDto, dtv.xst.dao.cat.ICustomerItemAccountDetail argModel, CustomerItemAccountDetailId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        CustomerItemAccountDetailId modelId;
        if (argModelId != null) {
            modelId = argModelId;
        } else {
            modelId = createModelId(argDto);
        }

        if (argModel == null) {
            argModel = procureModel(modelId, dtv.xst.dao.cat.ICustomerItemAccountDetail.class);
        }

        // The base mapping runs before this level's writes, so the DAO values set below are the
        // last ones this method writes to those fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Scalar fields go directly onto the DAO behind the model. The casts throw
        // ClassCastException if the model is not an IDataModelImpl or its DAO is not a
        // CustomerItemAccountDetailDAO.
        dtv.xst.dao.cat.impl.CustomerItemAccountDetailDAO theDao = (dtv.xst.dao.cat.impl.CustomerItemAccountDetailDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
        theDao.setStateCode(argDto.getStateCode());
        theDao.setOrigItemAddDate(argDto.getOrigItemAddDate());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setExtendedAmount(argDto.getExtendedAmount());
        theDao.setNetAmount(argDto.getNetAmount());
        theDao.setUnitPrice(argDto.getUnitPrice());
        theDao.setQuantity(argDto.getQuantity());
        theDao.setScheduledPickupDate(argDto.getScheduledPickupDate());
        theDao.setSourceLocationId(argDto.getSourceLocationId());
        theDao.setFullfillmentLocationId(argDto.getFullfillmentLocationId());
        theDao.setDeliveryType(argDto.getDeliveryType());
        theDao.setReceivedByCustDate(argDto.getReceivedByCustDate());

        // Each of the three single relations is set only when the DTO carries one. A null relation
        // in the DTO leaves whatever the model already holds rather than clearing it.
        RetailTransactionLineItem retailLineItem = argDto.getRetailLineItem();
        if (retailLineItem != null) {
            argModel.setRetailLineItem(MapperRetailTransactionLineItem.getInstance().dtoToModel(retailLineItem));
        }

        RetailLocation sourceLocation = argDto.getSourceLocation();
        if (sourceLocation != null) {
            argModel.setSourceLocation(MapperRetailLocation.getInstance().dtoToModel(sourceLocation));
        }

        RetailLocation fullfillmentLocation = argDto.getFullfillmentLocation();
        if (fullfillmentLocation != null) {
            argModel.setFullfillmentLocation(MapperRetailLocation.getInstance().dtoToModel(fullfillmentLocation));
        }

        // APPLY Mapping to the property custItemAccountActivities
        Map<CustomerItemAccountActivityId, ICustomerItemAccountActivity> mapOfCustomerItemAccountActivityModelsById = argModel.getCustItemAccountActivities().stream().collect(Collectors.toMap(e -> ((CustomerItemAccountActivityId) e.getObjectId()), e -> e));
        // The existing activities were indexed by object id, cast to
        // CustomerItemAccountActivityId, before this clear; Collectors.toMap throws
        // IllegalStateException if two of them share an id. The list is then rebuilt in DTO order.
        // For example, with existing ids A and B and DTO ids B and C, B's model is reused and
        // updated, C gets a newly procured model, and A is left out of the collection.
        argModel.getCustItemAccountActivities().clear();

        for (CustomerItemAccountActivity dtoCustomerItemAccountActivity : argDto.getCustItemAccountActivities()) {
            MapperCustomerItemAccountActivity mapperCustomerItemAccountActivity = MapperCustomerItemAccountActivity.getInstance();
            CustomerItemAccountActivityId relModelId = mapperCustomerItemAccountActivity.createModelId(dtoCustomerItemAccountActivity);
            // When the lookup finds no model, it passes null, which makes the activity mapper
            // procure a new model under relModelId. Passing relModelId in also spares the
            // sub-mapper from deriving the key a second time.
            ICustomerItemAccountActivity modelCustomerItemAccountActivity = mapperCustomerItemAccountActivity.dtoToModel(dtoCustomerItemAccountActivity, mapOfCustomerItemAccountActivityModelsById.get(relModelId), relModelId);
            argModel.addCustomerItemAccountActivity(modelCustomerItemAccountActivity);
        }

        // APPLY Mapping to the property properties
        Map<CustomerItemAccountDetailPropertyId, ICustomerItemAccountDetailProperty> mapOfCustomerItemAccountDetailPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> ((CustomerItemAccountDetailPropertyId) e.getObjectId()), e -> e));
        // The properties get the same rebuild, keyed on the five-part property id. Duplicate ids
        // among the existing properties make toMap throw, and properties absent from the DTO are
        // left out.
        argModel.getProperties().clear();

        for (CustomerItemAccountDetailProperty dtoCustomerItemAccountDetailProperty : argDto.getProperties()) {
            MapperCustomerItemAccountDetailProperty mapperCustomerItemAccountDetailProperty = MapperCustomerItemAccountDetailProperty.getInstance();
            CustomerItemAccountDetailPropertyId relModelId = mapperCustomerItemAccountDetailProperty.createModelId(dtoCustomerItemAccountDetailProperty);
            ICustomerItemAccountDetailProperty modelCustomerItemAccountDetailProperty = mapperCustomerItemAccountDetailProperty.dtoToModel(dtoCustomerItemAccountDetailProperty, mapOfCustomerItemAccountDetailPropertyModelsById.get(relModelId), relModelId);
            argModel.addCustomerItemAccountDetailProperty(modelCustomerItemAccountDetailProperty);
        }

        return argModel;
    }

    /**
     * Always starts from a new DTO; modelToDtoImpl also accepts an existing DTO to fill.
     */
    public CustomerItemAccountDetail modelToDto(dtv.xst.dao.cat.ICustomerItemAccountDetail argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null. Otherwise the given DTO is filled in place, or a new one is
     * created, and that same object is returned.
     */
    protected CustomerItemAccountDetail modelToDtoImpl(dtv.xst.dao.cat.ICustomerItemAccountDetail argModel, CustomerItemAccountDetail argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new CustomerItemAccountDetail();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Fields are read from the DAO rather than through the model interface, with the same
        // ClassCastException risk as in dtoToModelImpl.
        dtv.xst.dao.cat.impl.CustomerItemAccountDetailDAO theDao = (dtv.xst.dao.cat.impl.CustomerItemAccountDetailDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setCustAccountDetailNum(theDao.getCustAccountDetailNum());
        argDto.setStateCode(theDao.getStateCode());
        argDto.setOrigItemAddDate(theDao.getOrigItemAddDate());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setExtendedAmount(theDao.getExtendedAmount());
        argDto.setNetAmount(theDao.getNetAmount());
        argDto.setUnitPrice(theDao.getUnitPrice());
        argDto.setQuantity(theDao.getQuantity());
        argDto.setScheduledPickupDate(theDao.getScheduledPickupDate());
        argDto.setSourceLocationId(theDao.getSourceLocationId());
        argDto.setFullfillmentLocationId(theDao.getFullfillmentLocationId());
        argDto.setDeliveryType(theDao.getDeliveryType());
        argDto.setReceivedByCustDate(theDao.getReceivedByCustDate());

        // When a relation on the model is null, its setter is skipped, so on a freshly created DTO
        // that field keeps its default.
        IRetailTransactionLineItem retailLineItem = argModel.getRetailLineItem();
        if (retailLineItem != null) {
            argDto.setRetailLineItem(MapperRetailTransactionLineItem.getInstance().modelToDto(retailLineItem));
        }

        IRetailLocation sourceLocation = argModel.getSourceLocation();
        if (sourceLocation != null) {
            argDto.setSourceLocation(MapperRetailLocation.getInstance().modelToDto(sourceLocation));
        }

        IRetailLocation fullfillmentLocation = argModel.getFullfillmentLocation();
        if (fullfillmentLocation != null) {
            argDto.setFullfillmentLocation(MapperRetailLocation.getInstance().modelToDto(fullfillmentLocation));
        }

        // APPLY Mapping to the property custItemAccountActivities
        List<CustomerItemAccountActivity> listCustomerItemAccountActivity = new ArrayList<>();
        // The DTO is given a list built here for each collection, even when the model has no
        // children, so it receives an empty list rather than null in that case.
        for (ICustomerItemAccountActivity modelCustomerItemAccountActivity : argModel.getCustItemAccountActivities()) {
            listCustomerItemAccountActivity.add(MapperCustomerItemAccountActivity.getInstance().modelToDto(modelCustomerItemAccountActivity));
        }
        argDto.setCustItemAccountActivities(listCustomerItemAccountActivity);

        // APPLY Mapping to the property properties
        List<CustomerItemAccountDetailProperty> listCustomerItemAccountDetailProperty = new ArrayList<>();
        for (ICustomerItemAccountDetailProperty modelCustomerItemAccountDetailProperty : argModel.getProperties()) {
            listCustomerItemAccountDetailProperty.add(MapperCustomerItemAccountDetailProperty.getInstance().modelToDto(modelCustomerItemAccountDetailProperty));
        }
        argDto.setProperties(listCustomerItemAccountDetailProperty);

        return argDto;
    }
}
