package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CycleQuestionChoiceProperty;
import dtv.xst.dao.loc.CycleQuestionChoicePropertyId;
import dtv.xst.dao.loc.ICycleQuestionChoiceProperty;
import dtv.xst.dao.loc.impl.CycleQuestionChoicePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
	Maps a CycleQuestionChoiceProperty Clean DTO (CleanDTO) to a ICycleQuestionChoiceProperty Data Model (DM) and vice versa.
 */
public class MapperCycleQuestionChoiceProperty extends AbstractCleanDTOMapper
{
	/**
	 * Lazily creates the shared mapper without locking; two threads may each build one, but only
	 * the first to publish is ever returned.
	 */
	public static MapperCycleQuestionChoiceProperty getInstance()
	{
		  MapperCycleQuestionChoiceProperty mapper = ATOMICINSTANCE.get();
		  if (mapper == null)
		  {
		      mapper = new MapperCycleQuestionChoiceProperty();

		      // Losing the race means another thread already stored its instance, so that one is
		      // returned and the local one is dropped.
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
	private static AtomicReference<MapperCycleQuestionChoiceProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
		Returns a DM's ID corresponding to a Clean DTO's IDs.
	 */
	public CycleQuestionChoicePropertyId createModelId(final CycleQuestionChoiceProperty argDto) throws Exception
	{
		// The ID is made of organization, question, answer and property code, so two choice
		// properties differ if any of these four differ.
		final CycleQuestionChoicePropertyId id = new CycleQuestionChoicePropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setQuestionId(argDto.getQuestionId());
		id.setAnswerId(argDto.getAnswerId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
		Returns a DM populated with the data of a Clean DTO.
	 */
	public ICycleQuestionChoiceProperty dtoToModel(final CycleQuestionChoiceProperty argDto) throws Exception
	{
		return dtoToModel(argDto, null, null);
	}

	/**
		Returns a DM built from a Clean DTO and optionally an existing DM and its ID.
	 */
	public ICycleQuestionChoiceProperty dtoToModel(
		final CycleQuestionChoiceProperty argDto,
		final ICycleQuestionChoiceProperty argModel,
		final CycleQuestionChoicePropertyId argModelId) throws Exception
	{
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
		Builds a model instance (DM) from a Clean DTO instance.
		Optionally accepts an existing model instance and its ID (and will use to update the data)
	 */
	protected ICycleQuestionChoiceProperty dtoToModelImpl(
		final CycleQuestionChoiceProperty argDto,
		final ICycleQuestionChoiceProperty argModel,
		final CycleQuestionChoicePropertyId argModelId) throws Exception
	{
		if (argDto == null)
			return null;

		// A caller-supplied ID wins over one derived from the DTO, so a parent can pass the same
		// ID it used to look up the existing child.
		final CycleQuestionChoicePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// Only when no existing model is passed is one procured by ID, so an update reuses the
		// caller's instance rather than fetching a second one.
		final ICycleQuestionChoiceProperty theModel = argModel != null ? argModel : procureModel(modelId, ICycleQuestionChoiceProperty.class);
		super.dtoToModelImpl(argDto, theModel, modelId);

		// Fields are written straight onto the DAO behind the model, which requires the model to
		// implement IDataModelImpl and carry this DAO type, or the cast fails.
		final CycleQuestionChoicePropertyDAO theDao = (CycleQuestionChoicePropertyDAO)((IDataModelImpl)theModel).getDAO();		
			
		// Key fields are written again from the DTO, so a passed-in ID that disagrees with the DTO
		// is overwritten by the DTO's values.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setQuestionId(argDto.getQuestionId());
		theDao.setAnswerId(argDto.getAnswerId());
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
	public CycleQuestionChoiceProperty modelToDto(final ICycleQuestionChoiceProperty argModel) throws Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	/**
		Writes a Clean DTO from a Model instance (DM).
	 */
	protected CycleQuestionChoiceProperty modelToDtoImpl(
		final ICycleQuestionChoiceProperty argModel,
		CycleQuestionChoiceProperty argDto) throws Exception
	{
		// A null model yields a null DTO rather than an empty one.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new CycleQuestionChoiceProperty();
			
		// The base class fills its shared fields first; the field copies below then take
		// precedence for any overlap.
		super.modelToDtoImpl(argModel, argDto);

		final CycleQuestionChoicePropertyDAO theDao = (CycleQuestionChoicePropertyDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setQuestionId(theDao.getQuestionId());
		argDto.setAnswerId(theDao.getAnswerId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}	
}
