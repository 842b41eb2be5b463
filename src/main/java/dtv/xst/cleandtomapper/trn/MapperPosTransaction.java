/*
 * Converts point-of-sale transaction records between clean DTOs and persistence models, in both
 * directions. Both public entry points first test the argument against a fixed list of transaction
 * subtypes and hand it to that subtype's singleton mapper. Only a base transaction, or a type not
 * on the list, reaches the Impl methods here. Those methods run the base-class Impl, copy the
 * scalar columns through the model's DAO, map the operator party, and then rebuild four child
 * collections through their own mappers: line items, links, notes and properties. Callers share
 * one instance, obtained through getInstance.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.egt.EngagementTransaction;
import dtv.xst.cleandto.inv.InventorySummaryCountTransaction;
import dtv.xst.cleandto.inv.InventoryTransaction;
import dtv.xst.cleandto.inv.MovementPendingTransaction;
import dtv.xst.cleandto.thr.TimeclockTransaction;
import dtv.xst.cleandto.trl.EscrowTransaction;
import dtv.xst.cleandto.trl.RetailTransaction;
import dtv.xst.cleandto.trl.RetailTransactionLineItem;
import dtv.xst.cleandto.trn.GiftRegistryTransaction;
import dtv.xst.cleandto.trn.NoSaleTransaction;
import dtv.xst.cleandto.trn.PosTransaction;
import dtv.xst.cleandto.trn.PosTransactionLink;
import dtv.xst.cleandto.trn.PosTransactionProperty;
import dtv.xst.cleandto.trn.PostVoidTransaction;
import dtv.xst.cleandto.trn.RainCheckTransaction;
import dtv.xst.cleandto.trn.ReprintReceiptTransaction;
import dtv.xst.cleandto.trn.TransactionNotes;
import dtv.xst.cleandto.tsn.ExchangeRateTransaction;
import dtv.xst.cleandto.tsn.SessionControlTransaction;
import dtv.xst.cleandto.tsn.TenderControlTransaction;
import dtv.xst.cleandto.tsn.TillControlTransaction;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.cleandtomapper.egt.MapperEngagementTransaction;
import dtv.xst.cleandtomapper.inv.MapperInventorySummaryCountTransaction;
import dtv.xst.cleandtomapper.inv.MapperInventoryTransaction;
import dtv.xst.cleandtomapper.inv.MapperMovementPendingTransaction;
import dtv.xst.cleandtomapper.thr.MapperTimeclockTransaction;
import dtv.xst.cleandtomapper.trl.MapperEscrowTransaction;
import dtv.xst.cleandtomapper.trl.MapperRetailTransaction;
import dtv.xst.cleandtomapper.trl.MapperRetailTransactionLineItem;
import dtv.xst.cleandtomapper.tsn.MapperExchangeRateTransaction;
import dtv.xst.cleandtomapper.tsn.MapperSessionControlTransaction;
import dtv.xst.cleandtomapper.tsn.MapperTenderControlTransaction;
import dtv.xst.cleandtomapper.tsn.MapperTillControlTransaction;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.egt.IEngagementTransaction;
import dtv.xst.dao.inv.IInventorySummaryCountTransaction;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.inv.IMovementPendingTransaction;
import dtv.xst.dao.thr.ITimeclockTransaction;
import dtv.xst.dao.trl.IEscrowTransaction;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trn.IGiftRegistryTransaction;
import dtv.xst.dao.trn.INoSaleTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.trn.IRainCheckTransaction;
import dtv.xst.dao.trn.IReprintReceiptTransaction;
import dtv.xst.dao.trn.ITransactionNotes;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.PosTransactionLinkId;
import dtv.xst.dao.trn.PosTransactionPropertyId;
import dtv.xst.dao.trn.TransactionNotesId;
import dtv.xst.dao.trn.impl.PosTransactionDAO;
import dtv.xst.dao.tsn.IExchangeRateTransaction;
import dtv.xst.dao.tsn.ISessionControlTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITillControlTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Declares no instance fields of its own, so the single shared instance carries no per-call state
 * from this class.
 */
public class MapperPosTransaction extends AbstractCleanDTOMapper
{
	/**
	 * Starts out empty and is filled on the first getInstance call. The AtomicReference lets
	 * racing first callers agree on one winner without a lock.
	 */
	private static AtomicReference<MapperPosTransaction> ATOMICINSTANCE
		= new AtomicReference<MapperPosTransaction>();
	
	/**
	 * Creates the mapper lazily without locking. Two threads that both see null may each build an
	 * object, but only one compareAndSet succeeds. After that, every call returns that stored
	 * object.
	 */
	public static MapperPosTransaction getInstance()
	{
		MapperPosTransaction mapper = ATOMICINSTANCE.get();
		if (null == mapper)
		{
			mapper = new MapperPosTransaction();
			// A false result means another thread stored its instance first, so the object built
			// here is discarded.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper))
			{
				// Returns the winner's object so that all callers end up sharing one instance.
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	
	/**
	 * Builds the model key from five DTO fields: organization, retail location, business date,
	 * workstation and transaction sequence. The Impl method uses it whenever the caller supplies
	 * no id, and a null DTO fails on the first getter.
	 */
	public PosTransactionId createModelId(PosTransaction argDto) throws Exception
	{
		PosTransactionId id = new PosTransactionId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());

		return id;
	};


	 /**
	  * Passes a null model and a null id, so whichever mapper handles the DTO must obtain the
	  * model and derive the key itself.
	  */
	 public IPosTransaction dtoToModel(PosTransaction argDto) throws Exception
	 {
        return this.dtoToModel(argDto, null, null);
    }


	 /**
	  * The first instanceof test that matches decides the mapper, so the order of this chain
	  * matters. A subtype placed after one of its own supertypes would never be reached. A
	  * non-null argModel must also implement the matching interface, or its cast throws
	  * ClassCastException; a null model casts without error.
	  */
	 public IPosTransaction dtoToModel(PosTransaction argDto, IPosTransaction argModel, PosTransactionId argModelId) throws Exception
	 {
       if(argDto instanceof GiftRegistryTransaction)
	  	 { return MapperGiftRegistryTransaction.getInstance().dtoToModel((GiftRegistryTransaction)argDto, (IGiftRegistryTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof SessionControlTransaction)
	  	 { return MapperSessionControlTransaction.getInstance().dtoToModel((SessionControlTransaction)argDto, (ISessionControlTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof PostVoidTransaction)
	  	 { return MapperPostVoidTransaction.getInstance().dtoToModel((PostVoidTransaction)argDto, (IPostVoidTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof InventoryTransaction)
	  	 { return MapperInventoryTransaction.getInstance().dtoToModel((InventoryTransaction)argDto, (IInventoryTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof MovementPendingTransaction)
	  	 { return MapperMovementPendingTransaction.getInstance().dtoToModel((MovementPendingTransaction)argDto, (IMovementPendingTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof EscrowTransaction)
	  	 { return MapperEscrowTransaction.getInstance().dtoToModel((EscrowTransaction)argDto, (IEscrowTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof ExchangeRateTransaction)
	  	 { return MapperExchangeRateTransaction.getInstance().dtoToModel((ExchangeRateTransaction)argDto, (IExchangeRateTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof RainCheckTransaction)
	  	 { return MapperRainCheckTransaction.getInstance().dtoToModel((RainCheckTransaction)argDto, (IRainCheckTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof EngagementTransaction)
	  	 { return MapperEngagementTransaction.getInstance().dtoToModel((EngagementTransaction)argDto, (IEngagementTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof NoSaleTransaction)
	  	 { return MapperNoSaleTransaction.getInstance().dtoToModel((NoSaleTransaction)argDto, (INoSaleTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof TenderControlTransaction)
	  	 { return MapperTenderControlTransaction.getInstance().dtoToModel((TenderControlTransaction)argDto, (ITenderControlTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof ReprintReceiptTransaction)
	  	 { return MapperReprintReceiptTransaction.getInstance().dtoToModel((ReprintReceiptTransaction)argDto, (IReprintReceiptTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof TimeclockTransaction)
	  	 { return MapperTimeclockTransaction.getInstance().dtoToModel((TimeclockTransaction)argDto, (ITimeclockTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof RetailTransaction)
	  	 { return MapperRetailTransaction.getInstance().dtoToModel((RetailTransaction)argDto, (IRetailTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof TillControlTransaction)
	  	 { return MapperTillControlTransaction.getInstance().dtoToModel((TillControlTransaction)argDto, (ITillControlTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	else if(argDto instanceof InventorySummaryCountTransaction)
	  	 { return MapperInventorySummaryCountTransaction.getInstance().dtoToModel((InventorySummaryCountTransaction)argDto, (IInventorySummaryCountTransaction)argModel, (PosTransactionId) argModelId);
	  	  }
	  	// Reached by a base PosTransaction, by any unlisted subtype, and by null, because
	  	// instanceof is false for null.
	  	return this.dtoToModelImpl(argDto, argModel, argModelId);
	  }




	/**
	 * Fills an IPosTransaction from the DTO: key and scalar columns first, then the operator
	 * party, then the four child collections. The caller's model is updated in place and returned.
	 * If no model is given, a new one is obtained through procureModel.
	 */
	protected IPosTransaction dtoToModelImpl(PosTransaction argDto, IPosTransaction argModel, PosTransactionId argModelId) throws Exception
	{
		// A null DTO passed to dtoToModel ends here and returns null without touching any model.
		if (argDto == null) { return null; }

		// A caller-supplied id takes precedence; otherwise the key is derived from the DTO's five
		// key fields.
		PosTransactionId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

	 	if (argModel == null)
		{
			// The model is procured under the resolved key and the IPosTransaction interface.
			argModel = procureModel(modelId, IPosTransaction.class);
		}

		// The superclass mapping runs before the DAO writes below, so any DAO field that both
		// touch ends with the value written here.
		super.dtoToModelImpl(argDto, argModel, modelId);
		// Values are written straight to the DAO behind the model, which requires the model to be
		// an IDataModelImpl whose DAO is a PosTransactionDAO; otherwise a cast throws.
		PosTransactionDAO theDao = (PosTransactionDAO)((IDataModelImpl)argModel).getDAO();

		// The key columns are taken from the DTO even when the model was found by argModelId. If
		// the two disagree, the DAO holds the DTO's values.
		theDao.setOrganizationId( argDto.getOrganizationId());
		theDao.setRetailLocationId( argDto.getRetailLocationId());
		theDao.setBusinessDate( argDto.getBusinessDate());
		theDao.setWorkstationId( argDto.getWorkstationId());
		theDao.setTransactionSequence( argDto.getTransactionSequence());
		theDao.setBeginDateTimestamp( argDto.getBeginDateTimestamp());
		theDao.setEndDateTimestamp( argDto.getEndDateTimestamp());
		theDao.setKeyedOffline( argDto.getKeyedOffline());
		theDao.setSessionId( argDto.getSessionId());
		theDao.setOperatorPartyId( argDto.getOperatorPartyId());
		theDao.setPosted( argDto.getPosted());
		theDao.setClassName( argDto.getClassName());
		theDao.setTotal( argDto.getTotal());
		theDao.setTaxAmount( argDto.getTaxAmount());
		theDao.setRoundedAmount( argDto.getRoundedAmount());
		theDao.setSubtotal( argDto.getSubtotal());
		theDao.setTransactionCancelledReasonCode( argDto.getTransactionCancelledReasonCode());
		theDao.setTransactionTypeCode( argDto.getTransactionTypeCode());
		theDao.setTransactionStatusCode( argDto.getTransactionStatusCode());
		theDao.setPostVoid( argDto.getPostVoid());
		theDao.setGenericStorage( argDto.getGenericStorage());
		theDao.setBeginTimeInt( argDto.getBeginTimeInt());
		theDao.setCashDrawerId( argDto.getCashDrawerId());
		theDao.setFlashSalesFlag( argDto.getFlashSalesFlag());
		theDao.setFiscalNumber( argDto.getFiscalNumber());
		theDao.setDeviceId( argDto.getDeviceId());
		theDao.setFiscalSessionNumber( argDto.getFiscalSessionNumber());
		theDao.setTransactionDate( argDto.getTransactionDate());


		// Mapped only when the DTO has an operator party. A null leaves whatever party the model
		// already holds, rather than clearing it.
		Party operatorParty =  (Party) argDto.getOperatorParty();
		if(operatorParty != null)
		{
			argModel.setOperatorParty(MapperParty.getInstance().dtoToModel(operatorParty));
		}

		// Existing line items are indexed by object id before the list is cleared, so an incoming
		// DTO item with a matching id updates the same model object. Collectors.toMap throws
		// IllegalStateException if two existing items share an id. For example, with model items A
		// and B and DTO items B and C, B is reused, C is created new and A is dropped.
		Map<RetailTransactionLineItemId, IRetailTransactionLineItem> mapOfRetailTransactionLineItemModelsById = argModel.getRetailTransactionLineItems().stream().collect(Collectors.toMap(e -> (RetailTransactionLineItemId) e.getObjectId(), e -> e));
		// The list must be cleared after the index is built but before re-adding. Otherwise reused
		// items would appear twice and removed ones would remain.
		argModel.getRetailTransactionLineItems().clear();

		// The DTO's list must be non-null, since a for-each over null throws NullPointerException.
		// An empty list leaves the model with no line items.
		for(RetailTransactionLineItem dtoRetailTransactionLineItem: argDto.getRetailTransactionLineItems())
		{
			MapperRetailTransactionLineItem mapperRetailTransactionLineItem = MapperRetailTransactionLineItem.getInstance();
			// The child key is computed from the DTO item itself, so it has to match how the
			// existing model items' object ids are formed for reuse to happen.
			RetailTransactionLineItemId relModelId = mapperRetailTransactionLineItem.createModelId(dtoRetailTransactionLineItem);
			// The index lookup returns null for an id that is not yet on the model, in which case
			// the child mapper obtains a new model under relModelId.
			IRetailTransactionLineItem modelRetailTransactionLineItem = mapperRetailTransactionLineItem.dtoToModel(dtoRetailTransactionLineItem,mapOfRetailTransactionLineItemModelsById.get(relModelId),relModelId);
			// Items are re-added in the DTO's order, so the model list ends up ordered as in the
			// DTO.
			argModel.addRetailTransactionLineItem(modelRetailTransactionLineItem);
		}

		// The links follow the same index, clear and rebuild pattern as the line items: a matching
		// id updates the existing link, and links absent from the DTO are removed.
		Map<PosTransactionLinkId, IPosTransactionLink> mapOfPosTransactionLinkModelsById = argModel.getTransactionLinks().stream().collect(Collectors.toMap(e -> (PosTransactionLinkId) e.getObjectId(), e -> e));
		argModel.getTransactionLinks().clear();

		for(PosTransactionLink dtoPosTransactionLink: argDto.getTransactionLinks())
		{
			MapperPosTransactionLink mapperPosTransactionLink = MapperPosTransactionLink.getInstance();
			PosTransactionLinkId relModelId = mapperPosTransactionLink.createModelId(dtoPosTransactionLink);
			// A null from the index, for a link id not yet present on the model, lets the link
			// mapper obtain a fresh model.
			IPosTransactionLink modelPosTransactionLink = mapperPosTransactionLink.dtoToModel(dtoPosTransactionLink,mapOfPosTransactionLinkModelsById.get(relModelId),relModelId);
			argModel.addPosTransactionLink(modelPosTransactionLink);
		}

		// Notes are reconciled by TransactionNotesId in the same way, and a duplicate id among
		// existing notes makes toMap throw.
		Map<TransactionNotesId, ITransactionNotes> mapOfTransactionNotesModelsById = argModel.getTransactionNotes().stream().collect(Collectors.toMap(e -> (TransactionNotesId) e.getObjectId(), e -> e));
		argModel.getTransactionNotes().clear();

		for(TransactionNotes dtoTransactionNotes: argDto.getTransactionNotes())
		{
			MapperTransactionNotes mapperTransactionNotes = MapperTransactionNotes.getInstance();
			TransactionNotesId relModelId = mapperTransactionNotes.createModelId(dtoTransactionNotes);
			// An existing note with the same id is updated in place; otherwise a new one is
			// created.
			ITransactionNotes modelTransactionNotes = mapperTransactionNotes.dtoToModel(dtoTransactionNotes,mapOfTransactionNotesModelsById.get(relModelId),relModelId);
			argModel.addTransactionNotes(modelTransactionNotes);
		}

		// Properties are reconciled by PosTransactionPropertyId in the same way; a DTO with no
		// properties leaves the model with none.
		Map<PosTransactionPropertyId, IPosTransactionProperty> mapOfPosTransactionPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PosTransactionPropertyId) e.getObjectId(), e -> e));
		argModel.getProperties().clear();

		for(PosTransactionProperty dtoPosTransactionProperty: argDto.getProperties())
		{
			MapperPosTransactionProperty mapperPosTransactionProperty = MapperPosTransactionProperty.getInstance();
			PosTransactionPropertyId relModelId = mapperPosTransactionProperty.createModelId(dtoPosTransactionProperty);
			// An existing property with the same id is reused; otherwise a new model is created
			// under relModelId.
			IPosTransactionProperty modelPosTransactionProperty = mapperPosTransactionProperty.dtoToModel(dtoPosTransactionProperty,mapOfPosTransactionPropertyModelsById.get(relModelId),relModelId);
			argModel.addPosTransactionProperty(modelPosTransactionProperty);
		}

		// Returns the same object that was passed in or procured, so callers holding argModel see
		// all the changes.
		return argModel;
	}



	 /**
	  * Mirrors the dtoToModel chain in the same order, testing model interfaces instead of DTO
	  * classes. A null model matches nothing and falls through.
	  */
	 public PosTransaction modelToDto(IPosTransaction argModel) throws Exception
	 {
        if(argModel instanceof IGiftRegistryTransaction)
	  	 { return MapperGiftRegistryTransaction.getInstance().modelToDto((IGiftRegistryTransaction)argModel);
	  	  }
	  	else if(argModel instanceof ISessionControlTransaction)
	  	 { return MapperSessionControlTransaction.getInstance().modelToDto((ISessionControlTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IPostVoidTransaction)
	  	 { return MapperPostVoidTransaction.getInstance().modelToDto((IPostVoidTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IInventoryTransaction)
	  	 { return MapperInventoryTransaction.getInstance().modelToDto((IInventoryTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IMovementPendingTransaction)
	  	 { return MapperMovementPendingTransaction.getInstance().modelToDto((IMovementPendingTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IEscrowTransaction)
	  	 { return MapperEscrowTransaction.getInstance().modelToDto((IEscrowTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IExchangeRateTransaction)
	  	 { return MapperExchangeRateTransaction.getInstance().modelToDto((IExchangeRateTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IRainCheckTransaction)
	  	 { return MapperRainCheckTransaction.getInstance().modelToDto((IRainCheckTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IEngagementTransaction)
	  	 { return MapperEngagementTransaction.getInstance().modelToDto((IEngagementTransaction)argModel);
	  	  }
	  	else if(argModel instanceof INoSaleTransaction)
	  	 { return MapperNoSaleTransaction.getInstance().modelToDto((INoSaleTransaction)argModel);
	  	  }
	  	else if(argModel instanceof ITenderControlTransaction)
	  	 { return MapperTenderControlTransaction.getInstance().modelToDto((ITenderControlTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IReprintReceiptTransaction)
	  	 { return MapperReprintReceiptTransaction.getInstance().modelToDto((IReprintReceiptTransaction)argModel);
	  	  }
	  	else if(argModel instanceof ITimeclockTransaction)
	  	 { return MapperTimeclockTransaction.getInstance().modelToDto((ITimeclockTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IRetailTransaction)
	  	 { return MapperRetailTransaction.getInstance().modelToDto((IRetailTransaction)argModel);
	  	  }
	  	else if(argModel instanceof ITillControlTransaction)
	  	 { return MapperTillControlTransaction.getInstance().modelToDto((ITillControlTransaction)argModel);
	  	  }
	  	else if(argModel instanceof IInventorySummaryCountTransaction)
	  	 { return MapperInventorySummaryCountTransaction.getInstance().modelToDto((IInventorySummaryCountTransaction)argModel);
	  	  }
	  	// Passes a null DTO, so the Impl method allocates a plain PosTransaction.
	  	return this.modelToDtoImpl(argModel, null);
	  }



	/**
	 * Accepts an existing DTO so that the base fields can be filled into an object the caller
	 * already holds. A null argDto is replaced by a new PosTransaction, and a null model returns
	 * null.
	 */
	protected PosTransaction modelToDtoImpl(IPosTransaction argModel, PosTransaction argDto) throws Exception
	{
		if (argModel == null) { return null; }
		if (argDto == null) { argDto = new PosTransaction(); }
		// The superclass copy runs first, so for any field it also sets, the DAO values copied
		// below win.
		super.modelToDtoImpl(argModel, argDto);
		// Values are read directly from the DAO, so the model must be an IDataModelImpl backed by
		// a PosTransactionDAO, or the cast throws.
		PosTransactionDAO theDao = (PosTransactionDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setBeginDateTimestamp(theDao.getBeginDateTimestamp());
		argDto.setEndDateTimestamp(theDao.getEndDateTimestamp());
		argDto.setKeyedOffline(theDao.getKeyedOffline());
		argDto.setSessionId(theDao.getSessionId());
		argDto.setOperatorPartyId(theDao.getOperatorPartyId());
		argDto.setPosted(theDao.getPosted());
		argDto.setClassName(theDao.getClassName());
		argDto.setTotal(theDao.getTotal());
		argDto.setTaxAmount(theDao.getTaxAmount());
		argDto.setRoundedAmount(theDao.getRoundedAmount());
		argDto.setSubtotal(theDao.getSubtotal());
		argDto.setTransactionCancelledReasonCode(theDao.getTransactionCancelledReasonCode());
		argDto.setTransactionTypeCode(theDao.getTransactionTypeCode());
		argDto.setTransactionStatusCode(theDao.getTransactionStatusCode());
		argDto.setPostVoid(theDao.getPostVoid());
		argDto.setGenericStorage(theDao.getGenericStorage());
		argDto.setBeginTimeInt(theDao.getBeginTimeInt());
		argDto.setCashDrawerId(theDao.getCashDrawerId());
		argDto.setFlashSalesFlag(theDao.getFlashSalesFlag());
		argDto.setFiscalNumber(theDao.getFiscalNumber());
		argDto.setDeviceId(theDao.getDeviceId());
		argDto.setFiscalSessionNumber(theDao.getFiscalSessionNumber());
		argDto.setTransactionDate(theDao.getTransactionDate());


		// A model without an operator party leaves the DTO's party unset rather than writing null
		// explicitly.
		IParty operatorParty = (IParty) argModel.getOperatorParty();
		if(operatorParty != null)
		{
			argDto.setOperatorParty(MapperParty.getInstance().modelToDto(operatorParty));
		}
		
		// Each collection is copied into a new ArrayList, so the DTO never shares the model's
		// list. For example, a model with three line items yields a list of three DTOs in the
		// model's iteration order.
		List<RetailTransactionLineItem> listRetailTransactionLineItem = new ArrayList<RetailTransactionLineItem>();
		for(IRetailTransactionLineItem modelRetailTransactionLineItem: argModel.getRetailTransactionLineItems())
		{
			listRetailTransactionLineItem.add(MapperRetailTransactionLineItem.getInstance().modelToDto(modelRetailTransactionLineItem));
		}
		argDto.setRetailTransactionLineItems(listRetailTransactionLineItem);
		
		// Links are converted one by one through the shared link mapper, and an empty model list
		// produces an empty DTO list.
		List<PosTransactionLink> listPosTransactionLink = new ArrayList<PosTransactionLink>();
		for(IPosTransactionLink modelPosTransactionLink: argModel.getTransactionLinks())
		{
			listPosTransactionLink.add(MapperPosTransactionLink.getInstance().modelToDto(modelPosTransactionLink));
		}
		argDto.setTransactionLinks(listPosTransactionLink);
		
		// Notes are built the same way, and a new list replaces whatever note list the DTO held
		// before.
		List<TransactionNotes> listTransactionNotes = new ArrayList<TransactionNotes>();
		for(ITransactionNotes modelTransactionNotes: argModel.getTransactionNotes())
		{
			listTransactionNotes.add(MapperTransactionNotes.getInstance().modelToDto(modelTransactionNotes));
		}
		argDto.setTransactionNotes(listTransactionNotes);
		
		// Properties are copied last, each through the shared property mapper.
		List<PosTransactionProperty> listPosTransactionProperty = new ArrayList<PosTransactionProperty>();
		for(IPosTransactionProperty modelPosTransactionProperty: argModel.getProperties())
		{
			listPosTransactionProperty.add(MapperPosTransactionProperty.getInstance().modelToDto(modelPosTransactionProperty));
		}
		argDto.setProperties(listPosTransactionProperty);
		
		// Returns argDto, which is the caller's own object when one was supplied and otherwise the
		// one created above.
		return argDto;
	}


}
