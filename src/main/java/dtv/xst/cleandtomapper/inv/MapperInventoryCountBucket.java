/*
 * Maps one inventory count bucket, together with its bucket properties, between its DTO and its
 * persistence model. It is called by the inventory count mapper for each bucket, and in turn hands
 * each property to the bucket property mapper. DTO to model reuses existing property models whose
 * object id matches an incoming DTO property and drops the others, while model to DTO rebuilds the
 * property list. Scalar fields pass through the model's DAO after the base-class step, and each
 * mapper is a single shared instance from getInstance.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountBucket;
import dtv.xst.cleandto.inv.InventoryCountBucketProperty;
import dtv.xst.dao.inv.IInventoryCountBucket;
import dtv.xst.dao.inv.IInventoryCountBucketProperty;
import dtv.xst.dao.inv.InventoryCountBucketId;
import dtv.xst.dao.inv.InventoryCountBucketPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountBucketDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public  class   MapperInventoryCountBucket  extends  AbstractCleanDTOMapper  {
	private   static   AtomicReference<MapperInventoryCountBucket> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountBucket>();

	public  static   MapperInventoryCountBucket  getInstance()   {
		MapperInventoryCountBucket       mapper = ATOMICINSTANCE.get();
		if  (mapper == null)  {
			mapper = new MapperInventoryCountBucket();
			if  (ATOMICINSTANCE.compareAndSet(null, mapper))  {
			}
			else  {
				mapper = ATOMICINSTANCE.get();
			}
		}
		return   mapper;
	}

	/**
	 * The key extends the parent count's three-part key with the bucket id. A null DTO throws a
	 * NullPointerException.
	 */
	public  InventoryCountBucketId   createModelId(InventoryCountBucket   argDto)  throws  Exception   {
		InventoryCountBucketId   id = new   InventoryCountBucketId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setInventoryCountId(argDto.getInventoryCountId());
		id.setInventoryBucketId(argDto.getInventoryBucketId());
		return   id;
	}

	public  IInventoryCountBucket     dtoToModel(InventoryCountBucket   argDto)  throws  Exception   {
		return   dtoToModel(argDto, null, null);
	}

	public  IInventoryCountBucket     dtoToModel(InventoryCountBucket argDto, IInventoryCountBucket argModel, InventoryCountBucketId argModelId)  throws  Exception  {
		return   dtoToModelImpl(argDto,argModel,argModelId);
	}

	/**
	 * Returns null for a null DTO. When the count mapper passes in an existing bucket found by id,
	 * that bucket is updated in place, and no new bucket is procured.
	 */
	protected  IInventoryCountBucket    dtoToModelImpl(InventoryCountBucket   argDto, IInventoryCountBucket     argModel, InventoryCountBucketId argModelId)  throws  Exception   {
		IInventoryCountBucket       returnModel = null;
		InventoryCountBucketId      modelId = null;

		if  (argDto == null)   {   return   returnModel;
		}

		modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if  (argModel == null)  {
			returnModel = (IInventoryCountBucket)   procureModel(modelId,IInventoryCountBucket.class);
		}   else   returnModel = argModel;

		super.dtoToModelImpl(argDto,returnModel, modelId);

		// Writes through the concrete DAO, which needs the model to be an IDataModelImpl. These
		// writes follow the superclass call, so they decide the final value of each of these
		// fields.
		InventoryCountBucketDAO   theDao = (InventoryCountBucketDAO)((IDataModelImpl)returnModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setInventoryCountId(argDto.getInventoryCountId());
		theDao.setInventoryBucketId(argDto.getInventoryBucketId());
		theDao.setCountCycle(argDto.getCountCycle());
		theDao.setBucketStatus(argDto.getBucketStatus());
		theDao.setInventoryBucketName(argDto.getInventoryBucketName());

		// Existing property models are indexed by object id before clearing. For example, if the
		// model has properties X and Y and the DTO sends Y and Z, then Y is updated in place, Z is
		// procured, and X is left out. Duplicate existing ids make Collectors.toMap throw
		// IllegalStateException.
		Map<InventoryCountBucketPropertyId, IInventoryCountBucketProperty> mapOfInventoryCountBucketPropertyModelsById=returnModel.getProperties().stream().collect(Collectors.toMap(e->(InventoryCountBucketPropertyId)e.getObjectId(),e->e));
		returnModel.getProperties().clear();
		// Each DTO property gets its id from the property mapper. That id both finds any existing
		// model to reuse and is passed on, so it is built only once.
		for(InventoryCountBucketProperty dtoInventoryCountBucketProperty: argDto.getProperties()){
			MapperInventoryCountBucketProperty     mapperInventoryCountBucketProperty = MapperInventoryCountBucketProperty.getInstance();
			InventoryCountBucketPropertyId     relModelId = (InventoryCountBucketPropertyId)mapperInventoryCountBucketProperty.createModelId(dtoInventoryCountBucketProperty);
			IInventoryCountBucketProperty  modelInventoryCountBucketProperty = mapperInventoryCountBucketProperty.dtoToModel(dtoInventoryCountBucketProperty,mapOfInventoryCountBucketPropertyModelsById.get(relModelId),relModelId);
			returnModel.addInventoryCountBucketProperty(modelInventoryCountBucketProperty);
		}

		return   returnModel;
	}

	public  InventoryCountBucket modelToDto(IInventoryCountBucket argModel)  throws  Exception  {
		return   modelToDtoImpl(argModel, null);
	}

	protected  InventoryCountBucket modelToDtoImpl(IInventoryCountBucket argModel, InventoryCountBucket   argDto)  throws  Exception  {
		InventoryCountBucket       returnDto = null;

		if  (argModel == null)  {   return   returnDto;
		}
		returnDto =  (argDto == null) ? new  InventoryCountBucket() : argDto;

		super.modelToDtoImpl(argModel, returnDto);

		InventoryCountBucketDAO   theDao = (InventoryCountBucketDAO)((IDataModelImpl)argModel).getDAO();
		returnDto.setOrganizationId(theDao.getOrganizationId());
		returnDto.setRetailLocationId(theDao.getRetailLocationId());
		returnDto.setInventoryCountId(theDao.getInventoryCountId());
		returnDto.setInventoryBucketId(theDao.getInventoryBucketId());
		returnDto.setCountCycle(theDao.getCountCycle());
		returnDto.setBucketStatus(theDao.getBucketStatus());
		returnDto.setInventoryBucketName(theDao.getInventoryBucketName());

		// The DTO's property list is replaced by a new list converted in model order. An empty
		// model list gives an empty, non-null list.
		List<InventoryCountBucketProperty> listInventoryCountBucketProperty=new ArrayList<InventoryCountBucketProperty>();
		for( IInventoryCountBucketProperty  modelInventoryCountBucketProperty : argModel.getProperties()){
			listInventoryCountBucketProperty.add(MapperInventoryCountBucketProperty.getInstance().modelToDto(modelInventoryCountBucketProperty));
		}
		returnDto.setProperties(listInventoryCountBucketProperty);

		return   returnDto;
	}
}
