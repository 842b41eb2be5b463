/*
 * Maps an inventory count between its DTO and its persistence model, including its two child
 * collections, count buckets and count properties. For each child collection, DTO to model matches
 * incoming children to existing child models by object id and hands each one to that child's own
 * mapper. Model to DTO rebuilds both child lists fresh through the same child mappers. Scalar
 * fields go through the model's DAO after the shared base-class step, and each mapper is reached
 * through its lock-free getInstance singleton. Null input in either direction returns null.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCount;
import dtv.xst.cleandto.inv.InventoryCountBucket;
import dtv.xst.cleandto.inv.InventoryCountProperty;
import dtv.xst.dao.inv.IInventoryCount;
import dtv.xst.dao.inv.IInventoryCountBucket;
import dtv.xst.dao.inv.IInventoryCountProperty;
import dtv.xst.dao.inv.InventoryCountBucketId;
import dtv.xst.dao.inv.InventoryCountId;
import dtv.xst.dao.inv.InventoryCountPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public  class   MapperInventoryCount  extends  AbstractCleanDTOMapper  {
	private   static   AtomicReference<MapperInventoryCount> ATOMICINSTANCE = new AtomicReference<MapperInventoryCount>();

	public  static   MapperInventoryCount  getInstance()   {
		MapperInventoryCount       mapper = ATOMICINSTANCE.get();
		if  (mapper == null)  {
			mapper = new MapperInventoryCount();
			if  (ATOMICINSTANCE.compareAndSet(null, mapper))  {
			}
			else  {
				mapper = ATOMICINSTANCE.get();
			}
		}
		return   mapper;
	}

	/**
	 * The key is organization, retail location and count id. A count's buckets and properties
	 * carry these same three values in their own, longer keys.
	 */
	public  InventoryCountId   createModelId(InventoryCount   argDto)  throws  Exception   {
		InventoryCountId   id = new   InventoryCountId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setInventoryCountId(argDto.getInventoryCountId());
		return   id;
	}

	public  IInventoryCount     dtoToModel(InventoryCount   argDto)  throws  Exception   {
		return   dtoToModel(argDto, null, null);
	}

	public  IInventoryCount     dtoToModel(InventoryCount argDto, IInventoryCount argModel, InventoryCountId argModelId)  throws  Exception  {
		return   dtoToModelImpl(argDto,argModel,argModelId);
	}

	/**
	 * Order matters: the parent model is procured or reused and its scalar fields set first. Only
	 * then are the child lists merged, so each child keeps hold of a parent that already exists.
	 */
	protected  IInventoryCount    dtoToModelImpl(InventoryCount   argDto, IInventoryCount     argModel, InventoryCountId argModelId)  throws  Exception   {
		IInventoryCount       returnModel = null;
		InventoryCountId      modelId = null;

		if  (argDto == null)   {   return   returnModel;
		}

		modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if  (argModel == null)  {
			returnModel = (IInventoryCount)   procureModel(modelId,IInventoryCount.class);
		}   else   returnModel = argModel;

		super.dtoToModelImpl(argDto,returnModel, modelId);

		// The DTO key fields are written to the DAO even when the caller supplied argModelId, so
		// the two should describe the same record.
		InventoryCountDAO   theDao = (InventoryCountDAO)((IDataModelImpl)returnModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setInventoryCountId(argDto.getInventoryCountId());
		theDao.setInventoryLocationId(argDto.getInventoryLocationId());
		theDao.setTypeCode(argDto.getTypeCode());
		theDao.setBeginDate(argDto.getBeginDate());
		theDao.setEndDate(argDto.getEndDate());
		theDao.setCountStatus(argDto.getCountStatus());
		theDao.setStoreCreated(argDto.getStoreCreated());
		theDao.setVoid(argDto.getVoid());
		theDao.setDescription(argDto.getDescription());

		// Indexes the current bucket models by object id before the list is cleared, so buckets
		// can be reused. For example, if the model holds buckets A and B and the DTO holds B and
		// C, then B is updated in place, C is procured new, and A is simply not re-added.
		// Collectors.toMap throws IllegalStateException if two existing buckets share an id.
		Map<InventoryCountBucketId, IInventoryCountBucket> mapOfInventoryCountBucketModelsById=returnModel.getInventoryCountBuckets().stream().collect(Collectors.toMap(e->(InventoryCountBucketId)e.getObjectId(),e->e));
		// Clearing the list removes buckets the DTO no longer holds, and the loop re-adds the rest
		// in DTO order. An empty DTO list leaves the model with no buckets.
		returnModel.getInventoryCountBuckets().clear();
		for(InventoryCountBucket dtoInventoryCountBucket: argDto.getInventoryCountBuckets()){
			MapperInventoryCountBucket     mapperInventoryCountBucket = MapperInventoryCountBucket.getInstance();
			InventoryCountBucketId     relModelId = (InventoryCountBucketId)mapperInventoryCountBucket.createModelId(dtoInventoryCountBucket);
			// A null lookup result, meaning no existing bucket has this id, makes the bucket
			// mapper procure a model. The id built just above is passed in, so the bucket mapper
			// does not derive it a second time.
			IInventoryCountBucket  modelInventoryCountBucket = mapperInventoryCountBucket.dtoToModel(dtoInventoryCountBucket,mapOfInventoryCountBucketModelsById.get(relModelId),relModelId);
			returnModel.addInventoryCountBucket(modelInventoryCountBucket);
		}

		// Properties follow the same index, clear and re-add pattern as buckets, keyed by property
		// id, with the same IllegalStateException on duplicate existing ids.
		Map<InventoryCountPropertyId, IInventoryCountProperty> mapOfInventoryCountPropertyModelsById=returnModel.getProperties().stream().collect(Collectors.toMap(e->(InventoryCountPropertyId)e.getObjectId(),e->e));
		returnModel.getProperties().clear();
		for(InventoryCountProperty dtoInventoryCountProperty: argDto.getProperties()){
			MapperInventoryCountProperty     mapperInventoryCountProperty = MapperInventoryCountProperty.getInstance();
			InventoryCountPropertyId     relModelId = (InventoryCountPropertyId)mapperInventoryCountProperty.createModelId(dtoInventoryCountProperty);
			IInventoryCountProperty  modelInventoryCountProperty = mapperInventoryCountProperty.dtoToModel(dtoInventoryCountProperty,mapOfInventoryCountPropertyModelsById.get(relModelId),relModelId);
			returnModel.addInventoryCountProperty(modelInventoryCountProperty);
		}

		return   returnModel;
	}

	public  InventoryCount modelToDto(IInventoryCount argModel)  throws  Exception  {
		return   modelToDtoImpl(argModel, null);
	}

	protected  InventoryCount modelToDtoImpl(IInventoryCount argModel, InventoryCount   argDto)  throws  Exception  {
		InventoryCount       returnDto = null;

		if  (argModel == null)  {   return   returnDto;
		}
		returnDto =  (argDto == null) ? new  InventoryCount() : argDto;

		super.modelToDtoImpl(argModel, returnDto);

		InventoryCountDAO   theDao = (InventoryCountDAO)((IDataModelImpl)argModel).getDAO();
		returnDto.setOrganizationId(theDao.getOrganizationId());
		returnDto.setRetailLocationId(theDao.getRetailLocationId());
		returnDto.setInventoryCountId(theDao.getInventoryCountId());
		returnDto.setInventoryLocationId(theDao.getInventoryLocationId());
		returnDto.setTypeCode(theDao.getTypeCode());
		returnDto.setBeginDate(theDao.getBeginDate());
		returnDto.setEndDate(theDao.getEndDate());
		returnDto.setCountStatus(theDao.getCountStatus());
		returnDto.setStoreCreated(theDao.getStoreCreated());
		returnDto.setVoid(theDao.getVoid());
		returnDto.setDescription(theDao.getDescription());

		// Always builds a fresh list, in the model's order, and replaces the DTO's list with it,
		// so any buckets already in a caller-supplied DTO are discarded. An empty model list gives
		// an empty, non-null list.
		List<InventoryCountBucket> listInventoryCountBucket=new ArrayList<InventoryCountBucket>();
		for( IInventoryCountBucket  modelInventoryCountBucket : argModel.getInventoryCountBuckets()){
			listInventoryCountBucket.add(MapperInventoryCountBucket.getInstance().modelToDto(modelInventoryCountBucket));
		}
		returnDto.setInventoryCountBuckets(listInventoryCountBucket);

		// Properties are rebuilt the same way, each converted by the property mapper's shared
		// instance.
		List<InventoryCountProperty> listInventoryCountProperty=new ArrayList<InventoryCountProperty>();
		for( IInventoryCountProperty  modelInventoryCountProperty : argModel.getProperties()){
			listInventoryCountProperty.add(MapperInventoryCountProperty.getInstance().modelToDto(modelInventoryCountProperty));
		}
		returnDto.setProperties(listInventoryCountProperty);

		return   returnDto;
	}
}
