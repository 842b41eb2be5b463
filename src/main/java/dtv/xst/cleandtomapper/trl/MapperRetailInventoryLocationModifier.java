/*
 * Converts a retail inventory location modifier between its clean DTO and its persistence model in
 * both directions, including its list of child properties. dtoToModelImpl works out the key, gets
 * a model, copies every scalar field onto the model's DAO and then rebuilds the property list
 * through the property mapper, reusing child models whose ids match. modelToDtoImpl reads the same
 * fields back from the DAO and builds a new property DTO list. Callers share one instance,
 * obtained through getInstance.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailInventoryLocationModifier;
import dtv.xst.cleandto.trl.RetailInventoryLocationModifierProperty;
import dtv.xst.dao.trl.IRetailInventoryLocationModifier;
import dtv.xst.dao.trl.IRetailInventoryLocationModifierProperty;
import dtv.xst.dao.trl.RetailInventoryLocationModifierId;
import dtv.xst.dao.trl.RetailInventoryLocationModifierPropertyId;
import dtv.xst.dao.trl.impl.RetailInventoryLocationModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperRetailInventoryLocationModifier extends AbstractCleanDTOMapper
{

	/**
	 * Starts empty and is filled by the first getInstance call that wins the compareAndSet; after
	 * that it never changes.
	 */
	private static AtomicReference<MapperRetailInventoryLocationModifier> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Two threads can each build a mapper at the same time, but only the one whose compareAndSet
	 * succeeds is stored, and the losing thread returns that stored one, so every caller gets the
	 * same instance.
	 */
	public static MapperRetailInventoryLocationModifier getInstance()
	{
		MapperRetailInventoryLocationModifier mapper = ATOMICINSTANCE.get();
		if (mapper == null)
		{
			mapper = new MapperRetailInventoryLocationModifier();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper))
			{
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Copies the seven key fields from the DTO into a new id without checking them, so a null DTO
	 * throws NullPointerException here.
	 */
	public RetailInventoryLocationModifierId createModelId(RetailInventoryLocationModifier argDto)
		throws
			Exception
	{
		RetailInventoryLocationModifierId id = new RetailInventoryLocationModifierId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
		id.setModifierSequence(argDto.getModifierSequence());
		return id;
	}

	public IRetailInventoryLocationModifier dtoToModel(RetailInventoryLocationModifier argDto)
		throws
			Exception
	{
		// Passes null for both the model and the id, so dtoToModelImpl derives the id from the DTO
		// and procures the model itself.
		return dtoToModel(argDto, null, null);
	}

	public IRetailInventoryLocationModifier dtoToModel(RetailInventoryLocationModifier argDto,
			IRetailInventoryLocationModifier argModel, RetailInventoryLocationModifierId argObjectId)
		throws
			Exception
	{
		return dtoToModelImpl(argDto, argModel, argObjectId);
	}

	/**
	 * Returns null for a null DTO. A supplied model is updated in place and returned; otherwise
	 * one is procured for the id.
	 */
	protected IRetailInventoryLocationModifier dtoToModelImpl(RetailInventoryLocationModifier argDto,
			IRetailInventoryLocationModifier argModel, RetailInventoryLocationModifierId argObjectId)
		throws
			Exception
	{
		if (argDto == null)
		{
			return null;
		}
		RetailInventoryLocationModifier dto = argDto;
		// The id must be settled before procureModel, which looks the model up by it; a supplied
		// id takes precedence over the DTO's key fields.
		RetailInventoryLocationModifierId modelId = argObjectId != null ? argObjectId : createModelId(dto);
		if (argModel == null)
		{
			argModel =
					(IRetailInventoryLocationModifier) procureModel(modelId, IRetailInventoryLocationModifier.class);
		}

		// Runs before the DAO writes below, so for the fields copied here those writes are the
		// last ones made.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl backed by a RetailInventoryLocationModifierDAO; any
		// other kind throws ClassCastException.
		RetailInventoryLocationModifierDAO theDao = (RetailInventoryLocationModifierDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(dto.getOrganizationId());
		theDao.setRetailLocationId(dto.getRetailLocationId());
		theDao.setBusinessDate(dto.getBusinessDate());
		theDao.setWorkstationId(dto.getWorkstationId());
		theDao.setTransactionSequence(dto.getTransactionSequence());
		theDao.setTransactionLineItemSequence(dto.getTransactionLineItemSequence());
		theDao.setModifierSequence(dto.getModifierSequence());
		theDao.setSerialNumber(dto.getSerialNumber());
		theDao.setSourceLocationId(dto.getSourceLocationId());
		theDao.setSourceBucketId(dto.getSourceBucketId());
		theDao.setDestinationLocationId(dto.getDestinationLocationId());
		theDao.setDestinationBucketId(dto.getDestinationBucketId());
		theDao.setQuantity(dto.getQuantity());
		theDao.setActionCode(dto.getActionCode());
		theDao.setVoid(dto.getVoid());
		theDao.setItemId(dto.getItemId());

		// Indexes the current child models by id before the list is cleared, so matches can still
		// be found afterwards; two children with equal ids make Collectors.toMap throw
		// IllegalStateException.
		Map<RetailInventoryLocationModifierPropertyId, IRetailInventoryLocationModifierProperty> mapOfRetailInventoryLocationModifierPropertyModelsById =
				argModel.getProperties()
						.stream()
						.collect(Collectors.toMap(e -> (RetailInventoryLocationModifierPropertyId) e.getObjectId(), e -> e));
		// Must come after the map is built, because the stream reads this same list. Children that
		// have no counterpart in the DTO are not re-added.
		argModel.getProperties().clear();
		for (RetailInventoryLocationModifierProperty dtoRetailInventoryLocationModifierProperty : dto.getProperties())
		{
			MapperRetailInventoryLocationModifierProperty mapperRetailInventoryLocationModifierProperty =
					MapperRetailInventoryLocationModifierProperty.getInstance();
			// The lookup relies on the property id's equals and hashCode. For example, if the
			// model holds properties A and B and the DTO holds B and C, B's model is reused and
			// updated, C gets null and is procured, and A drops out.
			RetailInventoryLocationModifierPropertyId relModelId =
					mapperRetailInventoryLocationModifierProperty.createModelId(dtoRetailInventoryLocationModifierProperty);
			IRetailInventoryLocationModifierProperty modelRetailInventoryLocationModifierProperty =
					mapperRetailInventoryLocationModifierProperty.dtoToModel(dtoRetailInventoryLocationModifierProperty,
							mapOfRetailInventoryLocationModifierPropertyModelsById.get(relModelId),
							relModelId);
			// The rebuilt list follows the order of the DTO's properties.
			argModel.addRetailInventoryLocationModifierProperty(modelRetailInventoryLocationModifierProperty);
		}

		return argModel;
	}

	public RetailInventoryLocationModifier modelToDto(IRetailInventoryLocationModifier argModel)
		throws
			Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Returns null for a null model. The public path always passes a null DTO, so a new one is
	 * created and filled.
	 */
	protected RetailInventoryLocationModifier modelToDtoImpl(IRetailInventoryLocationModifier argModel,
			RetailInventoryLocationModifier argDto)
		throws
			Exception
	{
		if (argModel == null)
		{
			return null;
		}
		if (argDto == null)
		{
			argDto = new RetailInventoryLocationModifier();
		}

		super.modelToDtoImpl(argModel, argDto);

		RetailInventoryLocationModifierDAO theDao = (RetailInventoryLocationModifierDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
		argDto.setModifierSequence(theDao.getModifierSequence());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setSourceLocationId(theDao.getSourceLocationId());
		argDto.setSourceBucketId(theDao.getSourceBucketId());
		argDto.setDestinationLocationId(theDao.getDestinationLocationId());
		argDto.setDestinationBucketId(theDao.getDestinationBucketId());
		argDto.setQuantity(theDao.getQuantity());
		argDto.setActionCode(theDao.getActionCode());
		argDto.setVoid(theDao.getVoid());
		argDto.setItemId(theDao.getItemId());

		// Always a new list that replaces whatever the DTO held, with one DTO for each model
		// property, in the model's order.
		List<RetailInventoryLocationModifierProperty> listRetailInventoryLocationModifierProperty =
				new ArrayList<RetailInventoryLocationModifierProperty>();
		for (IRetailInventoryLocationModifierProperty modelRetailInventoryLocationModifierProperty : argModel.getProperties())
		{
			listRetailInventoryLocationModifierProperty.add(MapperRetailInventoryLocationModifierProperty.getInstance()
					.modelToDto(modelRetailInventoryLocationModifierProperty));
		}
		argDto.setProperties(listRetailInventoryLocationModifierProperty);
		return argDto;
	}

}
