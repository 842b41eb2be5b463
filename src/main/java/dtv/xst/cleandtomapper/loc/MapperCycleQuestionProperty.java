package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CycleQuestionProperty;
import dtv.xst.dao.loc.CycleQuestionPropertyId;
import dtv.xst.dao.loc.ICycleQuestionProperty;
import dtv.xst.dao.loc.impl.CycleQuestionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
	Maps a CycleQuestionProperty Clean DTO (CleanDTO) to a ICycleQuestionProperty Data Model (DM) and vice versa.
 */
public class MapperCycleQuestionProperty extends AbstractCleanDTOMapper
{
	/**
	 * Lazily creates the shared mapper without locking; if two threads race, only the instance
	 * stored first is returned to either.
	 */
	public static MapperCycleQuestionProperty getInstance()
	{
		  MapperCycleQuestionProperty mapper = ATOMICINSTANCE.get();
		  if (mapper == null)
		  {
		      mapper = new MapperCycleQuestionProperty();

		      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
		      {
		          return ATOMICINSTANCE.get();
		      }
		  }
		  return mapper;
	}
	
	/**
	 * Holds the single published instance; it stays null until the first getInstance call.
	 */
	private static AtomicReference<MapperCycleQuestionProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
		Returns a DM's ID corresponding to a Clean DTO's IDs.
	 */
	public CycleQuestionPropertyId createModelId(final CycleQuestionProperty argDto) throws Exception
	{
		// The ID has no answer part: organization, question and property code alone identify a
		// question property.
		final CycleQuestionPropertyId id = new CycleQuestionPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setQuestionId(argDto.getQuestionId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
		Returns a DM populated with the data of a Clean DTO.
	 */
	public ICycleQuestionProperty dtoToModel(final CycleQuestionProperty argDto) throws Exception
	{
		return dtoToModel(argDto, null, null);
	}

	/**
		Returns a DM built from a Clean DTO and optionally an existing DM and its ID.
	 */
	public ICycleQuestionProperty dtoToModel(
		final CycleQuestionProperty argDto,
		final ICycleQuestionProperty argModel,
		final CycleQuestionPropertyId argModelId) throws Exception
	{
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
		Builds a model instance (DM) from a Clean DTO instance.
		Optionally accepts an existing model instance and its ID (and will use to update the data)
	 */
	protected ICycleQuestionProperty dtoToModelImpl(
		final CycleQuestionProperty argDto,
		final ICycleQuestionProperty argModel,
		final CycleQuestionPropertyId argModelId) throws Exception
	{
		if (argDto == null)
			return null;

		// A caller-supplied ID is used as is; otherwise it is derived from the DTO's key fields.
		final CycleQuestionPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// An existing model is updated in place when given; only otherwise is one procured by ID.
		final ICycleQuestionProperty theModel = argModel != null ? argModel : procureModel(modelId, ICycleQuestionProperty.class);
		super.dtoToModelImpl(argDto, theModel, modelId);

		// Fields go directly onto the DAO, so the model must implement IDataModelImpl and hold
		// this DAO type or the cast throws.
		final CycleQuestionPropertyDAO theDao = (CycleQuestionPropertyDAO)((IDataModelImpl)theModel).getDAO();		
			
		// Key fields are copied from the DTO even when an ID was passed in, so the DTO's values
		// end up on the row.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setQuestionId(argDto.getQuestionId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return theModel;
	}	

	/**
		Builds a new Clean DTO from a Model instance (DM).
	 */
	public CycleQuestionProperty modelToDto(final ICycleQuestionProperty argModel) throws Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	/**
		Writes a Clean DTO from a Model instance (DM).
	 */
	protected CycleQuestionProperty modelToDtoImpl(
		final ICycleQuestionProperty argModel,
		CycleQuestionProperty argDto) throws Exception
	{
		// A null model yields a null DTO rather than an empty one.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new CycleQuestionProperty();
			
		// Base-class fields are filled first; the copies below overwrite any overlap.
		super.modelToDtoImpl(argModel, argDto);

		final CycleQuestionPropertyDAO theDao = (CycleQuestionPropertyDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setQuestionId(theDao.getQuestionId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}	
}
