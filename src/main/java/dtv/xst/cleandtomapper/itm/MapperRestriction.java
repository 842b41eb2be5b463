package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.Restriction;
import dtv.xst.cleandto.itm.RestrictionMapping;
import dtv.xst.cleandto.itm.RestrictionProperty;
import dtv.xst.cleandto.itm.RestrictionType;
import dtv.xst.dao.itm.IRestriction;
import dtv.xst.dao.itm.IRestrictionMapping;
import dtv.xst.dao.itm.IRestrictionProperty;
import dtv.xst.dao.itm.IRestrictionType;
import dtv.xst.dao.itm.RestrictionId;
import dtv.xst.dao.itm.RestrictionMappingId;
import dtv.xst.dao.itm.RestrictionPropertyId;
import dtv.xst.dao.itm.RestrictionTypeId;
import dtv.xst.dao.itm.impl.RestrictionDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a Restriction between its clean DTO and its persistence model, including the
 * RestrictionMapping, RestrictionType and property child collections. One shared instance is held
 * per class and handed out by getInstance.
 */
public class MapperRestriction extends AbstractCleanDTOMapper {
	

	private static AtomicReference<MapperRestriction> ATOMICINSTANCE = new AtomicReference<>();
	
	/**
	 * Lazy singleton without locking. Two threads may each build an instance, but compareAndSet
	 * lets only the first one be stored, and the loser returns the stored one, so all callers end
	 * up with the same mapper.
	 */
	public static MapperRestriction getInstance() {
		MapperRestriction mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperRestriction();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
				
	/**
	 * The model key is organization id plus restriction id, copied straight from the DTO with no
	 * checks, so null key fields are passed through as they are.
	 */
	public RestrictionId createModelId(Restriction argDto) throws Exception {			
				
		RestrictionId id = new RestrictionId();

		id.setOrganizationId(argDto.getOrganizationId()); 
		id.setRestrictionId(argDto.getRestrictionId()); 

		return id;
	}

	public IRestriction dtoToModel(Restriction argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IRestriction dtoToModel(Restriction argDto, 
		IRestriction argModel, RestrictionId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
			
	}
	
	/**
	 * Returns null for a null DTO. A caller-supplied model and id are reused as given; otherwise
	 * the id is built from the DTO and the model is procured for that id. Scalar fields are then
	 * written to the DAO, and each child collection is rebuilt in DTO order.
	 */
	protected IRestriction dtoToModelImpl(Restriction argDto, 
		IRestriction argModel, RestrictionId argModelId) throws Exception {
		
		if (argDto == null) {
			return null;
		}

		RestrictionId modelId = argModelId != null ?
				argModelId :
				createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(modelId, IRestriction.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The cast assumes the model is backed by a RestrictionDAO; any other implementation fails
		// here with ClassCastException.
		RestrictionDAO theDao = (RestrictionDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId()); 
		theDao.setRestrictionId(argDto.getRestrictionId()); 
		theDao.setRestrictionDescription(argDto.getRestrictionDescription()); 
		
		// Map the RestrictionMapping collection:
	
	    // Create a map of all the related child model objects and associate them by their model id, For all the dto object in the collection we can use this map to look for the model object to update.
		Map<RestrictionMappingId, IRestrictionMapping> mapOfRestrictionMappingModelsById =
			(
			    (Collection<IRestrictionMapping>) argModel.getRestrictionMapping())
			    .stream()
			    .
			    collect(
			        Collectors.toMap(e -> (RestrictionMappingId) e.getObjectId(), e -> e
			    )
			); 
		
		// Remove all the objects from the model collection, so we can use the model objects we looked up in the map of objects or the new objects that are made in the loop.
		
		argModel.getRestrictionMapping().clear();  
	
		// The existing children were collected into a map before the clear above. A DTO child
		// whose id matches an existing one updates that same model object, and unmatched ones get
		// a new model. Existing children with no matching DTO are simply not added back, so they
		// drop out of the collection. Collectors.toMap throws IllegalStateException if two
		// existing children share an id.
		for (RestrictionMapping dtoRestrictionMapping : argDto.getRestrictionMapping()) {

			// Create a mapper to process the related dto object to save it in the parent model.
            
			MapperRestrictionMapping mapperRestrictionMapping = MapperRestrictionMapping.getInstance();
				
			// Get the model id for the relation record.
			RestrictionMappingId relModelId = mapperRestrictionMapping.createModelId(dtoRestrictionMapping);
			// We use the model id of the current object to get the matching model object from the map.
            // If there is no matching object, then the get call below returns null. If there is a matching object, then it is used to update the retrieved object.
            
			IRestrictionMapping modelRestrictionMapping = mapperRestrictionMapping.dtoToModel(dtoRestrictionMapping, mapOfRestrictionMappingModelsById.get(relModelId), relModelId);
			
			// Re-adds the child. Since the collection was cleared first, it ends up holding
			// exactly the DTO's children.
			argModel.addRestrictionMapping(modelRestrictionMapping);
		}
	
		
		// Map the RestrictionType collection:
	
	    // Create a map of all the related child model objects and associate them by their model id, For all the dto object in the collection we can use this map to look for the model object to update.
		Map<RestrictionTypeId, IRestrictionType> mapOfRestrictionTypeModelsById =
			(
			    (Collection<IRestrictionType>) argModel.getRestrictionType())
			    .stream()
			    .
			    collect(
			        Collectors.toMap(e -> (RestrictionTypeId) e.getObjectId(), e -> e
			    )
			); 
		
		// Remove all the objects from the model collection, so we can use the model objects we looked up in the map of objects or the new objects that are made in the loop.
		
		argModel.getRestrictionType().clear();  
	
		// Same reconcile-by-id rebuild as for RestrictionMapping, keyed by RestrictionTypeId.
		for (RestrictionType dtoRestrictionType : argDto.getRestrictionType()) {

			// Create a mapper to process the related dto object to save it in the parent model.
            
			MapperRestrictionType mapperRestrictionType = MapperRestrictionType.getInstance();
				
			// Get the model id for the relation record.
			RestrictionTypeId relModelId = mapperRestrictionType.createModelId(dtoRestrictionType);
			// We use the model id of the current object to get the matching model object from the map.
            // If there is no matching object, then the get call below returns null. If there is a matching object, then it is used to update the retrieved object.
            
			IRestrictionType modelRestrictionType = mapperRestrictionType.dtoToModel(dtoRestrictionType, mapOfRestrictionTypeModelsById.get(relModelId), relModelId);
			
			argModel.addRestrictionType(modelRestrictionType);
		}
	
		
		// Map the RestrictionProperty collection:
	
	    // Create a map of all the related child model objects and associate them by their model id, For all the dto object in the collection we can use this map to look for the model object to update.
		Map<RestrictionPropertyId, IRestrictionProperty> mapOfRestrictionPropertyModelsById =
			(
			    (Collection<IRestrictionProperty>) argModel.getProperties())
			    .stream()
			    .
			    collect(
			        Collectors.toMap(e -> (RestrictionPropertyId) e.getObjectId(), e -> e
			    )
			); 
		
		// Remove all the objects from the model collection, so we can use the model objects we looked up in the map of objects or the new objects that are made in the loop.
		
		argModel.getProperties().clear();  
	
		// Same rebuild for properties. The model accessor is getProperties but the adder is
		// addRestrictionProperty.
		for (RestrictionProperty dtoRestrictionProperty : argDto.getProperties()) {

			// Create a mapper to process the related dto object to save it in the parent model.
            
			MapperRestrictionProperty mapperRestrictionProperty = MapperRestrictionProperty.getInstance();
				
			// Get the model id for the relation record.
			RestrictionPropertyId relModelId = mapperRestrictionProperty.createModelId(dtoRestrictionProperty);
			// We use the model id of the current object to get the matching model object from the map.
            // If there is no matching object, then the get call below returns null. If there is a matching object, then it is used to update the retrieved object.
            
			IRestrictionProperty modelRestrictionProperty = mapperRestrictionProperty.dtoToModel(dtoRestrictionProperty, mapOfRestrictionPropertyModelsById.get(relModelId), relModelId);
			
			argModel.addRestrictionProperty(modelRestrictionProperty);
		}
	

		return argModel;
	}
	
	public Restriction modelToDto(IRestriction argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
	/**
	 * Returns null for a null model and fills a new DTO when none is given. Each child list is a
	 * fresh ArrayList that replaces the DTO's list, so an empty model collection gives an empty
	 * list, not null.
	 */
	protected Restriction modelToDtoImpl(IRestriction argModel, 
		Restriction argDto) throws Exception {
		
		if (argModel == null) {
			return null;
		}
		
		if (argDto == null) {
			argDto = new Restriction();
		}
		
		super.modelToDtoImpl(argModel, argDto);

		RestrictionDAO theDao = (RestrictionDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId()); 
		argDto.setRestrictionId(theDao.getRestrictionId()); 
		argDto.setRestrictionDescription(theDao.getRestrictionDescription()); 
		
		List<RestrictionMapping> listRestrictionMapping = new ArrayList<>(); 

				for (IRestrictionMapping modelRestrictionMapping : argModel.getRestrictionMapping()) {
			RestrictionMapping dtoRestrictionMappingx = MapperRestrictionMapping.getInstance().modelToDto(modelRestrictionMapping);
			listRestrictionMapping.add(dtoRestrictionMappingx);
		}

		argDto.setRestrictionMapping(listRestrictionMapping);
								
		List<RestrictionType> listRestrictionType = new ArrayList<>(); 

				for (IRestrictionType modelRestrictionType : argModel.getRestrictionType()) {
			RestrictionType dtoRestrictionTypex = MapperRestrictionType.getInstance().modelToDto(modelRestrictionType);
			listRestrictionType.add(dtoRestrictionTypex);
		}

		argDto.setRestrictionType(listRestrictionType);
								
		List<RestrictionProperty> listRestrictionProperty = new ArrayList<>(); 

				for (IRestrictionProperty modelRestrictionProperty : argModel.getProperties()) {
			RestrictionProperty dtoRestrictionPropertyx = MapperRestrictionProperty.getInstance().modelToDto(modelRestrictionProperty);
			listRestrictionProperty.add(dtoRestrictionPropertyx);
		}

		argDto.setProperties(listRestrictionProperty);
								

		return argDto;
	}
	
}
