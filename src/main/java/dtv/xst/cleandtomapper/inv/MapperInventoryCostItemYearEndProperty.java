/*
 * Converts one inventory cost item year-end property between its DTO and its persistence model, in
 * both directions, through a single shared mapper instance from getInstance. For DTO to model,
 * createModelId builds the five-part key, an existing model is reused or one is procured for that
 * key, the base mapper runs, and then each field is written into the model's DAO. For model to
 * DTO, the base mapper runs first and then each DAO field is copied back. Both directions return
 * null for null input and use no state other than the shared instance.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCostItemYearEndProperty;
import dtv.xst.dao.inv.IInventoryCostItemYearEndProperty;
import dtv.xst.dao.inv.InventoryCostItemYearEndPropertyId;
import dtv.xst.dao.inv.impl.InventoryCostItemYearEndPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public  class   MapperInventoryCostItemYearEndProperty  extends  AbstractCleanDTOMapper  {
	/**
	 * Holds the one shared mapper; it starts empty and is filled the first time getInstance wins
	 * the compare-and-set, and after that it never changes.
	 */
	private   static   AtomicReference<MapperInventoryCostItemYearEndProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryCostItemYearEndProperty>();

	/**
	 * Lazily creates the shared instance without locking. If two threads race, both build a
	 * mapper, but only the first compareAndSet succeeds; the loser drops its own object and
	 * re-reads the stored one, so every caller gets the same instance.
	 */
	public  static   MapperInventoryCostItemYearEndProperty  getInstance()   {
		MapperInventoryCostItemYearEndProperty       mapper = ATOMICINSTANCE.get();
		if  (mapper == null)  {
			mapper = new MapperInventoryCostItemYearEndProperty();
			if  (ATOMICINSTANCE.compareAndSet(null, mapper))  {
			}
			else  {
				mapper = ATOMICINSTANCE.get();
			}
		}
		return   mapper;
	}

	/**
	 * Copies the five key fields from the DTO into a new id. A null DTO fails with a
	 * NullPointerException here, so dtoToModelImpl calls this only after its own null check.
	 */
	public  InventoryCostItemYearEndPropertyId   createModelId(InventoryCostItemYearEndProperty   argDto)  throws  Exception   {
		InventoryCostItemYearEndPropertyId   id = new   InventoryCostItemYearEndPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setFiscalYear(argDto.getFiscalYear());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setItemId(argDto.getItemId());
		id.setPropertyCode(argDto.getPropertyCode());
		return   id;
	}

	public  IInventoryCostItemYearEndProperty     dtoToModel(InventoryCostItemYearEndProperty   argDto)  throws  Exception   {
		return   dtoToModel(argDto, null, null);
	}

	public  IInventoryCostItemYearEndProperty     dtoToModel(InventoryCostItemYearEndProperty argDto, IInventoryCostItemYearEndProperty argModel, InventoryCostItemYearEndPropertyId argModelId)  throws  Exception  {
		return   dtoToModelImpl(argDto,argModel,argModelId);
	}

	/**
	 * A null DTO yields null before any model is touched. A caller-supplied model and id take
	 * priority over procuring a new model or deriving a new id.
	 */
	protected  IInventoryCostItemYearEndProperty    dtoToModelImpl(InventoryCostItemYearEndProperty   argDto, IInventoryCostItemYearEndProperty     argModel, InventoryCostItemYearEndPropertyId argModelId)  throws  Exception   {
		IInventoryCostItemYearEndProperty       returnModel = null;
		InventoryCostItemYearEndPropertyId      modelId = null;

		if  (argDto == null)   {   return   returnModel;
		}

		// When a caller passes its own id, that id picks the model, but the DAO key fields below
		// are still copied from the DTO. The parent mappers build the id from the same DTO, so the
		// two stay in step there.
		modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if  (argModel == null)  {
			returnModel = (IInventoryCostItemYearEndProperty)   procureModel(modelId,IInventoryCostItemYearEndProperty.class);
		}   else   returnModel = argModel;

		super.dtoToModelImpl(argDto,returnModel, modelId);

		// Fields are written on the model's DAO rather than through the interface, and the cast
		// fails with ClassCastException if the model is not an IDataModelImpl. Because these
		// writes follow the superclass call, they take precedence over any value it put in the
		// same fields.
		InventoryCostItemYearEndPropertyDAO   theDao = (InventoryCostItemYearEndPropertyDAO)((IDataModelImpl)returnModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setFiscalYear(argDto.getFiscalYear());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setItemId(argDto.getItemId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return   returnModel;
	}

	public  InventoryCostItemYearEndProperty modelToDto(IInventoryCostItemYearEndProperty argModel)  throws  Exception  {
		return   modelToDtoImpl(argModel, null);
	}

	/**
	 * Fills the caller's DTO when one is given, or a new one otherwise. Each field is read from
	 * the DAO after the superclass step, so these values win over anything the base set for the
	 * same fields.
	 */
	protected  InventoryCostItemYearEndProperty modelToDtoImpl(IInventoryCostItemYearEndProperty argModel, InventoryCostItemYearEndProperty   argDto)  throws  Exception  {
		InventoryCostItemYearEndProperty       returnDto = null;

		if  (argModel == null)  {   return   returnDto;
		}
		returnDto =  (argDto == null) ? new  InventoryCostItemYearEndProperty() : argDto;

		super.modelToDtoImpl(argModel, returnDto);

		InventoryCostItemYearEndPropertyDAO   theDao = (InventoryCostItemYearEndPropertyDAO)((IDataModelImpl)argModel).getDAO();
		returnDto.setOrganizationId(theDao.getOrganizationId());
		returnDto.setFiscalYear(theDao.getFiscalYear());
		returnDto.setRetailLocationId(theDao.getRetailLocationId());
		returnDto.setItemId(theDao.getItemId());
		returnDto.setPropertyCode(theDao.getPropertyCode());
		returnDto.setType(theDao.getType());
		returnDto.setStringValue(theDao.getStringValue());
		returnDto.setDateValue(theDao.getDateValue());
		returnDto.setDecimalValue(theDao.getDecimalValue());

		return   returnDto;
	}
}
