package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RestrictionCalendar;
import dtv.xst.cleandto.itm.RestrictionCalendarProperty;
import dtv.xst.dao.itm.IRestrictionCalendar;
import dtv.xst.dao.itm.IRestrictionCalendarProperty;
import dtv.xst.dao.itm.RestrictionCalendarId;
import dtv.xst.dao.itm.RestrictionCalendarPropertyId;
import dtv.xst.dao.itm.impl.RestrictionCalendarDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a RestrictionCalendar and its property children between DTO and model, using the same
 * shared-instance pattern as the other mappers.
 */
public class MapperRestrictionCalendar extends AbstractCleanDTOMapper {
	

	private static AtomicReference<MapperRestrictionCalendar> ATOMICINSTANCE = new AtomicReference<>();
	
	/**
	 * Lock-free lazy singleton. A losing compareAndSet discards its own instance and returns the
	 * stored one.
	 */
	public static MapperRestrictionCalendar getInstance() {
		MapperRestrictionCalendar mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperRestrictionCalendar();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
				
	/**
	 * The key has four parts: organization, restriction, restriction type code and day code.
	 * OrgCode, OrgValue and the start and end times are not part of it.
	 */
	public RestrictionCalendarId createModelId(RestrictionCalendar argDto) throws Exception {			
				
		RestrictionCalendarId id = new RestrictionCalendarId();

		id.setOrganizationId(argDto.getOrganizationId()); 
		id.setRestrictionId(argDto.getRestrictionId()); 
		id.setRestrictionTypeCode(argDto.getRestrictionTypeCode()); 
		id.setDayCode(argDto.getDayCode()); 

		return id;
	}

	public IRestrictionCalendar dtoToModel(RestrictionCalendar argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IRestrictionCalendar dtoToModel(RestrictionCalendar argDto, 
		IRestrictionCalendar argModel, RestrictionCalendarId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
			
	}
	
	/**
	 * Returns null for a null DTO. Otherwise the model is reused or procured by id, the DAO fields
	 * are overwritten from the DTO, and the property collection is rebuilt.
	 */
	protected IRestrictionCalendar dtoToModelImpl(RestrictionCalendar argDto, 
		IRestrictionCalendar argModel, RestrictionCalendarId argModelId) throws Exception {
		
		if (argDto == null) {
			return null;
		}

		RestrictionCalendarId modelId = argModelId != null ?
				argModelId :
				createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(modelId, IRestrictionCalendar.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		RestrictionCalendarDAO theDao = (RestrictionCalendarDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId()); 
		theDao.setRestrictionId(argDto.getRestrictionId()); 
		theDao.setRestrictionTypeCode(argDto.getRestrictionTypeCode()); 
		theDao.setDayCode(argDto.getDayCode()); 
		theDao.setOrgCode(argDto.getOrgCode()); 
		theDao.setOrgValue(argDto.getOrgValue()); 
		theDao.setStartTime(argDto.getStartTime()); 
		theDao.setEndTime(argDto.getEndTime()); 
		
		// Map the RestrictionCalendarProperty collection:
	
	    // Create a map of all the related child model objects and associate them by their model id, For all the dto object in the collection we can use this map to look for the model object to update.
		Map<RestrictionCalendarPropertyId, IRestrictionCalendarProperty> mapOfRestrictionCalendarPropertyModelsById =
			(
			    (Collection<IRestrictionCalendarProperty>) argModel.getProperties())
			    .stream()
			    .
			    collect(
			        Collectors.toMap(e -> (RestrictionCalendarPropertyId) e.getObjectId(), e -> e
			    )
			); 
		
		// Remove all the objects from the model collection, so we can use the model objects we looked up in the map of objects or the new objects that are made in the loop.
		
		argModel.getProperties().clear();  
	
		// Existing properties are matched by id and updated in place, new ids get new models, and
		// unmatched old ones are dropped by the earlier clear. Duplicate existing ids make toMap
		// throw.
		for (RestrictionCalendarProperty dtoRestrictionCalendarProperty : argDto.getProperties()) {

			// Create a mapper to process the related dto object to save it in the parent model.
            
			MapperRestrictionCalendarProperty mapperRestrictionCalendarProperty = MapperRestrictionCalendarProperty.getInstance();
				
			// Get the model id for the relation record.
			RestrictionCalendarPropertyId relModelId = mapperRestrictionCalendarProperty.createModelId(dtoRestrictionCalendarProperty);
			// We use the model id of the current object to get the matching model object from the map.
            // If there is no matching object, then the get call below returns null. If there is a matching object, then it is used to update the retrieved object.
            
			IRestrictionCalendarProperty modelRestrictionCalendarProperty = mapperRestrictionCalendarProperty.dtoToModel(dtoRestrictionCalendarProperty, mapOfRestrictionCalendarPropertyModelsById.get(relModelId), relModelId);
			
			argModel.addRestrictionCalendarProperty(modelRestrictionCalendarProperty);
		}
	

		return argModel;
	}
	
	public RestrictionCalendar modelToDto(IRestrictionCalendar argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
	/**
	 * Copies DAO fields to the DTO and replaces the DTO's property list with a freshly built one.
	 */
	protected RestrictionCalendar modelToDtoImpl(IRestrictionCalendar argModel, 
		RestrictionCalendar argDto) throws Exception {
		
		if (argModel == null) {
			return null;
		}
		
		if (argDto == null) {
			argDto = new RestrictionCalendar();
		}
		
		super.modelToDtoImpl(argModel, argDto);

		RestrictionCalendarDAO theDao = (RestrictionCalendarDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId()); 
		argDto.setRestrictionId(theDao.getRestrictionId()); 
		argDto.setRestrictionTypeCode(theDao.getRestrictionTypeCode()); 
		argDto.setDayCode(theDao.getDayCode()); 
		argDto.setOrgCode(theDao.getOrgCode()); 
		argDto.setOrgValue(theDao.getOrgValue()); 
		argDto.setStartTime(theDao.getStartTime()); 
		argDto.setEndTime(theDao.getEndTime()); 
		
		List<RestrictionCalendarProperty> listRestrictionCalendarProperty = new ArrayList<>(); 

				for (IRestrictionCalendarProperty modelRestrictionCalendarProperty : argModel.getProperties()) {
			RestrictionCalendarProperty dtoRestrictionCalendarPropertyx = MapperRestrictionCalendarProperty.getInstance().modelToDto(modelRestrictionCalendarProperty);
			listRestrictionCalendarProperty.add(dtoRestrictionCalendarPropertyx);
		}

		argDto.setProperties(listRestrictionCalendarProperty);
								

		return argDto;
	}
	
}
