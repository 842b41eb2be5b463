/*
 * Converts a work order account between its DTO form and its persistent model form, in both
 * directions, on top of the customer item account mapping it inherits. Each direction first lets
 * the superclass copy the shared account fields. It then copies the work-order scalars through the
 * model's DAO and hands each related service location, category and price code to that type's own
 * mapper. Child work items are rebuilt from the DTO, and any existing child model with a matching
 * id is reused. Callers obtain one shared instance per mapper class through getInstance.
 */
package dtv.xst.cleandtomapper.cwo;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.ServiceLocation;
import dtv.xst.cleandto.cwo.WorkItem;
import dtv.xst.cleandto.cwo.WorkOrderAccount;
import dtv.xst.cleandto.cwo.WorkOrderCategory;
import dtv.xst.cleandto.cwo.WorkOrderPriceCode;
import dtv.xst.cleandtomapper.cat.MapperCustomerItemAccount;
import dtv.xst.dao.cat.CustomerAccountId;
import dtv.xst.dao.cwo.IServiceLocation;
import dtv.xst.dao.cwo.IWorkItem;
import dtv.xst.dao.cwo.IWorkOrderAccount;
import dtv.xst.dao.cwo.IWorkOrderCategory;
import dtv.xst.dao.cwo.IWorkOrderPriceCode;
import dtv.xst.dao.cwo.WorkItemId;
import dtv.xst.dao.cwo.impl.WorkOrderAccountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for the WorkOrderAccount Model / DTO.
 * dtv.xst.dao.cwo.impl.WorkOrderAccountDAO
 * dtv.xst.dao.cwo.IWorkOrderAccount
 */
public class MapperWorkOrderAccount extends MapperCustomerItemAccount {
    /** operation object maintenance: single instantiation. */
    private static AtomicReference<MapperWorkOrderAccount> ATOMICINSTANCE = new AtomicReference<MapperWorkOrderAccount>();

    /**
     * Factory method to retrieve the mapper instance
     *
     * @return  returns the mapper instance
     */
    public static MapperWorkOrderAccount getInstance() {
        // Fast path: once an instance is published, every later caller gets it without allocating.
        MapperWorkOrderAccount mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            // Several threads may reach here at once, and each builds its own candidate; only one
            // wins the compare-and-set below.
            mapper = new MapperWorkOrderAccount();
            // After object creation, it checks to see if ATOMICINSTANCE already set.
            // If not set, it sets ATOMICINSTANCE - atomic op
            // If ATOMICINSTANCE set, it returns the value of ATOMICINSTANCE that was set.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // A thread that loses the race discards its candidate and returns the winner, so
                // all callers end up holding the same instance.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /** {@inheritDoc} */
    public IWorkOrderAccount dtoToModel(WorkOrderAccount argDto) throws Exception {
       // Passing null for the model and the id makes the implementation build the id from the DTO
       // and procure a fresh model.
       return this.dtoToModel(argDto, null, null);
    }

    /** {@inheritDoc} */
    public IWorkOrderAccount dtoToModel(WorkOrderAccount argDto, IWorkOrderAccount argModel, CustomerAccountId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto, argModel, argModelId);
    }

    /** {@inheritDoc} */
    protected IWorkOrderAccount dtoToModelImpl(WorkOrderAccount argDto, IWorkOrderAccount argModel, CustomerAccountId argModelId) throws Exception {
        // A null DTO maps to null, so callers can pass optional nested objects without checking
        // them first.
        if(argDto == null) {
            return null;
        }

        // Create ModelId if necessary
        CustomerAccountId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

        // Create new model if not passed in as parameter
        if(argModel == null) {
            // Only reached when the caller supplied no model; a supplied model is updated in place
            // and keeps its identity.
            argModel = this.procureModel(modelId, IWorkOrderAccount.class);
        }

        // Copy over superclass fields
        super.dtoToModelImpl(argDto,argModel,  modelId);

        // Get modelbean
        WorkOrderAccountDAO theDao = (WorkOrderAccountDAO)((IDataModelImpl)argModel).getDAO();

        // Copy over all attributes from DTO -> Model
        theDao.setServiceLocationId(argDto.getServiceLocationId());
        // Scalars are written straight onto the DAO rather than through the model interface, so
        // the cast above requires the model to be an IDataModelImpl backed by a
        // WorkOrderAccountDAO.
        theDao.setCategoryId(argDto.getCategoryId());
        theDao.setTotalValueDao(argDto.getTotalValueDao());
        theDao.setEstimatedCompletionDate(argDto.getEstimatedCompletionDate());
        theDao.setApprovedWorkAmount(argDto.getApprovedWorkAmount());
        theDao.setApprovedWorkDate(argDto.getApprovedWorkDate());
        theDao.setPriorityCode(argDto.getPriorityCode());
        theDao.setPriceCodeString(argDto.getPriceCodeString());
        theDao.setContactMethodCode(argDto.getContactMethodCode());
        theDao.setLastCustomerNoticeDate(argDto.getLastCustomerNoticeDate());
        theDao.setCost(argDto.getCost());
        theDao.setInvoiceNumber(argDto.getInvoiceNumber());
        // End copying over all attributes from DTO -> Model

        // Copy over fields representing relationships:
        // One-to-One and Many-to-One relationships
        ServiceLocation workOrderAccountServiceLocation = argDto.getWorkOrderAccountServiceLocation();
        // A null related DTO leaves the model's existing relation untouched rather than clearing
        // it, so a DTO without this link does not wipe it from the model.
        if (workOrderAccountServiceLocation != null) {
            argModel.setWorkOrderAccountServiceLocation(MapperServiceLocation.getInstance().dtoToModel(workOrderAccountServiceLocation));
        }
        WorkOrderCategory workOrderAccountCategory = argDto.getWorkOrderAccountCategory();
        if (workOrderAccountCategory != null) {
            argModel.setWorkOrderAccountCategory(MapperWorkOrderCategory.getInstance().dtoToModel(workOrderAccountCategory));
        }
        WorkOrderPriceCode workOrderAccountPriceCode = argDto.getWorkOrderAccountPriceCode();
        if (workOrderAccountPriceCode != null) {
            argModel.setWorkOrderAccountPriceCode(MapperWorkOrderPriceCode.getInstance().dtoToModel(workOrderAccountPriceCode));
        }
        // One-to-Many Children Relationships.
       Map<WorkItemId, IWorkItem> mapOfWorkItemModelsById = argModel.getWorkItemsRelationship().stream().collect(Collectors.toMap(e -> (WorkItemId)e.getObjectId(), e -> e));
       // The current children were indexed by object id just before this clear, so their models
       // can still be found after the list is emptied and rebuilt in the DTO's order.
       // Collectors.toMap throws IllegalStateException if two current children share an id.
       argModel.getWorkItemsRelationship().clear();
       for (WorkItem dtoWorkItem : argDto.getWorkItemsRelationship()) {
           MapperWorkItem mapperWorkItem = MapperWorkItem.getInstance();
           // Example: if the model held items with ids A and B and the DTO lists B and C, B's old
           // model is looked up and updated, C gets a newly procured model, and A is left out of
           // the relationship.
           WorkItemId relModelId = mapperWorkItem.createModelId(dtoWorkItem);
           IWorkItem modelWorkItem = mapperWorkItem.dtoToModel(dtoWorkItem,                                                                          mapOfWorkItemModelsById.get(relModelId), relModelId);
           argModel.addWorkItem(modelWorkItem);
       }

        // Returns either the model object the caller passed in or the newly procured one.
        return argModel;
    }

    /** {@inheritDoc} */
    public WorkOrderAccount modelToDto(IWorkOrderAccount argModel) throws Exception {
        // A null DTO argument makes the implementation create a new WorkOrderAccount and fill it.
        return this.modelToDtoImpl(argModel, null);
    }

    /** {@inheritDoc} */
    protected WorkOrderAccount modelToDtoImpl(IWorkOrderAccount argModel, WorkOrderAccount argDto) throws Exception {
        // A null model maps to null, mirroring the null handling in dtoToModelImpl.
        if(argModel == null) {
            return null;
        }

        // Create new DTO if not passed in as parameter
         if (argDto == null) {
            argDto = new WorkOrderAccount();
        }

        // Copy over superclass fields
        super.modelToDtoImpl(argModel, argDto);

        // Get modelbean
        WorkOrderAccountDAO theDao = (WorkOrderAccountDAO)((IDataModelImpl)argModel).getDAO();

        // Copy over all attributes from Model -> DTO
        argDto.setServiceLocationId(theDao.getServiceLocationId());
        // Reads go through the DAO as in the reverse direction, and the copied fields match those
        // in dtoToModelImpl one for one.
        argDto.setCategoryId(theDao.getCategoryId());
        argDto.setTotalValueDao(theDao.getTotalValueDao());
        argDto.setEstimatedCompletionDate(theDao.getEstimatedCompletionDate());
        argDto.setApprovedWorkAmount(theDao.getApprovedWorkAmount());
        argDto.setApprovedWorkDate(theDao.getApprovedWorkDate());
        argDto.setPriorityCode(theDao.getPriorityCode());
        argDto.setPriceCodeString(theDao.getPriceCodeString());
        argDto.setContactMethodCode(theDao.getContactMethodCode());
        argDto.setLastCustomerNoticeDate(theDao.getLastCustomerNoticeDate());
        argDto.setCost(theDao.getCost());
        argDto.setInvoiceNumber(theDao.getInvoiceNumber());
        // End copying over all attributes from Model -> DTO

        // Copy over fields representing relationships:
        // One-to-One and Many-to-One relationships
        IServiceLocation workOrderAccountServiceLocation = argModel.getWorkOrderAccountServiceLocation();
        // A missing related model leaves this DTO field as it was; on a freshly created DTO that
        // is its default value.
        if (workOrderAccountServiceLocation != null) {
            argDto.setWorkOrderAccountServiceLocation(MapperServiceLocation.getInstance().modelToDto(workOrderAccountServiceLocation));
        }
        IWorkOrderCategory workOrderAccountCategory = argModel.getWorkOrderAccountCategory();
        if (workOrderAccountCategory != null) {
            argDto.setWorkOrderAccountCategory(MapperWorkOrderCategory.getInstance().modelToDto(workOrderAccountCategory));
        }
        IWorkOrderPriceCode workOrderAccountPriceCode = argModel.getWorkOrderAccountPriceCode();
        if (workOrderAccountPriceCode != null) {
            argDto.setWorkOrderAccountPriceCode(MapperWorkOrderPriceCode.getInstance().modelToDto(workOrderAccountPriceCode));
        }
        // One-to-Many Children Relationships.
        List<WorkItem> listWorkItem = new ArrayList<WorkItem>();
        // Children are always converted into a new list in model order, and that list replaces any
        // list already on a passed-in DTO; an empty relationship yields an empty list, not null.
        for(IWorkItem modelWorkItem : argModel.getWorkItemsRelationship()) {
            listWorkItem.add(MapperWorkItem.getInstance().modelToDto(modelWorkItem));
        }
        argDto.setWorkItemsRelationship(listWorkItem);


        return argDto;
    }
}
