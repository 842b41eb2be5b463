package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.LegalEntityProperty;
import dtv.xst.dao.loc.ILegalEntityProperty;
import dtv.xst.dao.loc.LegalEntityPropertyId;
import dtv.xst.dao.loc.impl.LegalEntityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
	Maps a LegalEntityProperty Clean DTO (CleanDTO) to a ILegalEntityProperty Data Model (DM) and vice versa.
 */
public class MapperLegalEntityProperty extends AbstractCleanDTOMapper
{
	/**
	 * Lazily creates the shared mapper without locking; if two threads race, only the first stored
	 * instance is returned.
	 */
	public static MapperLegalEntityProperty getInstance()
	{
		  MapperLegalEntityProperty mapper = ATOMICINSTANCE.get();
		  if (mapper == null)
		  {
		      mapper = new MapperLegalEntityProperty();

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
	private static AtomicReference<MapperLegalEntityProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
		Returns a DM's ID corresponding to a Clean DTO's IDs.
	 */
	public LegalEntityPropertyId createModelId(final LegalEntityProperty argDto) throws Exception
	{
		// This ID must equal the model's object ID for the parent mapper's lookup to reuse an
		// existing property.
		final LegalEntityPropertyId id = new LegalEntityPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setLegalEntityId(argDto.getLegalEntityId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
		Returns a DM populated with the data of a Clean DTO.
	 */
	public ILegalEntityProperty dtoToModel(final LegalEntityProperty argDto) throws Exception
	{
		return dtoToModel(argDto, null, null);
	}

	/**
		Returns a DM built from a Clean DTO and optionally an existing DM and its ID.
	 */
	public ILegalEntityProperty dtoToModel(
		final LegalEntityProperty argDto,
		final ILegalEntityProperty argModel,
		final LegalEntityPropertyId argModelId) throws Exception
	{
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
		Builds a model instance (DM) from a Clean DTO instance.
		Optionally accepts an existing model instance and its ID (and will use to update the data)
	 */
	protected ILegalEntityProperty dtoToModelImpl(
		final LegalEntityProperty argDto,
		final ILegalEntityProperty argModel,
		final LegalEntityPropertyId argModelId) throws Exception
	{
		if (argDto == null)
			return null;

		// A caller-supplied ID is used as is; the parent mapper passes the one it used for lookup.
		final LegalEntityPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// A null model, as when the parent finds no match, makes this procure one by ID.
		final ILegalEntityProperty theModel = argModel != null ? argModel : procureModel(modelId, ILegalEntityProperty.class);
		super.dtoToModelImpl(argDto, theModel, modelId);

		// Fields go directly onto the DAO, so the model must implement IDataModelImpl and hold
		// this DAO type or the cast throws.
		final LegalEntityPropertyDAO theDao = (LegalEntityPropertyDAO)((IDataModelImpl)theModel).getDAO();		
			
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setLegalEntityId(argDto.getLegalEntityId());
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
	public LegalEntityProperty modelToDto(final ILegalEntityProperty argModel) throws Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	/**
		Writes a Clean DTO from a Model instance (DM).
	 */
	protected LegalEntityProperty modelToDtoImpl(
		final ILegalEntityProperty argModel,
		LegalEntityProperty argDto) throws Exception
	{
		// A null model yields a null DTO, which the parent mapper would add to its list as a null
		// entry.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new LegalEntityProperty();
			
		// Base-class fields are filled first; the copies below overwrite any overlap.
		super.modelToDtoImpl(argModel, argDto);

		final LegalEntityPropertyDAO theDao = (LegalEntityPropertyDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setLegalEntityId(theDao.getLegalEntityId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}	
}
