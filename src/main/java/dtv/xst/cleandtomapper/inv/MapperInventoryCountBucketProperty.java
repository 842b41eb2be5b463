/*
 * Maps one inventory count bucket property, a typed value identified by a property code, between
 * its DTO and its persistence model. The bucket mapper calls this for each property. DTO to model
 * reuses a given model or procures one for the five-part key, then writes each field into the
 * model's DAO. Model to DTO copies the same fields back. There are no child collections. The type
 * field and the string, date and decimal value fields are copied one for one, with no check of
 * which value goes with which type.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountBucketProperty;
import dtv.xst.dao.inv.IInventoryCountBucketProperty;
import dtv.xst.dao.inv.InventoryCountBucketPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountBucketPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public  class   MapperInventoryCountBucketProperty  extends  AbstractCleanDTOMapper  {
	private   static   AtomicReference<MapperInventoryCountBucketProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountBucketProperty>();

	public  static   MapperInventoryCountBucketProperty  getInstance()   {
		MapperInventoryCountBucketProperty       mapper = ATOMICINSTANCE.get();
		if  (mapper == null)  {
			mapper = new MapperInventoryCountBucketProperty();
			if  (ATOMICINSTANCE.compareAndSet(null, mapper))  {
			}
			else  {
				mapper = ATOMICINSTANCE.get();
			}
		}
		return   mapper;
	}

	/**
	 * The key is the bucket's four-part key plus the property code, so within one bucket each code
	 * names one property. A null DTO throws a NullPointerException.
	 */
	public  InventoryCountBucketPropertyId   createModelId(InventoryCountBucketProperty   argDto)  throws  Exception   {
		InventoryCountBucketPropertyId   id = new   InventoryCountBucketPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setInventoryCountId(argDto.getInventoryCountId());
		id.setInventoryBucketId(argDto.getInventoryBucketId());
		id.setPropertyCode(argDto.getPropertyCode());
		return   id;
	}

	public  IInventoryCountBucketProperty     dtoToModel(InventoryCountBucketProperty   argDto)  throws  Exception   {
		return   dtoToModel(argDto, null, null);
	}

	public  IInventoryCountBucketProperty     dtoToModel(InventoryCountBucketProperty argDto, IInventoryCountBucketProperty argModel, InventoryCountBucketPropertyId argModelId)  throws  Exception  {
		return   dtoToModelImpl(argDto,argModel,argModelId);
	}

	/**
	 * Null DTO gives null. Otherwise the model comes from argModel if given, or is procured for
	 * argModelId or a freshly built id.
	 */
	protected  IInventoryCountBucketProperty    dtoToModelImpl(InventoryCountBucketProperty   argDto, IInventoryCountBucketProperty     argModel, InventoryCountBucketPropertyId argModelId)  throws  Exception   {
		IInventoryCountBucketProperty       returnModel = null;
		InventoryCountBucketPropertyId      modelId = null;

		if  (argDto == null)   {   return   returnModel;
		}

		modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if  (argModel == null)  {
			returnModel = (IInventoryCountBucketProperty)   procureModel(modelId,IInventoryCountBucketProperty.class);
		}   else   returnModel = argModel;

		super.dtoToModelImpl(argDto,returnModel, modelId);

		// The DAO key fields come from the DTO even when argModelId was supplied. The bucket
		// mapper builds that id from the same DTO, so they match on its path.
		InventoryCountBucketPropertyDAO   theDao = (InventoryCountBucketPropertyDAO)((IDataModelImpl)returnModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setInventoryCountId(argDto.getInventoryCountId());
		theDao.setInventoryBucketId(argDto.getInventoryBucketId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return   returnModel;
	}

	public  InventoryCountBucketProperty modelToDto(IInventoryCountBucketProperty argModel)  throws  Exception  {
		return   modelToDtoImpl(argModel, null);
	}

	/**
	 * Fills a caller-supplied DTO or a new one. The base step runs first, and then the DAO values
	 * below replace whatever it set for these fields.
	 */
	protected  InventoryCountBucketProperty modelToDtoImpl(IInventoryCountBucketProperty argModel, InventoryCountBucketProperty   argDto)  throws  Exception  {
		InventoryCountBucketProperty       returnDto = null;

		if  (argModel == null)  {   return   returnDto;
		}
		returnDto =  (argDto == null) ? new  InventoryCountBucketProperty() : argDto;

		super.modelToDtoImpl(argModel, returnDto);

		// The cast to IDataModelImpl throws ClassCastException for any other model implementation.
		InventoryCountBucketPropertyDAO   theDao = (InventoryCountBucketPropertyDAO)((IDataModelImpl)argModel).getDAO();
		returnDto.setOrganizationId(theDao.getOrganizationId());
		returnDto.setRetailLocationId(theDao.getRetailLocationId());
		returnDto.setInventoryCountId(theDao.getInventoryCountId());
		returnDto.setInventoryBucketId(theDao.getInventoryBucketId());
		returnDto.setPropertyCode(theDao.getPropertyCode());
		returnDto.setType(theDao.getType());
		returnDto.setStringValue(theDao.getStringValue());
		returnDto.setDateValue(theDao.getDateValue());
		returnDto.setDecimalValue(theDao.getDecimalValue());

		return   returnDto;
	}
}
