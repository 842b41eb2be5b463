package dtv.xst.cleandtomapper.cwo;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.ServiceLocation;
import dtv.xst.cleandto.cwo.WorkOrderAccountJournal;
import dtv.xst.cleandto.cwo.WorkOrderCategory;
import dtv.xst.cleandto.cwo.WorkOrderPriceCode;
import dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountJournal;
import dtv.xst.dao.cat.CustomerAccountJournalId;
import dtv.xst.dao.cwo.IServiceLocation;
import dtv.xst.dao.cwo.IWorkOrderAccountJournal;
import dtv.xst.dao.cwo.IWorkOrderCategory;
import dtv.xst.dao.cwo.IWorkOrderPriceCode;
import dtv.xst.dao.cwo.impl.WorkOrderAccountJournalDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for the WorkOrderAccountJournal Model / DTO.
 * dtv.xst.dao.cwo.impl.WorkOrderAccountJournalDAO
 * dtv.xst.dao.cwo.IWorkOrderAccountJournal
 */
public class MapperWorkOrderAccountJournal extends MapperCustomerItemAccountJournal {
    /** operation object maintenance: single instantiation. */
    private static AtomicReference<MapperWorkOrderAccountJournal> ATOMICINSTANCE = new AtomicReference<MapperWorkOrderAccountJournal>();

    /**
     * Factory method to retrieve the mapper instance
     *
     * @return  returns the mapper instance
     */
    public static MapperWorkOrderAccountJournal getInstance() {
        // Two threads may each build an instance here; compareAndSet below keeps only the first
        // one stored.
        MapperWorkOrderAccountJournal mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperWorkOrderAccountJournal();
            // After object creation, it checks to see if ATOMICINSTANCE already set.
            // If not set, it sets ATOMICINSTANCE - atomic op
            // If ATOMICINSTANCE set, it returns the value of ATOMICINSTANCE that was set.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // The instance built by this thread is discarded in favour of the one already
                // stored, keeping a single shared mapper.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /** {@inheritDoc} */
    public IWorkOrderAccountJournal dtoToModel(WorkOrderAccountJournal argDto) throws Exception {
       // Both nulls defer id creation and model procurement to dtoToModelImpl.
       return this.dtoToModel(argDto, null, null);
    }

    /** {@inheritDoc} */
    public IWorkOrderAccountJournal dtoToModel(WorkOrderAccountJournal argDto, IWorkOrderAccountJournal argModel, CustomerAccountJournalId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto, argModel, argModelId);
    }

    /** {@inheritDoc} */
    protected IWorkOrderAccountJournal dtoToModelImpl(WorkOrderAccountJournal argDto, IWorkOrderAccountJournal argModel, CustomerAccountJournalId argModelId) throws Exception {
        // A null DTO yields null, so callers cannot assume a model comes back.
        if(argDto == null) {
            return null;
        }

        // Create ModelId if necessary
        CustomerAccountJournalId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

        // Create new model if not passed in as parameter
        if(argModel == null) {
            // Procured only when the caller gave no model, using the supplied id or the one
            // derived from the DTO.
            argModel = this.procureModel(modelId, IWorkOrderAccountJournal.class);
        }

        // Copy over superclass fields
        super.dtoToModelImpl(argDto,argModel,  modelId);

        // Get modelbean
        WorkOrderAccountJournalDAO theDao = (WorkOrderAccountJournalDAO)((IDataModelImpl)argModel).getDAO();

        // Copy over all attributes from DTO -> Model
        theDao.setTotalValue(argDto.getTotalValue());
        // Every field is copied as is, so null values in the DTO overwrite whatever the model
        // held.
        theDao.setEstimatedCompletionDate(argDto.getEstimatedCompletionDate());
        theDao.setApprovedWorkAmount(argDto.getApprovedWorkAmount());
        theDao.setApprovedWorkDate(argDto.getApprovedWorkDate());
        theDao.setPriorityCode(argDto.getPriorityCode());
        theDao.setPriceCodeString(argDto.getPriceCodeString());
        theDao.setCategoryId(argDto.getCategoryId());
        theDao.setContactMethod(argDto.getContactMethod());
        theDao.setLastCustomerNoticeDate(argDto.getLastCustomerNoticeDate());
        theDao.setServiceLocationId(argDto.getServiceLocationId());
        // End copying over all attributes from DTO -> Model

        // Copy over fields representing relationships:
        // One-to-One and Many-to-One relationships
        WorkOrderPriceCode workOrderAccountJournalPriceCode = argDto.getWorkOrderAccountJournalPriceCode();
        // Null relations are skipped rather than cleared, so an existing relation on the model
        // survives a DTO without one.
        if (workOrderAccountJournalPriceCode != null) {
            argModel.setWorkOrderAccountJournalPriceCode(MapperWorkOrderPriceCode.getInstance().dtoToModel(workOrderAccountJournalPriceCode));
        }
        WorkOrderCategory workOrderAccountJournalCategory = argDto.getWorkOrderAccountJournalCategory();
        if (workOrderAccountJournalCategory != null) {
            argModel.setWorkOrderAccountJournalCategory(MapperWorkOrderCategory.getInstance().dtoToModel(workOrderAccountJournalCategory));
        }
        ServiceLocation workOrderAccountJournalServiceLocation = argDto.getWorkOrderAccountJournalServiceLocation();
        if (workOrderAccountJournalServiceLocation != null) {
            argModel.setWorkOrderAccountJournalServiceLocation(MapperServiceLocation.getInstance().dtoToModel(workOrderAccountJournalServiceLocation));
        }

        return argModel;
    }

    /** {@inheritDoc} */
    public WorkOrderAccountJournal modelToDto(IWorkOrderAccountJournal argModel) throws Exception {
        // Passing null makes modelToDtoImpl allocate a new DTO.
        return this.modelToDtoImpl(argModel, null);
    }

    /** {@inheritDoc} */
    protected WorkOrderAccountJournal modelToDtoImpl(IWorkOrderAccountJournal argModel, WorkOrderAccountJournal argDto) throws Exception {
        // A null model yields null rather than an empty DTO.
        if(argModel == null) {
            return null;
        }

        // Create new DTO if not passed in as parameter
         if (argDto == null) {
            argDto = new WorkOrderAccountJournal();
        }

        // Copy over superclass fields
        super.modelToDtoImpl(argModel, argDto);

        // Get modelbean
        WorkOrderAccountJournalDAO theDao = (WorkOrderAccountJournalDAO)((IDataModelImpl)argModel).getDAO();

        // Copy over all attributes from Model -> DTO
        argDto.setTotalValue(theDao.getTotalValue());
        // Values come straight from the DAO, matching the fields written in dtoToModelImpl.
        argDto.setEstimatedCompletionDate(theDao.getEstimatedCompletionDate());
        argDto.setApprovedWorkAmount(theDao.getApprovedWorkAmount());
        argDto.setApprovedWorkDate(theDao.getApprovedWorkDate());
        argDto.setPriorityCode(theDao.getPriorityCode());
        argDto.setPriceCodeString(theDao.getPriceCodeString());
        argDto.setCategoryId(theDao.getCategoryId());
        argDto.setContactMethod(theDao.getContactMethod());
        argDto.setLastCustomerNoticeDate(theDao.getLastCustomerNoticeDate());
        argDto.setServiceLocationId(theDao.getServiceLocationId());
        // End copying over all attributes from Model -> DTO

        // Copy over fields representing relationships:
        // One-to-One and Many-to-One relationships
        IWorkOrderPriceCode workOrderAccountJournalPriceCode = argModel.getWorkOrderAccountJournalPriceCode();
        // When the model has no such relation the DTO field is left as it was; on a new DTO it
        // stays unset.
        if (workOrderAccountJournalPriceCode != null) {
            argDto.setWorkOrderAccountJournalPriceCode(MapperWorkOrderPriceCode.getInstance().modelToDto(workOrderAccountJournalPriceCode));
        }
        IWorkOrderCategory workOrderAccountJournalCategory = argModel.getWorkOrderAccountJournalCategory();
        if (workOrderAccountJournalCategory != null) {
            argDto.setWorkOrderAccountJournalCategory(MapperWorkOrderCategory.getInstance().modelToDto(workOrderAccountJournalCategory));
        }
        IServiceLocation workOrderAccountJournalServiceLocation = argModel.getWorkOrderAccountJournalServiceLocation();
        if (workOrderAccountJournalServiceLocation != null) {
            argDto.setWorkOrderAccountJournalServiceLocation(MapperServiceLocation.getInstance().modelToDto(workOrderAccountJournalServiceLocation));
        }


        return argDto;
    }
}
