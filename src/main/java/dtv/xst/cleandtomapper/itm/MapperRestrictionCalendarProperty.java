/*
 * Converts a restriction calendar property between its clean DTO and its persistence model, in
 * both directions, by copying each field through the model's DAO. One shared mapper instance is
 * created lazily and reused. On the way in, an id is built from five key fields, and that id
 * either reaches a model passed in by the caller or is used to procure one. On the way out, the
 * DAO's fields are read into a new DTO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RestrictionCalendarProperty;
import dtv.xst.dao.itm.IRestrictionCalendarProperty;
import dtv.xst.dao.itm.RestrictionCalendarPropertyId;
import dtv.xst.dao.itm.impl.RestrictionCalendarPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRestrictionCalendarProperty extends AbstractCleanDTOMapper {
	

	private static AtomicReference<MapperRestrictionCalendarProperty> ATOMICINSTANCE = new AtomicReference<>();
	
	/**
	 * If two threads race here, compareAndSet keeps only the first stored instance; the loser
	 * drops its own and returns the stored one, so every caller shares one mapper.
	 */
	public static MapperRestrictionCalendarProperty getInstance() {
		MapperRestrictionCalendarProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperRestrictionCalendarProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
				
	/**
	 * The parent calendar mapper looks up existing child models by this id, so a DTO whose key
	 * fields differ from every existing child gets a procured model instead of reusing one.
	 */
	public RestrictionCalendarPropertyId createModelId(RestrictionCalendarProperty argDto) throws Exception {			
				
		RestrictionCalendarPropertyId id = new RestrictionCalendarPropertyId();

		id.setOrganizationId(argDto.getOrganizationId()); 
		id.setRestrictionId(argDto.getRestrictionId()); 
		id.setRestrictionTypeCode(argDto.getRestrictionTypeCode()); 
		id.setDayCode(argDto.getDayCode()); 
		id.setPropertyCode(argDto.getPropertyCode()); 

		return id;
	}

	public IRestrictionCalendarProperty dtoToModel(RestrictionCalendarProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IRestrictionCalendarProperty dtoToModel(RestrictionCalendarProperty argDto, 
		IRestrictionCalendarProperty argModel, RestrictionCalendarPropertyId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
			
	}
	
	protected IRestrictionCalendarProperty dtoToModelImpl(RestrictionCalendarProperty argDto, 
		IRestrictionCalendarProperty argModel, RestrictionCalendarPropertyId argModelId) throws Exception {
		
		if (argDto == null) {
			return null;
		}

		// An id passed by the caller wins over one built from the DTO.
		RestrictionCalendarPropertyId modelId = argModelId != null ?
				argModelId :
				createModelId(argDto);

		// A model passed in is updated in place; only a null model leads to procureModel with the
		// id.
		if (argModel == null) {
			argModel = procureModel(modelId, IRestrictionCalendarProperty.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must implement IDataModelImpl and hold a RestrictionCalendarPropertyDAO, or
		// this cast throws ClassCastException.
		RestrictionCalendarPropertyDAO theDao = (RestrictionCalendarPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId()); 
		theDao.setRestrictionId(argDto.getRestrictionId()); 
		theDao.setRestrictionTypeCode(argDto.getRestrictionTypeCode()); 
		theDao.setDayCode(argDto.getDayCode()); 
		theDao.setPropertyCode(argDto.getPropertyCode()); 
		// The type and all three value fields are copied as given; nothing here ties the type to
		// which value is set.
		theDao.setType(argDto.getType()); 
		theDao.setStringValue(argDto.getStringValue()); 
		theDao.setDateValue(argDto.getDateValue()); 
		theDao.setDecimalValue(argDto.getDecimalValue()); 
		

		return argModel;
	}
	
	public RestrictionCalendarProperty modelToDto(IRestrictionCalendarProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
	protected RestrictionCalendarProperty modelToDtoImpl(IRestrictionCalendarProperty argModel, 
		RestrictionCalendarProperty argDto) throws Exception {
		
		// A null model gives null, not an empty DTO.
		if (argModel == null) {
			return null;
		}
		
		if (argDto == null) {
			argDto = new RestrictionCalendarProperty();
		}
		
		super.modelToDtoImpl(argModel, argDto);

		RestrictionCalendarPropertyDAO theDao = (RestrictionCalendarPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId()); 
		argDto.setRestrictionId(theDao.getRestrictionId()); 
		argDto.setRestrictionTypeCode(theDao.getRestrictionTypeCode()); 
		argDto.setDayCode(theDao.getDayCode()); 
		argDto.setPropertyCode(theDao.getPropertyCode()); 
		argDto.setType(theDao.getType()); 
		argDto.setStringValue(theDao.getStringValue()); 
		argDto.setDateValue(theDao.getDateValue()); 
		argDto.setDecimalValue(theDao.getDecimalValue()); 
		

		return argDto;
	}
	
}
