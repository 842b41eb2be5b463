/*
 * Maps a customer account between its clean DTO and its persistence model, in both directions,
 * through one shared mapper instance. dtoToModel and modelToDto first check the runtime type and
 * hand consumer-charge and item accounts to their own mappers; other accounts go to the Impl
 * methods. dtoToModelImpl works out the key, gets or reuses a model, copies the scalar fields into
 * its DAO, maps the payment schedule and retail location when present, and rebuilds the journal,
 * note and property collections. modelToDtoImpl does the same in reverse, building fresh child
 * lists each time.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccount;
import dtv.xst.cleandto.cat.CustomerAccountJournal;
import dtv.xst.cleandto.cat.CustomerAccountNote;
import dtv.xst.cleandto.cat.CustomerAccountProperty;
import dtv.xst.cleandto.cat.CustomerConsumerChargeAccount;
import dtv.xst.cleandto.cat.CustomerItemAccount;
import dtv.xst.cleandto.cat.PaymentSchedule;
import dtv.xst.cleandto.loc.RetailLocation;
import dtv.xst.cleandtomapper.loc.MapperRetailLocation;
import dtv.xst.dao.cat.CustomerAccountId;
import dtv.xst.dao.cat.CustomerAccountJournalId;
import dtv.xst.dao.cat.CustomerAccountNoteId;
import dtv.xst.dao.cat.CustomerAccountPropertyId;
import dtv.xst.dao.cat.ICustomerAccount;
import dtv.xst.dao.cat.ICustomerAccountJournal;
import dtv.xst.dao.cat.ICustomerAccountNote;
import dtv.xst.dao.cat.ICustomerAccountProperty;
import dtv.xst.dao.cat.ICustomerConsumerChargeAccount;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.IPaymentSchedule;
import dtv.xst.dao.cat.impl.CustomerAccountDAO;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The class is the xcentric mapper several-model to a dto.
 *
 */
@SuppressWarnings({ "unused", "cast" })
public class MapperCustomerAccount extends AbstractCleanDTOMapper{

    /** single instance of the MapperCustomerAccount. */
    private static AtomicReference<MapperCustomerAccount> ATOMICINSTANCE = new AtomicReference<MapperCustomerAccount>();

    /**
     * Gets the single instance of MapperCustomerAccount.
     *
     * @return single instance of MapperCustomerAccount
     */
    public static MapperCustomerAccount getInstance() {
        // Lazy creation without locking: two threads may each build a mapper, but only the first
        // compareAndSet from null wins.
        MapperCustomerAccount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerAccount();
            // The losing thread drops its own instance and returns the stored one, so every caller
            // ends up with the same mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * Creates the model id.
     *
     * @param argDto the arg dto
     * @return the customer account id
     * @throws Exception the exception
     */
    public CustomerAccountId createModelId(CustomerAccount argDto) throws Exception {
        // The key has three parts, organization, account code and account id, all copied from the
        // DTO; no other DTO field affects identity.
        CustomerAccountId id = new CustomerAccountId();
        id.setOrganizationId((java.lang.Long)argDto.getOrganizationId());
        id.setCustAccountCode((java.lang.String)argDto.getCustAccountCode());
        id.setCustAccountId((java.lang.Long)argDto.getCustAccountId());
        return id;
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @return the customer account
     * @throws Exception the exception
     */
    public ICustomerAccount dtoToModel(CustomerAccount argDto) throws Exception {
        // Going through the dispatching overload means a subtype DTO passed here still reaches its
        // own mapper, with no existing model and a key built from the DTO.
        return dtoToModel(argDto, null, null);
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @param argModel the arg model
     * @param argModelId the arg model id
     * @return the customer account
     * @throws Exception the exception
     */
    public ICustomerAccount dtoToModel(CustomerAccount argDto, ICustomerAccount argModel, CustomerAccountId argModelId) throws Exception {
        // Dispatch is by the DTO's runtime type, checked in this order. A non-null argModel must
        // then implement the matching subtype interface, or the cast throws ClassCastException. A
        // null DTO matches neither check and reaches dtoToModelImpl, which returns null.
        if(argDto instanceof CustomerConsumerChargeAccount){
            return MapperCustomerConsumerChargeAccount.getInstance().dtoToModel((CustomerConsumerChargeAccount) argDto, (ICustomerConsumerChargeAccount) argModel, argModelId);
        }
        else if(argDto instanceof CustomerItemAccount){
            return MapperCustomerItemAccount.getInstance().dtoToModel((CustomerItemAccount) argDto, (ICustomerItemAccount) argModel, argModelId);
        }
        else{
            return dtoToModelImpl(argDto, argModel, argModelId);
        }
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @param argModel the arg model
     * @param argModelId the arg model id
     * @return the customer account
     * @throws Exception the exception
     */
    protected ICustomerAccount dtoToModelImpl(CustomerAccount argDto, ICustomerAccount argModel, CustomerAccountId argModelId) throws Exception {
        if (argDto == null) { return null; }
        // A caller-supplied key wins over one built from the DTO; the collection loops below pass
        // in the key they already built, so it is not computed twice.
        CustomerAccountId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            // Only when no model is supplied is one obtained through procureModel for this key; a
            // supplied model is updated in place and kept.
            argModel = (ICustomerAccount)procureModel(modelId, ICustomerAccount.class);
        }
        // The base-class mapping runs before the DAO field copies, so for any field both touch,
        // the values copied below are what remain.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be backed by a CustomerAccountDAO; any other backing object makes this
        // cast throw.
        CustomerAccountDAO theDao = (CustomerAccountDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId((java.lang.Long)argDto.getOrganizationId());
        theDao.setCustAccountCode((java.lang.String)argDto.getCustAccountCode());
        theDao.setCustAccountId((java.lang.Long)argDto.getCustAccountId());
        theDao.setAccountBalance((java.math.BigDecimal)argDto.getAccountBalance());
        theDao.setRetailLocationId((java.lang.Long)argDto.getRetailLocationId());
        theDao.setCustIdentityReq((java.lang.Boolean)argDto.getCustIdentityReq());
        theDao.setCustIdentityTypeCode((java.lang.String)argDto.getCustIdentityTypeCode());
        theDao.setPartyId((java.lang.Long)argDto.getPartyId());
        theDao.setAccountPurchaseOrderNumber((java.lang.String)argDto.getAccountPurchaseOrderNumber());
        theDao.setClassName((java.lang.String)argDto.getClassName());
        theDao.setCustAccountStateCode((java.lang.String)argDto.getCustAccountStateCode());
        theDao.setLastActivityDate(argDto.getLastActivityDate());
        theDao.setAccountSetupDate(argDto.getAccountSetupDate());
        theDao.setFirstName((java.lang.String)argDto.getFirstName());
        theDao.setLastName((java.lang.String)argDto.getLastName());
        theDao.setTelephone((java.lang.String)argDto.getTelephone());
        // Handle Mapping for PaymentSchedule
        PaymentSchedule paymentSchedule = argDto.getPaymentSchedule();
        // A null schedule in the DTO leaves the model's current schedule untouched rather than
        // clearing it. A non-null one is mapped with the one-argument dtoToModel, so no existing
        // schedule model is passed in to be reused.
        if(paymentSchedule != null){
            argModel.setPaymentSchedule(MapperPaymentSchedule.getInstance().dtoToModel(paymentSchedule));
        }   
        // Handle Mapping (Link) for RetailLocation
        RetailLocation retailLocation = argDto.getRetailLocation();
        // Same rule as the schedule: a missing location in the DTO keeps whatever location the
        // model already links to.
        if(retailLocation != null){
            argModel.setRetailLocation(MapperRetailLocation.getInstance().dtoToModel(retailLocation));
        }
        // Handle Mapping for CustomerAccountJournal
        Map<CustomerAccountJournalId, ICustomerAccountJournal> mapOfCustomerAccountJournalModelsById = 
            argModel.getJournals().stream()
            .collect(Collectors.toMap(e -> (CustomerAccountJournalId)e.getObjectId(), e -> e));
        // The existing journals are indexed by key before the collection is cleared, so each DTO
        // journal with a matching key updates that same model object. Journals whose keys are not
        // in the DTO are left out of the rebuilt collection. If two existing journals share a key,
        // Collectors.toMap throws IllegalStateException before anything is cleared.
        argModel.getJournals().clear();
        for (CustomerAccountJournal dtoCustomerAccountJournal : (List<CustomerAccountJournal>)argDto.getJournals()) {
            MapperCustomerAccountJournal mapperCustomerAccountJournal = MapperCustomerAccountJournal.getInstance();
            CustomerAccountJournalId relModelId = mapperCustomerAccountJournal.createModelId(dtoCustomerAccountJournal);
            // A map miss gives null, which makes the journal mapper get a model for relModelId.
            // For example, with existing keys A and B and DTO journals B and C, the result holds
            // the reused B and a newly obtained C, in DTO order.
            ICustomerAccountJournal modelCustomerAccountJournal = mapperCustomerAccountJournal.dtoToModel(dtoCustomerAccountJournal, mapOfCustomerAccountJournalModelsById.get(relModelId), relModelId);
            argModel.addCustomerAccountJournal(modelCustomerAccountJournal); 
        }
        // Handle Mapping for CustomerAccountNote
        Map<CustomerAccountNoteId, ICustomerAccountNote> mapOfCustomerAccountNoteModelsById = 
            argModel.getCustAccountNotes().stream()
            .collect(Collectors.toMap(e -> (CustomerAccountNoteId)e.getObjectId(), e -> e));
        // Notes follow the same pattern: index by key, clear, then update or add each DTO note in
        // DTO order.
        argModel.getCustAccountNotes().clear();
        for (CustomerAccountNote dtoCustomerAccountNote : (List<CustomerAccountNote>)argDto.getCustAccountNotes()) {
            MapperCustomerAccountNote mapperCustomerAccountNote = MapperCustomerAccountNote.getInstance();
            CustomerAccountNoteId relModelId = mapperCustomerAccountNote.createModelId(dtoCustomerAccountNote);
            ICustomerAccountNote modelCustomerAccountNote = mapperCustomerAccountNote.dtoToModel(dtoCustomerAccountNote, mapOfCustomerAccountNoteModelsById.get(relModelId), relModelId);
            argModel.addCustomerAccountNote(modelCustomerAccountNote); 
        }
        // Handle Mapping for CustomerAccountProperty
        Map<CustomerAccountPropertyId, ICustomerAccountProperty> mapOfCustomerAccountPropertyModelsById = 
            argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (CustomerAccountPropertyId)e.getObjectId(), e -> e));
        // Properties follow the same pattern, so the model's property collection ends up matching
        // the DTO's list exactly, with matching keys keeping their model objects.
        argModel.getProperties().clear();
        for (CustomerAccountProperty dtoCustomerAccountProperty : (List<CustomerAccountProperty>)argDto.getProperties()) {
            MapperCustomerAccountProperty mapperCustomerAccountProperty = MapperCustomerAccountProperty.getInstance();
            CustomerAccountPropertyId relModelId = mapperCustomerAccountProperty.createModelId(dtoCustomerAccountProperty);
            ICustomerAccountProperty modelCustomerAccountProperty = mapperCustomerAccountProperty.dtoToModel(dtoCustomerAccountProperty, mapOfCustomerAccountPropertyModelsById.get(relModelId), relModelId);
            argModel.addCustomerAccountProperty(modelCustomerAccountProperty); 
        }
        // The returned model is the passed-in one when one was given, and the procured one
        // otherwise.
        return argModel;
    }
    
    /**
     * Translates the model to a dto.
     *
     * @param argModel the arg model
     * @return the customer account
     * @throws Exception the exception
     */
    public CustomerAccount modelToDto(ICustomerAccount argModel) throws Exception {
        // Mirrors the DTO-side dispatch so that subtype models come back as their own DTO types. A
        // null model falls through to modelToDtoImpl and yields null.
        if(argModel instanceof ICustomerConsumerChargeAccount){
            return MapperCustomerConsumerChargeAccount.getInstance().modelToDto((ICustomerConsumerChargeAccount) argModel);
        }
        else if(argModel instanceof ICustomerItemAccount){
            return MapperCustomerItemAccount.getInstance().modelToDto((ICustomerItemAccount) argModel);
        }
        else{
            return modelToDtoImpl(argModel, null);
        }
    }

    /**
     * Translates the model to a dto.
     *
     * @param argModel the arg model
     * @param argDto the arg dto
     * @return the customer account
     * @throws Exception the exception
     */
    protected CustomerAccount modelToDtoImpl(ICustomerAccount argModel, CustomerAccount argDto) throws Exception {
        if (argModel == null) { return null; }
        // A DTO passed in by the caller is filled in place; otherwise a plain CustomerAccount is
        // created.
        if (argDto == null) {
            argDto = new CustomerAccount();
        }
        // The DAO fields below are copied after the base mapping, so they take effect over any
        // value it set for the same field.
        super.modelToDtoImpl(argModel, argDto);
        CustomerAccountDAO theDao = (CustomerAccountDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId((java.lang.Long)theDao.getOrganizationId());
        argDto.setCustAccountCode((java.lang.String)theDao.getCustAccountCode());
        argDto.setCustAccountId((java.lang.Long)theDao.getCustAccountId());
        argDto.setAccountBalance((java.math.BigDecimal)theDao.getAccountBalance());
        argDto.setRetailLocationId((java.lang.Long)theDao.getRetailLocationId());
        argDto.setCustIdentityReq((java.lang.Boolean)theDao.getCustIdentityReq());
        argDto.setCustIdentityTypeCode((java.lang.String)theDao.getCustIdentityTypeCode());
        argDto.setPartyId((java.lang.Long)theDao.getPartyId());
        argDto.setAccountPurchaseOrderNumber((java.lang.String)theDao.getAccountPurchaseOrderNumber());
        argDto.setClassName((java.lang.String)theDao.getClassName());
        argDto.setCustAccountStateCode((java.lang.String)theDao.getCustAccountStateCode());
        argDto.setLastActivityDate(theDao.getLastActivityDate());
        argDto.setAccountSetupDate(theDao.getAccountSetupDate());
        argDto.setFirstName((java.lang.String)theDao.getFirstName());
        argDto.setLastName((java.lang.String)theDao.getLastName());
        argDto.setTelephone((java.lang.String)theDao.getTelephone());
        // Handle Mapping for PaymentSchedule
        IPaymentSchedule paymentSchedule = argModel.getPaymentSchedule();
        // A null schedule on the model leaves the DTO's schedule as it was, which is unset for a
        // newly created DTO.
        if(paymentSchedule != null){
            argDto.setPaymentSchedule(MapperPaymentSchedule.getInstance().modelToDto(paymentSchedule));
        }       
        // Handle Mapping (Link) for RetailLocation
        IRetailLocation retailLocation = argModel.getRetailLocation();
        // The location is set only when the model links one; otherwise the DTO's location is left
        // as it was.
        if(retailLocation != null){
            argDto.setRetailLocation(MapperRetailLocation.getInstance().modelToDto(retailLocation));
        }       
        // Handle Mapping for CustomerAccountJournal
        List<CustomerAccountJournal> listCustomerAccountJournal = new ArrayList<>();
        for (ICustomerAccountJournal modelCustomerAccountJournal : (List<ICustomerAccountJournal>)argModel.getJournals()) {
            listCustomerAccountJournal.add(MapperCustomerAccountJournal.getInstance().modelToDto(modelCustomerAccountJournal));
        }
        // Each child list is freshly built and then set on the DTO, so any journals already on a
        // passed-in DTO are replaced, not merged. The order follows the model's collection.
        argDto.setJournals(listCustomerAccountJournal);
        // Handle Mapping for CustomerAccountNote
        List<CustomerAccountNote> listCustomerAccountNote = new ArrayList<>();
        for (ICustomerAccountNote modelCustomerAccountNote : (List<ICustomerAccountNote>)argModel.getCustAccountNotes()) {
            listCustomerAccountNote.add(MapperCustomerAccountNote.getInstance().modelToDto(modelCustomerAccountNote));
        }
        // Notes are replaced the same way, one mapped DTO for each model note.
        argDto.setCustAccountNotes(listCustomerAccountNote);
        // Handle Mapping for CustomerAccountProperty
        List<CustomerAccountProperty> listCustomerAccountProperty = new ArrayList<>();
        for (ICustomerAccountProperty modelCustomerAccountProperty : (List<ICustomerAccountProperty>)argModel.getProperties()) {
            listCustomerAccountProperty.add(MapperCustomerAccountProperty.getInstance().modelToDto(modelCustomerAccountProperty));
        }
        // Properties likewise; an empty model collection yields an empty list, not null.
        argDto.setProperties(listCustomerAccountProperty);
        // Returns the same DTO that was passed in, or the new one created above.
        return argDto;
    }

}
