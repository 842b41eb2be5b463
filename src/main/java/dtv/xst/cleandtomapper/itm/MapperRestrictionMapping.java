package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RestrictionMapping;
import dtv.xst.cleandto.itm.RestrictionMappingProperty;
import dtv.xst.dao.itm.IRestrictionMapping;
import dtv.xst.dao.itm.IRestrictionMappingProperty;
import dtv.xst.dao.itm.RestrictionMappingId;
import dtv.xst.dao.itm.RestrictionMappingPropertyId;
import dtv.xst.dao.itm.impl.RestrictionMappingDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a RestrictionMapping and its property children between DTO and model.
 */
public class MapperRestrictionMapping extends AbstractCleanDTOMapper {
	

	private static AtomicReference<MapperRestrictionMapping> ATOMICINSTANCE = new AtomicReference<>();
	
	/**
	 * Lock-free lazy singleton. A losing compareAndSet returns the winner's instance.
	 */
	public static MapperRestrictionMapping getInstance() {
		MapperRestrictionMapping mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperRestrictionMapping();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
				
	/**
	 * The key is organization, restriction, merch hierarchy level and merch hierarchy id. The same
	 * restriction can hold several mappings that differ in level or id.
	 */
	public RestrictionMappingId createModelId(RestrictionMapping argDto) throws Exception {			
				
		RestrictionMappingId id = new RestrictionMappingId();

		id.setOrganizationId(argDto.getOrganizationId()); 
		id.setRestrictionId(argDto.getRestrictionId()); 
		id.setMerchHierarchyLevel(argDto.getMerchHierarchyLevel()); 
		id.setMerchHierarchyId(argDto.getMerchHierarchyId()); 

		return id;
	}

	public IRestrictionMapping dtoToModel(RestrictionMapping argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IRestrictionMapping dtoToModel(RestrictionMapping argDto, 
		IRestrictionMapping argModel, RestrictionMappingId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
			
	}
	
	/**
	 * Returns null for a null DTO. The model is reused or procured, the DAO fields are
	 * overwritten, then the property collection is rebuilt.
	 */
	protected IRestrictionMapping dtoToModelImpl(RestrictionMapping argDto, 
		IRestrictionMapping argModel, RestrictionMappingId argModelId) throws Exception {
		
		if (argDto == null) {
			return null;
		}

		RestrictionMappingId modelId = argModelId != null ?
				argModelId :
				createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(modelId, IRestrictionMapping.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		RestrictionMappingDAO theDao = (RestrictionMappingDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId()); 
		theDao.setRestrictionId(argDto.getRestrictionId()); 
		theDao.setMerchHierarchyLevel(argDto.getMerchHierarchyLevel()); 
		theDao.setMerchHierarchyId(argDto.getMerchHierarchyId()); 
		
		// Map the RestrictionMappingProperty collection:
	
	    // Create a map of all the related child model objects and associate them by their model id, For all the dto object in the collection we can use this map to look for the model object to update.
		Map<RestrictionMappingPropertyId, IRestrictionMappingProperty> mapOfRestrictionMappingPropertyModelsById =
			(
			    (Collection<IRestrictionMappingProperty>) argModel.getProperties())
			    .stream()
			    .
			    collect(
			        Collectors.toMap(e -> (RestrictionMappingPropertyId) e.getObjectId(), e -> e
			    )
			); 
		
		// Remove all the objects from the model collection, so we can use the model objects we looked up in the map of objects or the new objects that are made in the loop.
		
		argModel.getProperties().clear();  
	
		// Properties are reconciled by id. Matches are updated in place, new ids get new models,
		// and existing properties absent from the DTO are removed by the clear. Duplicate existing
		// ids make toMap throw IllegalStateException.
		for (RestrictionMappingProperty dtoRestrictionMappingProperty : argDto.getProperties()) {

			// Create a mapper to process the related dto object to save it in the parent model.
            
			MapperRestrictionMappingProperty mapperRestrictionMappingProperty = MapperRestrictionMappingProperty.getInstance();
				
			// Get the model id for the relation record.
			RestrictionMappingPropertyId relModelId = mapperRestrictionMappingProperty.createModelId(dtoRestrictionMappingProperty);
			// We use the model id of the current object to get the matching model object from the map.
            // If there is no matching object, then the get call below returns null. If there is a matching object, then it is used to update the retrieved object.
            
			IRestrictionMappingProperty modelRestrictionMappingProperty = mapperRestrictionMappingProperty.dtoToModel(dtoRestrictionMappingProperty, mapOfRestrictionMappingPropertyModelsById.get(relModelId), relModelId);
			
			argModel.addRestrictionMappingProperty(modelRestrictionMappingProperty);
		}
	

		return argModel;
	}
	
	public RestrictionMapping modelToDto(IRestrictionMapping argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
	/**
	 * Returns null for a null model. The DTO's property list is always replaced by a new list,
	 * which is empty when the model has none.
	 */
	protected RestrictionMapping modelToDtoImpl(IRestrictionMapping argModel, 
		RestrictionMapping argDto) throws Exception {
		
		if (argModel == null) {
			return null;
		}
		
		if (argDto == null) {
			argDto = new RestrictionMapping();
		}
		
		super.modelToDtoImpl(argModel, argDto);

		RestrictionMappingDAO theDao = (RestrictionMappingDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId()); 
		argDto.setRestrictionId(theDao.getRestrictionId()); 
		argDto.setMerchHierarchyLevel(theDao.getMerchHierarchyLevel()); 
		argDto.setMerchHierarchyId(theDao.getMerchHierarchyId()); 
		
		List<RestrictionMappingProperty> listRestrictionMappingProperty = new ArrayList<>(); 

				for (IRestrictionMappingProperty modelRestrictionMappingProperty : argModel.getProperties()) {
			RestrictionMappingProperty dtoRestrictionMappingPropertyx = MapperRestrictionMappingProperty.getInstance().modelToDto(modelRestrictionMappingProperty);
			listRestrictionMappingProperty.add(dtoRestrictionMappingPropertyx);
		}

		argDto.setProperties(listRestrictionMappingProperty);
								

		return argDto;
	}
	
}
