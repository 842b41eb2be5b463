/*
 * Converts tender line item DTOs to persistence models and back. The public dtoToModel and
 * modelToDto entry points test the argument against seven tender subtypes and hand a match to that
 * subtype's own mapper. Anything else, including null, falls to the Impl methods here. Those run
 * the inherited line-item mapping first, then copy the tender fields through the model's DAO, then
 * map the identity verification children one by one through MapperIdentityVerification. When
 * mapping into an existing model, a child model whose id matches a DTO child is reused rather than
 * procured again.
 */
package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.AccountCreditTenderLineItem;
import dtv.xst.cleandto.ttr.AccountReceivableTenderLineItem;
import dtv.xst.cleandto.ttr.CheckTenderLineItem;
import dtv.xst.cleandto.ttr.CouponTenderLineItem;
import dtv.xst.cleandto.ttr.CreditDebitTenderLineItem;
import dtv.xst.cleandto.ttr.IdentityVerification;
import dtv.xst.cleandto.ttr.SendCheckTenderLineItem;
import dtv.xst.cleandto.ttr.TenderLineItem;
import dtv.xst.cleandto.ttr.VoucherTenderLineItem;
import dtv.xst.cleandtomapper.trl.MapperRetailTransactionLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.IAccountCreditTenderLineItem;
import dtv.xst.dao.ttr.IAccountReceivableTenderLineItem;
import dtv.xst.dao.ttr.ICheckTenderLineItem;
import dtv.xst.dao.ttr.ICouponTenderLineItem;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.IIdentityVerification;
import dtv.xst.dao.ttr.ISendCheckTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.IVoucherTenderLineItem;
import dtv.xst.dao.ttr.IdentityVerificationId;
import dtv.xst.dao.ttr.impl.TenderLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderLineItem extends MapperRetailTransactionLineItem {

    /**
     * Holds the single lazily created mapper and stays null until the first getInstance call.
     */
    private static AtomicReference<MapperTenderLineItem> ATOMICINSTANCE = new AtomicReference<>();
    
    public static MapperTenderLineItem getInstance(){
        MapperTenderLineItem mapper = ATOMICINSTANCE.get();
        if(mapper == null){
            mapper = new MapperTenderLineItem();
            // If two threads both saw null, only one compareAndSet succeeds. The loser drops its
            // own new instance and returns the winner's, so every caller ends up sharing one
            // mapper.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    

    
    public ITenderLineItem dtoToModel(TenderLineItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    /**
     * argModel and argModelId may be null, in which case the id is built from the DTO and a model
     * is procured. When argModel is given, it must implement the model interface that matches the
     * DTO's subtype, or the cast in the matching branch throws ClassCastException.
     */
    public ITenderLineItem dtoToModel(TenderLineItem argDto, ITenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception{
        if(argDto instanceof AccountReceivableTenderLineItem){
            return MapperAccountReceivableTenderLineItem.getInstance().dtoToModel((AccountReceivableTenderLineItem)argDto, (IAccountReceivableTenderLineItem)argModel, argModelId);
        }
        if(argDto instanceof CreditDebitTenderLineItem){
            return MapperCreditDebitTenderLineItem.getInstance().dtoToModel((CreditDebitTenderLineItem)argDto, (ICreditDebitTenderLineItem)argModel, argModelId);
        }
        if(argDto instanceof CheckTenderLineItem){
            return MapperCheckTenderLineItem.getInstance().dtoToModel((CheckTenderLineItem)argDto, (ICheckTenderLineItem)argModel, argModelId);
        }
        if(argDto instanceof AccountCreditTenderLineItem){
            return MapperAccountCreditTenderLineItem.getInstance().dtoToModel((AccountCreditTenderLineItem)argDto, (IAccountCreditTenderLineItem)argModel, argModelId);
        }
        if(argDto instanceof VoucherTenderLineItem){
            return MapperVoucherTenderLineItem.getInstance().dtoToModel((VoucherTenderLineItem)argDto, (IVoucherTenderLineItem)argModel, argModelId);
        }
        if(argDto instanceof SendCheckTenderLineItem){
            return MapperSendCheckTenderLineItem.getInstance().dtoToModel((SendCheckTenderLineItem)argDto, (ISendCheckTenderLineItem)argModel, argModelId);
        }
        if(argDto instanceof CouponTenderLineItem){
            return MapperCouponTenderLineItem.getInstance().dtoToModel((CouponTenderLineItem)argDto, (ICouponTenderLineItem)argModel, argModelId);
        }
        // Reached for a plain TenderLineItem and also for null, because instanceof is false for
        // null; dtoToModelImpl then returns null.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderLineItem dtoToModelImpl(TenderLineItem argDto, ITenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception{
        if(argDto == null){
            return null;
        }
        // The null check must come first because createModelId reads from the DTO.
        RetailTransactionLineItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
        if(argModel == null){
            argModel = (ITenderLineItem)procureModel(modelId, ITenderLineItem.class);
        }
        // The inherited line-item fields are mapped before the tender fields. The DAO cast below
        // requires the model's DAO to be a TenderLineItemDAO or a subclass of it.
        super.dtoToModelImpl(argDto, argModel, modelId);
        TenderLineItemDAO theDao = (TenderLineItemDAO)(((IDataModelImpl)argModel).getDAO());
    
        theDao.setAmount(argDto.getAmount());
        theDao.setChange(argDto.getChange());
        theDao.setHostValidation(argDto.getHostValidation());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setTenderDescription(argDto.getTenderDescription());
        theDao.setSerialNumber(argDto.getSerialNumber());
        theDao.setTenderStatusCode(argDto.getTenderStatusCode());
        theDao.setForeignAmount(argDto.getForeignAmount());
        theDao.setExchangeRate(argDto.getExchangeRate());
    
    	// The existing children are indexed by object id before the list is cleared, since
    	// clearing first would leave nothing to reuse. Collectors.toMap throws
    	// IllegalStateException if two existing children share an id.
    	Map<IdentityVerificationId, IIdentityVerification> mapOfIdentityVerificationModelsById = argModel.getIdentityVerifications().stream().collect(Collectors.toMap(e -> (IdentityVerificationId) e.getObjectId(), e -> e));
        // After clearing, the list holds only children present in the DTO, so an existing child
        // with no matching DTO child is left out. An empty DTO list leaves the model with no
        // identity verifications.
        argModel.getIdentityVerifications().clear();
        for(IdentityVerification dtoIdentityVerification : argDto.getIdentityVerifications()){
    	      MapperIdentityVerification mapperIdentityVerification = MapperIdentityVerification.getInstance();
    	      IdentityVerificationId relModelId = mapperIdentityVerification.createModelId(dtoIdentityVerification);
		   // A map miss passes null, so the child mapper procures a model for relModelId, while a
		   // hit reuses and refreshes the existing one. A hit needs the id built from the DTO to
		   // equal the stored object id.
		   IIdentityVerification modelIdentityVerification = mapperIdentityVerification.dtoToModel(dtoIdentityVerification, mapOfIdentityVerificationModelsById.get(relModelId), relModelId);
		   argModel.addIdentityVerification(modelIdentityVerification);
    }
    	        return argModel;
        }
    
    /**
     * Dispatches on the model interface in the same order as dtoToModel. A null model, or one
     * matching none of the seven, falls to modelToDtoImpl with no DTO, which yields null or a
     * plain TenderLineItem.
     */
    public TenderLineItem modelToDto(ITenderLineItem argModel) throws Exception {
        if(argModel instanceof IAccountReceivableTenderLineItem){
            return MapperAccountReceivableTenderLineItem.getInstance().modelToDto((IAccountReceivableTenderLineItem)argModel);
        }
        if(argModel instanceof ICreditDebitTenderLineItem){
            return MapperCreditDebitTenderLineItem.getInstance().modelToDto((ICreditDebitTenderLineItem)argModel);
        }
        if(argModel instanceof ICheckTenderLineItem){
            return MapperCheckTenderLineItem.getInstance().modelToDto((ICheckTenderLineItem)argModel);
        }
        if(argModel instanceof IAccountCreditTenderLineItem){
            return MapperAccountCreditTenderLineItem.getInstance().modelToDto((IAccountCreditTenderLineItem)argModel);
        }
        if(argModel instanceof IVoucherTenderLineItem){
            return MapperVoucherTenderLineItem.getInstance().modelToDto((IVoucherTenderLineItem)argModel);
        }
        if(argModel instanceof ISendCheckTenderLineItem){
            return MapperSendCheckTenderLineItem.getInstance().modelToDto((ISendCheckTenderLineItem)argModel);
        }
        if(argModel instanceof ICouponTenderLineItem){
            return MapperCouponTenderLineItem.getInstance().modelToDto((ICouponTenderLineItem)argModel);
        }
        return modelToDtoImpl(argModel, null);
    }
            
    /**
     * A caller may pass a DTO it has already created so that these fields are filled into it;
     * passing null makes a new plain TenderLineItem.
     */
    protected TenderLineItem modelToDtoImpl(ITenderLineItem argModel, TenderLineItem argDto) throws Exception{
        if(argModel == null){
            return null;
        }
        if(argDto == null){
            argDto = new TenderLineItem();
        }
        super.modelToDtoImpl(argModel, argDto);
        TenderLineItemDAO theDao = (TenderLineItemDAO)((IDataModelImpl)argModel).getDAO();
    
        argDto.setAmount(theDao.getAmount());
        argDto.setChange(theDao.getChange());
        argDto.setHostValidation(theDao.getHostValidation());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setTenderDescription(theDao.getTenderDescription());
        argDto.setSerialNumber(theDao.getSerialNumber());
        argDto.setTenderStatusCode(theDao.getTenderStatusCode());
        argDto.setForeignAmount(theDao.getForeignAmount());
        argDto.setExchangeRate(theDao.getExchangeRate());
    
        // Builds a fresh list in the model's order and sets it on the DTO, replacing any list the
        // DTO held before; an empty model list gives an empty DTO list.
        List<IdentityVerification> listIdentityVerification = new ArrayList<>();
   	for(IIdentityVerification modelIdentityVerification : argModel.getIdentityVerifications()){
       listIdentityVerification.add(MapperIdentityVerification.getInstance().modelToDto(modelIdentityVerification));
   	}
        argDto.setIdentityVerifications(listIdentityVerification);
     
    
        return argDto;
    }
    
}
