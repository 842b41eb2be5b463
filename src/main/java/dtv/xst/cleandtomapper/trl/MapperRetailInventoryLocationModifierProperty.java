/*
 * Maps a single retail inventory location modifier property between its clean DTO and its
 * persistence model. It has no children of its own. Both directions copy the key fields plus a
 * type code and three typed value slots (string, date and decimal) directly between the DTO and
 * the model's DAO. The parent modifier mapper calls this mapper once for each property, passing in
 * a reused model and a precomputed id.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailInventoryLocationModifierProperty;
import dtv.xst.dao.trl.IRetailInventoryLocationModifierProperty;
import dtv.xst.dao.trl.RetailInventoryLocationModifierPropertyId;
import dtv.xst.dao.trl.impl.RetailInventoryLocationModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRetailInventoryLocationModifierProperty extends AbstractCleanDTOMapper
{

	/**
	 * Starts empty and is filled once by getInstance; afterwards every caller reads the same
	 * mapper.
	 */
	private static AtomicReference<MapperRetailInventoryLocationModifierProperty> ATOMICINSTANCE =
			new AtomicReference<>();

	/**
	 * If several threads race, each may construct a mapper, but compareAndSet stores only the
	 * first, and the others return that stored one.
	 */
	public static MapperRetailInventoryLocationModifierProperty getInstance()
	{
		MapperRetailInventoryLocationModifierProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null)
		{
			mapper = new MapperRetailInventoryLocationModifierProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper))
			{
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Uses the parent modifier's seven key fields plus the property code, so two properties of one
	 * modifier are told apart only by their property code. A null DTO throws NullPointerException.
	 */
	public RetailInventoryLocationModifierPropertyId createModelId(RetailInventoryLocationModifierProperty argDto)
		throws
			Exception
	{
		RetailInventoryLocationModifierPropertyId id = new RetailInventoryLocationModifierPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
		id.setModifierSequence(argDto.getModifierSequence());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	public IRetailInventoryLocationModifierProperty dtoToModel(RetailInventoryLocationModifierProperty argDto)
		throws
			Exception
	{
		return dtoToModel(argDto, null, null);
	}

	/**
	 * This is the entry point the parent mapper uses, passing any existing child model whose id
	 * matched and the id it already computed.
	 */
	public IRetailInventoryLocationModifierProperty dtoToModel(RetailInventoryLocationModifierProperty argDto,
			IRetailInventoryLocationModifierProperty argModel,
			RetailInventoryLocationModifierPropertyId argObjectId)
		throws
			Exception
	{
		return dtoToModelImpl(argDto, argModel, argObjectId);
	}

	protected IRetailInventoryLocationModifierProperty dtoToModelImpl(RetailInventoryLocationModifierProperty argDto,
			IRetailInventoryLocationModifierProperty argModel,
			RetailInventoryLocationModifierPropertyId argObjectId)
		throws
			Exception
	{
		// A null DTO yields null, so nothing is built.
		if (argDto == null)
		{
			return null;
		}
		RetailInventoryLocationModifierProperty dto = argDto;
		// The parent passes the id it built with createModelId; the id is recomputed only when the
		// caller gives none.
		RetailInventoryLocationModifierPropertyId modelId = argObjectId != null ? argObjectId : createModelId(dto);
		if (argModel == null)
		{
			// Only reached when no existing model matched, which is the case for a property that
			// is new to the parent.
			argModel = (IRetailInventoryLocationModifierProperty) procureModel(modelId,
					IRetailInventoryLocationModifierProperty.class);
		}

		// Base class mapping runs first, and the DAO writes that follow are the last ones made for
		// these fields.
		super.dtoToModelImpl(argDto, argModel, modelId);

		RetailInventoryLocationModifierPropertyDAO theDao =
				(RetailInventoryLocationModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(dto.getOrganizationId());
		theDao.setRetailLocationId(dto.getRetailLocationId());
		theDao.setBusinessDate(dto.getBusinessDate());
		theDao.setWorkstationId(dto.getWorkstationId());
		theDao.setTransactionSequence(dto.getTransactionSequence());
		theDao.setTransactionLineItemSequence(dto.getTransactionLineItemSequence());
		theDao.setModifierSequence(dto.getModifierSequence());
		theDao.setPropertyCode(dto.getPropertyCode());
		// All four are copied as they stand, with no check that the value held matches the type
		// code.
		theDao.setType(dto.getType());
		theDao.setStringValue(dto.getStringValue());
		theDao.setDateValue(dto.getDateValue());
		theDao.setDecimalValue(dto.getDecimalValue());

		return argModel;
	}

	public RetailInventoryLocationModifierProperty modelToDto(IRetailInventoryLocationModifierProperty argModel)
		throws
			Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	protected RetailInventoryLocationModifierProperty modelToDtoImpl(IRetailInventoryLocationModifierProperty argModel,
			RetailInventoryLocationModifierProperty argDto)
		throws
			Exception
	{
		// A null model yields null; a null DTO is replaced by a new one before filling.
		if (argModel == null)
		{
			return null;
		}
		if (argDto == null)
		{
			argDto = new RetailInventoryLocationModifierProperty();
		}

		// Base class fields are copied first, then the DAO values below.
		super.modelToDtoImpl(argModel, argDto);

		RetailInventoryLocationModifierPropertyDAO theDao =
				(RetailInventoryLocationModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
		argDto.setModifierSequence(theDao.getModifierSequence());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		// Every value slot is copied, including any that are null.
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
