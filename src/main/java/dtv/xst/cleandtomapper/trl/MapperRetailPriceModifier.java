/*
 * Converts a retail price modifier between its clean DTO and its persistence model in both
 * directions. It handles an optional reason line item and a list of child properties.
 * dtoToModelImpl settles the key, procures or reuses a model and copies the key, amount, code and
 * discount-reference fields onto the DAO. It then maps the reason line item through the line item
 * mapper and rebuilds the properties through the property mapper, reusing child models whose ids
 * match. modelToDtoImpl reverses each step into a new DTO. Callers share one instance from
 * getInstance.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailPriceModifier;
import dtv.xst.cleandto.trl.RetailPriceModifierProperty;
import dtv.xst.cleandto.trl.RetailTransactionLineItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailPriceModifierProperty;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.RetailPriceModifierId;
import dtv.xst.dao.trl.RetailPriceModifierPropertyId;
import dtv.xst.dao.trl.impl.RetailPriceModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperRetailPriceModifier extends AbstractCleanDTOMapper
{

	/**
	 * Starts empty and is set once by the first successful compareAndSet in getInstance.
	 */
	private static AtomicReference<MapperRetailPriceModifier> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Concurrent first callers may each construct a mapper, but only the stored one is ever
	 * returned, because a caller whose compareAndSet fails reads back the winner.
	 */
	public static MapperRetailPriceModifier getInstance()
	{
		MapperRetailPriceModifier mapper = ATOMICINSTANCE.get();
		if (mapper == null)
		{
			mapper = new MapperRetailPriceModifier();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper))
			{
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Builds the key from seven DTO fields with no checks, so a null DTO throws
	 * NullPointerException. Line item and modifier sequence numbers are set before the transaction
	 * sequence, which makes no difference to the id.
	 */
	public RetailPriceModifierId createModelId(RetailPriceModifier argDto)
		throws
			Exception
	{
		RetailPriceModifierId id = new RetailPriceModifierId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		id.setRetailPriceModifierSequenceNbr(argDto.getRetailPriceModifierSequenceNbr());
		id.setTransactionSequence(argDto.getTransactionSequence());
		return id;
	}

	public IRetailPriceModifier dtoToModel(RetailPriceModifier argDto)
		throws
			Exception
	{
		// Null model and id make dtoToModelImpl derive the id from the DTO and procure the model.
		return dtoToModel(argDto, null, null);
	}

	public IRetailPriceModifier dtoToModel(RetailPriceModifier argDto, IRetailPriceModifier argModel,
			RetailPriceModifierId argObjectId)
		throws
			Exception
	{
		return dtoToModelImpl(argDto, argModel, argObjectId);
	}

	/**
	 * A null DTO gives null. A given model is updated in place and returned; otherwise one is
	 * procured for the id.
	 */
	protected IRetailPriceModifier dtoToModelImpl(RetailPriceModifier argDto, IRetailPriceModifier argModel,
			RetailPriceModifierId argObjectId)
		throws
			Exception
	{
		if (argDto == null)
		{
			return null;
		}
		RetailPriceModifier dto = argDto;
		// Settled first because procureModel needs the id; a caller-supplied id overrides the
		// DTO's key fields.
		RetailPriceModifierId modelId = argObjectId != null ? argObjectId : createModelId(dto);
		if (argModel == null)
		{
			argModel = (IRetailPriceModifier) procureModel(modelId, IRetailPriceModifier.class);
		}

		// The DAO writes below come after the base class mapping, so they are the last writes to
		// these fields.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl backed by a RetailPriceModifierDAO, or a
		// ClassCastException is thrown.
		RetailPriceModifierDAO theDao = (RetailPriceModifierDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(dto.getOrganizationId());
		theDao.setRetailLocationId(dto.getRetailLocationId());
		theDao.setBusinessDate(dto.getBusinessDate());
		theDao.setWorkstationId(dto.getWorkstationId());
		theDao.setRetailTransactionLineItemSequence(dto.getRetailTransactionLineItemSequence());
		theDao.setRetailPriceModifierSequenceNbr(dto.getRetailPriceModifierSequenceNbr());
		theDao.setTransactionSequence(dto.getTransactionSequence());
		theDao.setPromotionId(dto.getPromotionId());
		theDao.setPercent(dto.getPercent());
		theDao.setAmount(dto.getAmount());
		theDao.setPriceChangeAmount(dto.getPriceChangeAmount());
		theDao.setNotes(dto.getNotes());
		theDao.setRetailPriceModifierReasonCode(dto.getRetailPriceModifierReasonCode());
		theDao.setVoid(dto.getVoid());
		// These five fields point at another line item, separate from the modifier's own key. They
		// are copied as they stand, without being checked against that line item.
		theDao.setDiscRetailTransactionLineItemSequence(dto.getDiscRetailTransactionLineItemSequence());
		theDao.setDiscRetailLocationId(dto.getDiscRetailLocationId());
		theDao.setDiscWorkstationId(dto.getDiscWorkstationId());
		theDao.setDiscBusinessDate(dto.getDiscBusinessDate());
		theDao.setDiscTransactionSequence(dto.getDiscTransactionSequence());
		theDao.setDiscountCode(dto.getDiscountCode());
		theDao.setPriceChangeReasonCode(dto.getPriceChangeReasonCode());
		theDao.setDealId(dto.getDealId());
		theDao.setDealAmount(dto.getDealAmount());
		theDao.setSerialNumber(dto.getSerialNumber());
		theDao.setDiscountGroupId(dto.getDiscountGroupId());
		theDao.setDescription(dto.getDescription());
		theDao.setDiscountReasonCode(dto.getDiscountReasonCode());
		theDao.setExtendedAmount(dto.getExtendedAmount());
		theDao.setTaxabilityCode(dto.getTaxabilityCode());

		// When the DTO has no reason line item, the model's current one is left untouched rather
		// than cleared.
		RetailTransactionLineItem reasonLineItem = dto.getReasonLineItem();
		if (reasonLineItem != null)
		{
			// Uses the one-argument dtoToModel, so no existing line item model or id from this
			// modifier is passed on.
			argModel.setReasonLineItem(MapperRetailTransactionLineItem.getInstance()
					.dtoToModel(reasonLineItem));
		}

		// Indexes the current child models by id before the list is cleared; two children with
		// equal ids make Collectors.toMap throw IllegalStateException.
		Map<RetailPriceModifierPropertyId, IRetailPriceModifierProperty> mapOfRetailPriceModifierPropertyModelsById =
				argModel.getProperties()
						.stream()
						.collect(Collectors.toMap(e -> (RetailPriceModifierPropertyId) e.getObjectId(), e -> e));
		// Must follow the map build, since the stream reads this list. Properties absent from the
		// DTO are dropped.
		argModel.getProperties().clear();
		for (RetailPriceModifierProperty dtoRetailPriceModifierProperty : dto.getProperties())
		{
			MapperRetailPriceModifierProperty mapperRetailPriceModifierProperty =
					MapperRetailPriceModifierProperty.getInstance();
			// The match relies on the property id's equals and hashCode. For example, with model
			// properties P1 and P2 and DTO properties P2 and P3, P2's model is reused, P3 gets
			// null and is procured, and P1 is gone.
			RetailPriceModifierPropertyId relModelId =
					mapperRetailPriceModifierProperty.createModelId(dtoRetailPriceModifierProperty);
			IRetailPriceModifierProperty modelRetailPriceModifierProperty =
					mapperRetailPriceModifierProperty.dtoToModel(dtoRetailPriceModifierProperty,
							mapOfRetailPriceModifierPropertyModelsById.get(relModelId),
							relModelId);
			// The resulting list follows the DTO's property order.
			argModel.addRetailPriceModifierProperty(modelRetailPriceModifierProperty);
		}

		return argModel;
	}

	public RetailPriceModifier modelToDto(IRetailPriceModifier argModel)
		throws
			Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * A null model gives null. A null DTO, which is always the case on the public path, is
	 * replaced by a new one.
	 */
	protected RetailPriceModifier modelToDtoImpl(IRetailPriceModifier argModel, RetailPriceModifier argDto)
		throws
			Exception
	{
		if (argModel == null)
		{
			return null;
		}
		if (argDto == null)
		{
			argDto = new RetailPriceModifier();
		}

		super.modelToDtoImpl(argModel, argDto);

		RetailPriceModifierDAO theDao = (RetailPriceModifierDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		argDto.setRetailPriceModifierSequenceNbr(theDao.getRetailPriceModifierSequenceNbr());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setPromotionId(theDao.getPromotionId());
		argDto.setPercent(theDao.getPercent());
		argDto.setAmount(theDao.getAmount());
		argDto.setPriceChangeAmount(theDao.getPriceChangeAmount());
		argDto.setNotes(theDao.getNotes());
		argDto.setRetailPriceModifierReasonCode(theDao.getRetailPriceModifierReasonCode());
		argDto.setVoid(theDao.getVoid());
		argDto.setDiscRetailTransactionLineItemSequence(theDao.getDiscRetailTransactionLineItemSequence());
		argDto.setDiscRetailLocationId(theDao.getDiscRetailLocationId());
		argDto.setDiscWorkstationId(theDao.getDiscWorkstationId());
		argDto.setDiscBusinessDate(theDao.getDiscBusinessDate());
		argDto.setDiscTransactionSequence(theDao.getDiscTransactionSequence());
		argDto.setDiscountCode(theDao.getDiscountCode());
		argDto.setPriceChangeReasonCode(theDao.getPriceChangeReasonCode());
		argDto.setDealId(theDao.getDealId());
		argDto.setDealAmount(theDao.getDealAmount());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setDiscountGroupId(theDao.getDiscountGroupId());
		argDto.setDescription(theDao.getDescription());
		argDto.setDiscountReasonCode(theDao.getDiscountReasonCode());
		argDto.setExtendedAmount(theDao.getExtendedAmount());
		argDto.setTaxabilityCode(theDao.getTaxabilityCode());

		// The DTO's reason line item is set only when the model has one. Because the public path
		// always starts from a new DTO, it otherwise stays unset.
		IRetailTransactionLineItem reasonLineItem = argModel.getReasonLineItem();
		if (reasonLineItem != null)
		{
			argDto.setReasonLineItem(MapperRetailTransactionLineItem.getInstance()
					.modelToDto(reasonLineItem));
		}

		// A new list always replaces the DTO's properties, holding one entry for each model
		// property in the model's order.
		List<RetailPriceModifierProperty> listRetailPriceModifierProperty =
				new ArrayList<RetailPriceModifierProperty>();
		for (IRetailPriceModifierProperty modelRetailPriceModifierProperty : argModel.getProperties())
		{
			listRetailPriceModifierProperty.add(MapperRetailPriceModifierProperty.getInstance()
					.modelToDto(modelRetailPriceModifierProperty));
		}
		argDto.setProperties(listRetailPriceModifierProperty);
		return argDto;
	}

}
