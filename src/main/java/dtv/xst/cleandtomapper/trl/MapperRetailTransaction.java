/*
 * Maps a retail transaction between its clean DTO and persistence model, building on the POS
 * transaction mapper so the inherited key and common fields are handled first. On the way in, the
 * customer, loyalty card and tax exemption ids are copied onto the DAO. The customer party, tax
 * exemption and flight information are then mapped through their own shared mappers when the DTO
 * carries them. Finally the inventory document modifier collection is rebuilt, reusing existing
 * child models whose key matches a DTO child. modelToDto mirrors these steps into a new or
 * supplied DTO.
 */
package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.tax.TaxExemption;
import dtv.xst.cleandto.trl.InventoryDocumentModifier;
import dtv.xst.cleandto.trl.RetailTransaction;
import dtv.xst.cleandto.trl.RetailTransactionFlightInfo;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.cleandtomapper.tax.MapperTaxExemption;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IInventoryDocumentModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionFlightInfo;
import dtv.xst.dao.trl.InventoryDocumentModifierId;
import dtv.xst.dao.trl.impl.RetailTransactionDAO;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * <b>dtv.xst.cleandto.trl.RetailTransaction</b> property mapper.
 *<br>
 *This is a clean dto.<br>
 *<br>
 */
public class MapperRetailTransaction extends MapperPosTransaction {


    /**
     * Holds the lazily created shared mapper, set once by the first successful compareAndSet.
     */
    private static AtomicReference<MapperRetailTransaction> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperRetailTransaction getInstance() {
        MapperRetailTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailTransaction();
            // Losing the race returns the instance another thread stored, so every caller sees the
            // same mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public IRetailTransaction dtoToModel(RetailTransaction argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IRetailTransaction dtoToModel(RetailTransaction argDto, IRetailTransaction argModel,
                                            PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IRetailTransaction dtoToModelImpl(RetailTransaction argDto, IRetailTransaction argModel,
                                                 PosTransactionId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // createModelId is inherited from the POS transaction mapper, so a retail transaction is
        // keyed by a PosTransactionId built from the DTO.
        PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IRetailTransaction.class);
        }
        // The superclass copies the POS transaction fields first; the retail-only fields and
        // children follow.
        super.dtoToModelImpl(argDto, argModel, modelId);
        RetailTransactionDAO theDao = (RetailTransactionDAO) ((IDataModelImpl)argModel).getDAO();

        theDao.setCustomerPartyId(argDto.getCustomerPartyId());
        theDao.setLoyaltyCard(argDto.getLoyaltyCard());
        theDao.setTaxExemptionId(argDto.getTaxExemptionId());

        Party customerParty = argDto.getCustomerParty();
        // A null party in the DTO leaves the model's existing party as it was rather than clearing
        // it. Tax exemption and flight information below behave the same way.
        if(customerParty != null) {
            argModel.setCustomerParty(MapperParty.getInstance().dtoToModel(customerParty));
        }

        TaxExemption taxExemption = argDto.getTaxExemption();
        if(taxExemption != null) {
            argModel.setTaxExemption(MapperTaxExemption.getInstance().dtoToModel(taxExemption));
        }

        RetailTransactionFlightInfo flightInformation = argDto.getFlightInformation();
        if(flightInformation != null) {
            argModel.setFlightInformation(MapperRetailTransactionFlightInfo.getInstance().dtoToModel(flightInformation));
        }

        // Existing modifier models are indexed by object id before the list is cleared, so DTO
        // children with the same key update those models rather than new ones. Collectors.toMap
        // throws IllegalStateException if two existing modifiers share an id.
        Map<InventoryDocumentModifierId, IInventoryDocumentModifier> mapOfInventoryDocumentModifierModelsById;
        mapOfInventoryDocumentModifierModelsById = argModel.getInventoryDocumentModifiers().stream().collect(Collectors
            .toMap(e -> (InventoryDocumentModifierId) e.getObjectId(), e -> e));
        // Example: the model holds modifiers keyed A and B, and the DTO holds B and C. B's
        // existing model is updated from its DTO, and C is passed a null model so its mapper
        // obtains one. A is not added back.
        argModel.getInventoryDocumentModifiers().clear();
        for (InventoryDocumentModifier dtoInventoryDocumentModifier :  argDto.getInventoryDocumentModifiers()){
        
            MapperInventoryDocumentModifier mapperInventoryDocumentModifier = MapperInventoryDocumentModifier.getInstance();
            // The child key comes from the child DTO alone, so reuse happens only when it equals
            // the object id of an existing model.
            InventoryDocumentModifierId relModelId = mapperInventoryDocumentModifier.createModelId(dtoInventoryDocumentModifier);
            IInventoryDocumentModifier modelInventoryDocumentModifier = mapperInventoryDocumentModifier.dtoToModel(dtoInventoryDocumentModifier, mapOfInventoryDocumentModifierModelsById.get(relModelId), relModelId);
            argModel.addInventoryDocumentModifier(modelInventoryDocumentModifier);
        }

        return argModel;

    }

    public RetailTransaction modelToDto(IRetailTransaction argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected RetailTransaction modelToDtoImpl(IRetailTransaction argModel,
                                                         RetailTransaction argDto) throws Exception {

        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new RetailTransaction();
        }
        super.modelToDtoImpl(argModel, argDto);
        RetailTransactionDAO theDao = (RetailTransactionDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setCustomerPartyId(theDao.getCustomerPartyId());
        argDto.setLoyaltyCard(theDao.getLoyaltyCard());
        argDto.setTaxExemptionId(theDao.getTaxExemptionId());
        // A null party on the model leaves the DTO's party unset; a supplied DTO keeps whatever
        // party it already held. The tax exemption and flight information below follow the same
        // rule.
        IParty customerParty = argModel.getCustomerParty();
        if(customerParty != null) {
            argDto.setCustomerParty(MapperParty.getInstance().modelToDto(customerParty));
        }

        ITaxExemption taxExemption = argModel.getTaxExemption();
        if(taxExemption != null) {
            argDto.setTaxExemption(MapperTaxExemption.getInstance().modelToDto(taxExemption));
        }

        IRetailTransactionFlightInfo flightInformation = argModel.getFlightInformation();
        if(flightInformation != null) {
            argDto.setFlightInformation(MapperRetailTransactionFlightInfo.getInstance().modelToDto(flightInformation));
        }

        // The DTO always gets a new list in the model's order, replacing any list it held. An
        // empty model collection yields an empty list, not null.
        List<InventoryDocumentModifier> listInventoryDocumentModifier = new ArrayList<>();
        for (IInventoryDocumentModifier modelInventoryDocumentModifier : argModel.getInventoryDocumentModifiers()) {
            listInventoryDocumentModifier.add(MapperInventoryDocumentModifier.getInstance().modelToDto(modelInventoryDocumentModifier));
        }
        argDto.setInventoryDocumentModifiers(listInventoryDocumentModifier);

        return argDto;

    }

}
