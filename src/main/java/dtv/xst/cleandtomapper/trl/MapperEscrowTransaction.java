package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.EscrowAccountActivity;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.trl.EscrowTransaction;
import dtv.xst.cleandtomapper.cat.MapperEscrowAccountActivity;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.cat.IEscrowAccountActivity;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IEscrowTransaction;
import dtv.xst.dao.trl.impl.EscrowTransactionDAO;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps escrow transactions between their DTO and model forms.
 **/
public class MapperEscrowTransaction extends MapperPosTransaction {
    // instance via atomic reference
    private static AtomicReference<MapperEscrowTransaction> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Return instance of MapperEscrowTransaction by accessing via Atomic Reference instance
     *
     * @return the instance of this mapper.
     */
    public static MapperEscrowTransaction getInstance() {
        // Lazy creation without locking: several threads may each build a mapper, but
        // compareAndSet lets only the first one be published, so every caller ends up with the
        // same instance.
        MapperEscrowTransaction mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperEscrowTransaction();
            // Losing the race discards the instance built here; returning it instead would hand
            // out a second mapper that no other caller shares.
            if(! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // instance is set in another thread, return from there
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Method to convert DTO to Model
     *
     * @param argDto - The dto to be mapped
     * @return The mapped Model
     **/
    public IEscrowTransaction dtoToModel(EscrowTransaction argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Method to convert DTO to Model
     *
     * @param argDto - The dto to be mapped
     * @param argModel The model to populate
     * @param argModelId The model's id
     * @return The mapped Model
     **/
    public IEscrowTransaction dtoToModel(EscrowTransaction argDto, IEscrowTransaction argModel,
        PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Method to convert DTO to Model
     *
     * @param argDto - The dto to be mapped
     * @param argModel The model to populate
     * @param argModelId The model Id
     *
     * @return The Model
     **/
    protected IEscrowTransaction dtoToModelImpl(EscrowTransaction argDto,
        IEscrowTransaction argModel, PosTransactionId argModelId) throws Exception {
        // checking null
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins; otherwise the id is derived from the DTO's own key fields, so
        // an update can target an existing record without rebuilding its id.
        PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        // A given model is filled in place; only when none is given is one procured for the id.
        IEscrowTransaction model = argModel != null ? argModel
            : procureModel(modelId, IEscrowTransaction.class);

        // The superclass maps the shared transaction fields first, so the escrow fields written
        // below are applied after them and take precedence on any overlap.
        super.dtoToModelImpl(argDto, model, modelId);
        // Primitive attributes of this class and super class
        EscrowTransactionDAO theDao = (EscrowTransactionDAO) ((IDataModelImpl) model).getDAO();
        theDao.setEscrowAmount(argDto.getEscrowAmount());
        theDao.setCustomerPartyId(argDto.getCustomerPartyId());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setActivitySequenceNumber(argDto.getActivitySequenceNumber());

        // For non-primitive properties
        Party propertyCustomerParty = argDto.getCustomerParty();
        // A null party in the DTO leaves the model's current party unchanged rather than clearing
        // it.
        if (propertyCustomerParty != null) {
            model.setCustomerParty(MapperParty.getInstance().dtoToModel(propertyCustomerParty));
        }

        EscrowAccountActivity propertyEscrowAccountActivity = argDto.getEscrowAccountActivity();
        // Same rule as the party: a null activity keeps whatever activity the model already holds.
        if (propertyEscrowAccountActivity != null) {
            model.setEscrowAccountActivity(
                MapperEscrowAccountActivity.getInstance().dtoToModel(propertyEscrowAccountActivity));
        }

        return model;
    }

    /**
     * Method to convert Model to DTO
     *
     * @param argModel - The model to be mapped
     * @return The mapped DTO
     **/
    public EscrowTransaction modelToDto(IEscrowTransaction argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Method to convert Model to DTO
     *
     * @param argModel - The model to be mapped
     * @return The mapped DTO
     **/
    protected EscrowTransaction modelToDtoImpl(IEscrowTransaction argModel, EscrowTransaction argDto)
        throws Exception {
        // checking model availability
        if (argModel == null) {
            return null;
        }
        // When a DTO is passed in it is filled and returned, so fields not set here keep their
        // earlier values.
        EscrowTransaction dto = argDto != null ? argDto : new EscrowTransaction();

        super.modelToDtoImpl(argModel, dto);
        EscrowTransactionDAO theDao = (EscrowTransactionDAO) ((IDataModelImpl) argModel).getDAO();
        // Primitive attributes of this class and super class
        dto.setEscrowAmount(theDao.getEscrowAmount());
        dto.setCustomerPartyId(theDao.getCustomerPartyId());
        dto.setCustAccountId(theDao.getCustAccountId());
        dto.setActivitySequenceNumber(theDao.getActivitySequenceNumber());

        // For non-primitive properties
        IParty propertyCustomerParty = argModel.getCustomerParty();
        // A null party in the model leaves the DTO's party unset, so a round trip never invents an
        // empty party.
        if (propertyCustomerParty != null) {
            dto.setCustomerParty(MapperParty.getInstance().modelToDto(propertyCustomerParty));
        }

        IEscrowAccountActivity propertyEscrowAccountActivity = argModel.getEscrowAccountActivity();
        if (propertyEscrowAccountActivity != null) {
            dto.setEscrowAccountActivity(
                MapperEscrowAccountActivity.getInstance().modelToDto(propertyEscrowAccountActivity));
        }

        return dto;
    }
}
