package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerLoyaltyCard;
import dtv.xst.cleandto.crm.CustomerAffiliation;
import dtv.xst.cleandto.crm.CustomerNote;
import dtv.xst.cleandto.crm.CustomerPaymentCard;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.crm.PartyEmail;
import dtv.xst.cleandto.crm.PartyIdCrossReference;
import dtv.xst.cleandto.crm.PartyLocaleInformation;
import dtv.xst.cleandto.crm.PartyProperty;
import dtv.xst.cleandto.crm.PartyTelephone;
import dtv.xst.cleandtomapper.cat.MapperCustomerLoyaltyCard;
import dtv.xst.dao.cat.CustomerLoyaltyCardId;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;
import dtv.xst.dao.crm.CustomerAffiliationId;
import dtv.xst.dao.crm.CustomerNoteId;
import dtv.xst.dao.crm.CustomerPaymentCardId;
import dtv.xst.dao.crm.ICustomerAffiliation;
import dtv.xst.dao.crm.ICustomerNote;
import dtv.xst.dao.crm.ICustomerPaymentCard;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyEmail;
import dtv.xst.dao.crm.IPartyIdCrossReference;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.crm.IPartyProperty;
import dtv.xst.dao.crm.IPartyTelephone;
import dtv.xst.dao.crm.PartyEmailId;
import dtv.xst.dao.crm.PartyId;
import dtv.xst.dao.crm.PartyIdCrossReferenceId;
import dtv.xst.dao.crm.PartyLocaleInformationId;
import dtv.xst.dao.crm.PartyPropertyId;
import dtv.xst.dao.crm.PartyTelephoneId;
import dtv.xst.dao.crm.impl.PartyDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Clean DTO to Model Mapper for entity
 * {@link Party} with model class {@link IParty} and DAO class {@link PartyDAO}.
 *
 */
@SuppressWarnings("all")
public class MapperParty extends AbstractCleanDTOMapper {

    /**
     * The instance of the mapper (singleton)
     */
    private static AtomicReference<MapperParty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns an instance of this mapper (singleton pattern)
     *
     * @return Singleton mapper instance.
     */
    public static MapperParty getInstance() {
       // Lazily creates the shared mapper without locking. Two threads may both see null here and
       // each build an instance.
       MapperParty mapper = ATOMICINSTANCE.get();
       if (mapper == null) {
          mapper = new MapperParty();
          // Only the first compareAndSet from null succeeds. A thread that loses discards its own
          // instance and returns the winner's, so every caller gets the same object.
          if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
             return ATOMICINSTANCE.get();
          }
       }
       // Reached either when the instance already existed or when this thread's compareAndSet
       // succeeded.
       return mapper;
    }

    /**
     * Creates a PartyId from a clean Party DTO.
     * Populates the key attributes from the DTO.
     *
     * @param argDto Party DTO
     *
     * @return Corresponding PartyId.
     */
    public PartyId createModelId(Party argDto) throws Exception {
        // The key holds only the organization id and the party id. Two DTOs with equal values for
        // these map to the same model identity.
        PartyId id = new PartyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());

        return id;
    }

    /**
     * Converts a Clean DTO to a Model
     *
     * @param argDto Clean DTO for input
     *
     * @return Converted Model
     */
    public IParty dtoToModel(Party argDto) throws Exception {
        // Always creates or finds the model from the DTO's own key, because no model or id is
        // passed.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts a Clean DTO to a Model
     *
     * @param argDto Clean DTO for input
     * @param argModel Model to be updated. Can be null to create a new model
     *        instance.
     * @param argModelId Id for creating the model. Can be null to have method
     *        generate that id.
     *
     * @return Converted Model
     */
    public IParty dtoToModel(Party argDto, IParty argModel, PartyId argModelId) throws Exception {
        // Delegates to the protected implementation so subclasses can override the mapping while
        // callers keep this signature.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Converts a Clean DTO to a Model.
     *
     * @param argDto Clean DTO for input. If null, null is returned.
     * @param argModel Model instance to be updated. Can be null in which case
     *        new instances will be created.
     * @param argModelId Id of the model instance to be found/created. Can be
     *        null in which case the method will generate this Id.
     *
     * @return Updated model instance
     */
    @SuppressWarnings("unchecked")
    protected IParty dtoToModelImpl(Party argDto, IParty argModel, PartyId argModelId) throws Exception {

        // A null DTO yields null rather than an empty model. Nothing is procured or changed in
        // that case.
        if (argDto == null) {
            return null;
        }

        // Create/get the model id if necessary
        PartyId modelId = (argModelId != null)
            ? argModelId
            : createModelId(argDto);

        // Create / find the model class instance
        if (argModel == null) {
            // Runs only when no model was passed in, and looks it up by modelId. If argModelId
            // differs from the DTO's keys, the model is found by argModelId.
            argModel = (IParty) procureModel(modelId, IParty.class);
        }

        // Map DTO super class attributes to the model
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Access DAO instance
        PartyDAO theDao = (PartyDAO) ((IDataModelImpl) argModel).getDAO();

        // The key fields are always copied from the DTO, even when a different argModelId was
        // supplied. The DAO then carries the DTO's organization and party ids.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setPartyTypeCode(argDto.getPartyTypeCode());
        // All scalar fields are overwritten unconditionally. A null in the DTO replaces any
        // existing value on the model.
        theDao.setCustomerId(argDto.getCustomerId());
        theDao.setEmployeeId(argDto.getEmployeeId());
        theDao.setSalutation(argDto.getSalutation());
        theDao.setFirstName(argDto.getFirstName());
        theDao.setMiddleName(argDto.getMiddleName());
        theDao.setLastName(argDto.getLastName());
        theDao.setFirstName2(argDto.getFirstName2());
        theDao.setLastName2(argDto.getLastName2());
        theDao.setSuffix(argDto.getSuffix());
        theDao.setGender(argDto.getGender());
        theDao.setPreferredLocale(argDto.getPreferredLocale());
        theDao.setBirthDate(argDto.getBirthDate());
        theDao.setSocialSecurityNbr(argDto.getSocialSecurityNbr());
        theDao.setNationalTaxId(argDto.getNationalTaxId());
        theDao.setPersonalTaxId(argDto.getPersonalTaxId());
        theDao.setProspect(argDto.getProspect());
        theDao.setRent(argDto.getRent());
        theDao.setPrivacyCard(argDto.getPrivacyCard());
        theDao.setContactPref(argDto.getContactPref());
        theDao.setSignUpRetailLocationId(argDto.getSignUpRetailLocationId());
        theDao.setAllegianceRetailLocationId(argDto.getAllegianceRetailLocationId());
        theDao.setAnniversaryDate(argDto.getAnniversaryDate());
        theDao.setOrganizationTypeCode(argDto.getOrganizationTypeCode());
        theDao.setOrganizationName(argDto.getOrganizationName());
        theDao.setCommercialCustomer(argDto.getCommercialCustomer());
        theDao.setPictureUri(argDto.getPictureUri());
        theDao.setVoid(argDto.getVoid());
        theDao.setActive(argDto.getActive());
        theDao.setEmailRcpts(argDto.getEmailRcpts());
        theDao.setSaveCardPayments(argDto.getSaveCardPayments());

        // get all related entity models keyed by the relation model Id
        Map<PartyIdCrossReferenceId, IPartyIdCrossReference> mapOfPartyIdCrossReferenceModelsById = argModel.getAlternatePartyIds().stream()
           .collect(Collectors.toMap(e -> (PartyIdCrossReferenceId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getAlternatePartyIds().clear();

        // iterate incoming DTO list elements and map them to the model
        for (PartyIdCrossReference dtoPartyIdCrossReference : argDto.getAlternatePartyIds()) {
            // Each child collection below follows the same order. Index the current children by
            // object id, clear the list, then rebuild it from the DTO. The index must be built
            // before the clear, or every lookup would miss. Collectors.toMap throws
            // IllegalStateException if two existing children share an object id. Each DTO list
            // must be non-null because it is iterated directly. An empty DTO list leaves the model
            // collection empty.
            MapperPartyIdCrossReference mapperPartyIdCrossReference = MapperPartyIdCrossReference.getInstance();
            PartyIdCrossReferenceId relModelId = mapperPartyIdCrossReference.createModelId(dtoPartyIdCrossReference);
            // An existing child with the same id is reused and updated in place. Otherwise null is
            // passed and the child mapper creates one. Children not named in the DTO stay out of
            // the rebuilt list. The lookup does not remove entries, so two DTO elements with equal
            // ids both receive the same existing model.
            IPartyIdCrossReference modelPartyIdCrossReference = mapperPartyIdCrossReference.dtoToModel(dtoPartyIdCrossReference,
               mapOfPartyIdCrossReferenceModelsById.get(relModelId), relModelId);
            // Children are added back in the DTO's order, not the model's previous order.
            argModel.addPartyIdCrossReference(modelPartyIdCrossReference);
        }
        // get all related entity models keyed by the relation model Id
        Map<CustomerAffiliationId, ICustomerAffiliation> mapOfCustomerAffiliationModelsById = argModel.getCustomerGroups().stream()
           .collect(Collectors.toMap(e -> (CustomerAffiliationId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getCustomerGroups().clear();

        // iterate incoming DTO list elements and map them to the model
        for (CustomerAffiliation dtoCustomerAffiliation : argDto.getCustomerGroups()) {
            // Customer groups follow the same index, clear, rebuild order as alternate party ids.
            MapperCustomerAffiliation mapperCustomerAffiliation = MapperCustomerAffiliation.getInstance();
            CustomerAffiliationId relModelId = mapperCustomerAffiliation.createModelId(dtoCustomerAffiliation);
            // Matching is by CustomerAffiliationId built from the DTO element, so changing a key
            // field in the DTO yields a different model rather than an update.
            ICustomerAffiliation modelCustomerAffiliation = mapperCustomerAffiliation.dtoToModel(dtoCustomerAffiliation,
               mapOfCustomerAffiliationModelsById.get(relModelId), relModelId);
            argModel.addCustomerAffiliation(modelCustomerAffiliation);
        }
        // get all related entity models keyed by the relation model Id
        Map<PartyLocaleInformationId, IPartyLocaleInformation> mapOfPartyLocaleInformationModelsById = argModel.getLocaleInformation().stream()
           .collect(Collectors.toMap(e -> (PartyLocaleInformationId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getLocaleInformation().clear();

        // iterate incoming DTO list elements and map them to the model
        for (PartyLocaleInformation dtoPartyLocaleInformation : argDto.getLocaleInformation()) {
            // Locale information follows the same index, clear, rebuild order.
            MapperPartyLocaleInformation mapperPartyLocaleInformation = MapperPartyLocaleInformation.getInstance();
            PartyLocaleInformationId relModelId = mapperPartyLocaleInformation.createModelId(dtoPartyLocaleInformation);
            IPartyLocaleInformation modelPartyLocaleInformation = mapperPartyLocaleInformation.dtoToModel(dtoPartyLocaleInformation,
               mapOfPartyLocaleInformationModelsById.get(relModelId), relModelId);
            argModel.addPartyLocaleInformation(modelPartyLocaleInformation);
        }
        // get all related entity models keyed by the relation model Id
        Map<PartyTelephoneId, IPartyTelephone> mapOfPartyTelephoneModelsById = argModel.getTelephoneInformation().stream()
           .collect(Collectors.toMap(e -> (PartyTelephoneId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getTelephoneInformation().clear();

        // iterate incoming DTO list elements and map them to the model
        for (PartyTelephone dtoPartyTelephone : argDto.getTelephoneInformation()) {
            // Telephone entries follow the same index, clear, rebuild order.
            MapperPartyTelephone mapperPartyTelephone = MapperPartyTelephone.getInstance();
            PartyTelephoneId relModelId = mapperPartyTelephone.createModelId(dtoPartyTelephone);
            IPartyTelephone modelPartyTelephone = mapperPartyTelephone.dtoToModel(dtoPartyTelephone,
               mapOfPartyTelephoneModelsById.get(relModelId), relModelId);
            argModel.addPartyTelephone(modelPartyTelephone);
        }
        // get all related entity models keyed by the relation model Id
        Map<PartyEmailId, IPartyEmail> mapOfPartyEmailModelsById = argModel.getEmailInformation().stream()
           .collect(Collectors.toMap(e -> (PartyEmailId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getEmailInformation().clear();

        // iterate incoming DTO list elements and map them to the model
        for (PartyEmail dtoPartyEmail : argDto.getEmailInformation()) {
            // Email entries follow the same index, clear, rebuild order.
            MapperPartyEmail mapperPartyEmail = MapperPartyEmail.getInstance();
            PartyEmailId relModelId = mapperPartyEmail.createModelId(dtoPartyEmail);
            IPartyEmail modelPartyEmail = mapperPartyEmail.dtoToModel(dtoPartyEmail,
               mapOfPartyEmailModelsById.get(relModelId), relModelId);
            argModel.addPartyEmail(modelPartyEmail);
        }
        // get all related entity models keyed by the relation model Id
        Map<CustomerLoyaltyCardId, ICustomerLoyaltyCard> mapOfCustomerLoyaltyCardModelsById = argModel.getLoyaltyCards().stream()
           .collect(Collectors.toMap(e -> (CustomerLoyaltyCardId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getLoyaltyCards().clear();

        // iterate incoming DTO list elements and map them to the model
        for (CustomerLoyaltyCard dtoCustomerLoyaltyCard : argDto.getLoyaltyCards()) {
            // Loyalty cards are handled by the mapper in the cat package but follow the same
            // index, clear, rebuild order.
            MapperCustomerLoyaltyCard mapperCustomerLoyaltyCard = MapperCustomerLoyaltyCard.getInstance();
            CustomerLoyaltyCardId relModelId = mapperCustomerLoyaltyCard.createModelId(dtoCustomerLoyaltyCard);
            ICustomerLoyaltyCard modelCustomerLoyaltyCard = mapperCustomerLoyaltyCard.dtoToModel(dtoCustomerLoyaltyCard,
               mapOfCustomerLoyaltyCardModelsById.get(relModelId), relModelId);
            argModel.addCustomerLoyaltyCard(modelCustomerLoyaltyCard);
        }
        // get all related entity models keyed by the relation model Id
        Map<CustomerNoteId, ICustomerNote> mapOfCustomerNoteModelsById = argModel.getCustomerNotes().stream()
           .collect(Collectors.toMap(e -> (CustomerNoteId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getCustomerNotes().clear();

        // iterate incoming DTO list elements and map them to the model
        for (CustomerNote dtoCustomerNote : argDto.getCustomerNotes()) {
            // Customer notes follow the same index, clear, rebuild order.
            MapperCustomerNote mapperCustomerNote = MapperCustomerNote.getInstance();
            CustomerNoteId relModelId = mapperCustomerNote.createModelId(dtoCustomerNote);
            ICustomerNote modelCustomerNote = mapperCustomerNote.dtoToModel(dtoCustomerNote,
               mapOfCustomerNoteModelsById.get(relModelId), relModelId);
            argModel.addCustomerNote(modelCustomerNote);
        }
        // get all related entity models keyed by the relation model Id
        Map<CustomerPaymentCardId, ICustomerPaymentCard> mapOfCustomerPaymentCardModelsById = argModel.getCustomerPaymentCards().stream()
           .collect(Collectors.toMap(e -> (CustomerPaymentCardId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getCustomerPaymentCards().clear();

        // iterate incoming DTO list elements and map them to the model
        for (CustomerPaymentCard dtoCustomerPaymentCard : argDto.getCustomerPaymentCards()) {
            // Payment cards follow the same index, clear, rebuild order.
            MapperCustomerPaymentCard mapperCustomerPaymentCard = MapperCustomerPaymentCard.getInstance();
            CustomerPaymentCardId relModelId = mapperCustomerPaymentCard.createModelId(dtoCustomerPaymentCard);
            ICustomerPaymentCard modelCustomerPaymentCard = mapperCustomerPaymentCard.dtoToModel(dtoCustomerPaymentCard,
               mapOfCustomerPaymentCardModelsById.get(relModelId), relModelId);
            argModel.addCustomerPaymentCard(modelCustomerPaymentCard);
        }
        // get all related entity models keyed by the relation model Id
        Map<PartyPropertyId, IPartyProperty> mapOfPartyPropertyModelsById = argModel.getProperties().stream()
           .collect(Collectors.toMap(e -> (PartyPropertyId) e.getObjectId(), e -> e));

        // clear the current list of model elements
        argModel.getProperties().clear();

        // iterate incoming DTO list elements and map them to the model
        for (PartyProperty dtoPartyProperty : argDto.getProperties()) {
            // Properties follow the same index, clear, rebuild order.
            MapperPartyProperty mapperPartyProperty = MapperPartyProperty.getInstance();
            PartyPropertyId relModelId = mapperPartyProperty.createModelId(dtoPartyProperty);
            IPartyProperty modelPartyProperty = mapperPartyProperty.dtoToModel(dtoPartyProperty,
               mapOfPartyPropertyModelsById.get(relModelId), relModelId);
            argModel.addPartyProperty(modelPartyProperty);
        }

        // Returns the same instance that was passed in, or the procured one, now holding the DTO's
        // scalar fields and child lists.
        return argModel;
    }

    /**
     * Converts a Model to a Clean DTO
     *
     * @param argModel Model for input
     *
     * @return Converted Clean DTO
     */
    public Party modelToDto(IParty argModel) throws Exception {
        // Always builds a new DTO, because no target instance is passed.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Converts a Model to a Clean DTO
     *
     * @param argModel Model for input. If null, null is returned.
     * @param argDto DTO instance to be updated. Can be null in which case new
     *        instances will be created.
     *
     * @return Updated Clean DTO instance
     */
    protected Party modelToDtoImpl(IParty argModel, Party argDto) throws Exception {

        // A null model yields null. No DTO is created.
        if (argModel == null) {
            return null;
        }

        // Creates the DTO only when none was supplied. A supplied DTO is filled in place and keeps
        // fields this mapper does not set.
        if (argDto == null) {
            argDto = new Party();
        }

        // Map DTO super class attributes from the model
        super.modelToDtoImpl(argModel, argDto);

        // Access DAO instance
        PartyDAO theDao = (PartyDAO) ((IDataModelImpl) argModel).getDAO();

        // Scalar fields are read from the DAO behind the model, so the model must be an
        // IDataModelImpl backed by a PartyDAO or the cast above fails.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setPartyTypeCode(theDao.getPartyTypeCode());
        argDto.setCustomerId(theDao.getCustomerId());
        argDto.setEmployeeId(theDao.getEmployeeId());
        argDto.setSalutation(theDao.getSalutation());
        argDto.setFirstName(theDao.getFirstName());
        argDto.setMiddleName(theDao.getMiddleName());
        argDto.setLastName(theDao.getLastName());
        argDto.setFirstName2(theDao.getFirstName2());
        argDto.setLastName2(theDao.getLastName2());
        argDto.setSuffix(theDao.getSuffix());
        argDto.setGender(theDao.getGender());
        argDto.setPreferredLocale(theDao.getPreferredLocale());
        argDto.setBirthDate(theDao.getBirthDate());
        argDto.setSocialSecurityNbr(theDao.getSocialSecurityNbr());
        argDto.setNationalTaxId(theDao.getNationalTaxId());
        argDto.setPersonalTaxId(theDao.getPersonalTaxId());
        argDto.setProspect(theDao.getProspect());
        argDto.setRent(theDao.getRent());
        argDto.setPrivacyCard(theDao.getPrivacyCard());
        argDto.setContactPref(theDao.getContactPref());
        argDto.setSignUpRetailLocationId(theDao.getSignUpRetailLocationId());
        argDto.setAllegianceRetailLocationId(theDao.getAllegianceRetailLocationId());
        argDto.setAnniversaryDate(theDao.getAnniversaryDate());
        argDto.setOrganizationTypeCode(theDao.getOrganizationTypeCode());
        argDto.setOrganizationName(theDao.getOrganizationName());
        argDto.setCommercialCustomer(theDao.getCommercialCustomer());
        argDto.setPictureUri(theDao.getPictureUri());
        argDto.setVoid(theDao.getVoid());
        argDto.setActive(theDao.getActive());
        argDto.setEmailRcpts(theDao.getEmailRcpts());
        argDto.setSaveCardPayments(theDao.getSaveCardPayments());

        // create the list of DTO elements
        List<PartyIdCrossReference> listPartyIdCrossReference = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (IPartyIdCrossReference modelPartyIdCrossReference : argModel.getAlternatePartyIds()) {
            // Each child is converted by its own singleton mapper, in the model's iteration order.
            listPartyIdCrossReference.add(MapperPartyIdCrossReference.getInstance().modelToDto(modelPartyIdCrossReference));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setAlternatePartyIds(listPartyIdCrossReference);
        // create the list of DTO elements
        List<CustomerAffiliation> listCustomerAffiliation = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (ICustomerAffiliation modelCustomerAffiliation : argModel.getCustomerGroups()) {
            // Customer groups are converted the same way and replace the DTO's list.
            listCustomerAffiliation.add(MapperCustomerAffiliation.getInstance().modelToDto(modelCustomerAffiliation));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setCustomerGroups(listCustomerAffiliation);
        // create the list of DTO elements
        List<PartyLocaleInformation> listPartyLocaleInformation = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (IPartyLocaleInformation modelPartyLocaleInformation : argModel.getLocaleInformation()) {
            // Locale information is converted the same way and replaces the DTO's list.
            listPartyLocaleInformation.add(MapperPartyLocaleInformation.getInstance().modelToDto(modelPartyLocaleInformation));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setLocaleInformation(listPartyLocaleInformation);
        // create the list of DTO elements
        List<PartyTelephone> listPartyTelephone = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (IPartyTelephone modelPartyTelephone : argModel.getTelephoneInformation()) {
            // Telephone entries are converted the same way and replace the DTO's list.
            listPartyTelephone.add(MapperPartyTelephone.getInstance().modelToDto(modelPartyTelephone));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setTelephoneInformation(listPartyTelephone);
        // create the list of DTO elements
        List<PartyEmail> listPartyEmail = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (IPartyEmail modelPartyEmail : argModel.getEmailInformation()) {
            // Email entries are converted the same way and replace the DTO's list.
            listPartyEmail.add(MapperPartyEmail.getInstance().modelToDto(modelPartyEmail));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setEmailInformation(listPartyEmail);
        // create the list of DTO elements
        List<CustomerLoyaltyCard> listCustomerLoyaltyCard = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (ICustomerLoyaltyCard modelCustomerLoyaltyCard : argModel.getLoyaltyCards()) {
            // Loyalty cards are converted the same way and replace the DTO's list.
            listCustomerLoyaltyCard.add(MapperCustomerLoyaltyCard.getInstance().modelToDto(modelCustomerLoyaltyCard));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setLoyaltyCards(listCustomerLoyaltyCard);
        // create the list of DTO elements
        List<CustomerNote> listCustomerNote = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (ICustomerNote modelCustomerNote : argModel.getCustomerNotes()) {
            // Customer notes are converted the same way and replace the DTO's list.
            listCustomerNote.add(MapperCustomerNote.getInstance().modelToDto(modelCustomerNote));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setCustomerNotes(listCustomerNote);
        // create the list of DTO elements
        List<CustomerPaymentCard> listCustomerPaymentCard = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (ICustomerPaymentCard modelCustomerPaymentCard : argModel.getCustomerPaymentCards()) {
            // Payment cards are converted the same way and replace the DTO's list.
            listCustomerPaymentCard.add(MapperCustomerPaymentCard.getInstance().modelToDto(modelCustomerPaymentCard));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setCustomerPaymentCards(listCustomerPaymentCard);
        // create the list of DTO elements
        List<PartyProperty> listPartyProperty = new ArrayList<>();

        // iterate over the list of model elements and map them to DTOs
        for (IPartyProperty modelPartyProperty : argModel.getProperties()) {
            // Properties are converted the same way and replace the DTO's list.
            listPartyProperty.add(MapperPartyProperty.getInstance().modelToDto(modelPartyProperty));
        }

        // set the list of DTO elements in the resulting DTO
        argDto.setProperties(listPartyProperty);

        // Returns the supplied DTO when one was given, otherwise the new one.
        return argDto;
    }
}
