/*
 * Copies a legal entity's fields between a clean DTO and its data model's DAO, in both directions,
 * along with its list of property children. Going to the model, an ID is taken from the caller or
 * built from the DTO, and the model is taken from the caller or from procureModel. The superclass
 * step runs next, then the entity fields are written, then the child list is rebuilt through the
 * property mapper. Going to the DTO, a new DTO is made when none is passed, and every child model
 * is converted in list order.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.LegalEntity;
import dtv.xst.cleandto.loc.LegalEntityProperty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.ILegalEntityProperty;
import dtv.xst.dao.loc.LegalEntityId;
import dtv.xst.dao.loc.LegalEntityPropertyId;
import dtv.xst.dao.loc.impl.LegalEntityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
	Maps a LegalEntity Clean DTO (CleanDTO) to a ILegalEntity Data Model (DM) and vice versa.
	Processes both parent and child Clean DTOs and Data Models.
 */
public class MapperLegalEntity extends AbstractCleanDTOMapper
{
	/**
	 * Creates the shared mapper lazily. If two threads both see null, compareAndSet lets only one
	 * store its object, and the other returns the stored one. So every caller gets the same
	 * instance, and a spare instance may be built and dropped.
	 */
	public static MapperLegalEntity getInstance()
	{
		  MapperLegalEntity mapper = ATOMICINSTANCE.get();
		  if (mapper == null)
		  {
		      mapper = new MapperLegalEntity();

		      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
		      {
		          return ATOMICINSTANCE.get();
		      }
		  }
		  return mapper;
	}
	
	private static AtomicReference<MapperLegalEntity> ATOMICINSTANCE = new AtomicReference<>();

	/**
		Returns a DM's ID corresponding to a Clean DTO's IDs.
	 */
	public LegalEntityId createModelId(final LegalEntity argDto) throws Exception
	{
		// The key is the organization ID plus the legal entity ID. A null argDto throws
		// NullPointerException here, unlike dtoToModelImpl, which checks for null first.
		final LegalEntityId id = new LegalEntityId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setLegalEntityId(argDto.getLegalEntityId());
		return id;
	}

	/**
		Returns a DM populated with the data of a Clean DTO.
	 */
	public ILegalEntity dtoToModel(final LegalEntity argDto) throws Exception
	{
		return dtoToModel(argDto, null, null);
	}

	/**
		Returns a DM built from a Clean DTO and optionally an existing DM and its ID.
	 */
	public ILegalEntity dtoToModel(
		final LegalEntity argDto,
		final ILegalEntity argModel,
		final LegalEntityId argModelId) throws Exception
	{
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
		Builds a model instance (DM) from a Clean DTO instance.
		Optionally accepts an existing model instance and its ID (and will use to update the data)
	 */
	protected ILegalEntity dtoToModelImpl(
		final LegalEntity argDto,
		final ILegalEntity argModel,
		final LegalEntityId argModelId) throws Exception
	{
		// A null DTO gives null, and the passed model is left unchanged.
		if (argDto == null)
			return null;

		// A passed ID is used even if it differs from the DTO's key values. The DAO key fields
		// below are still written from the DTO.
		final LegalEntityId modelId = argModelId != null ? argModelId : createModelId(argDto);
		final ILegalEntity theModel = argModel != null ? argModel : procureModel(modelId, ILegalEntity.class);
		// The fields below are set after the superclass step, so the DTO's values are the last
		// ones written to them.
		super.dtoToModelImpl(argDto, theModel, modelId);

		// The cast needs the model to implement IDataModelImpl with a LegalEntityDAO; any other
		// model throws ClassCastException.
		final LegalEntityDAO theDao = (LegalEntityDAO)((IDataModelImpl)theModel).getDAO();		
			
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setLegalEntityId(argDto.getLegalEntityId());
		theDao.setDescription(argDto.getDescription());
		theDao.setAddress1(argDto.getAddress1());
		theDao.setAddress2(argDto.getAddress2());
		theDao.setAddress3(argDto.getAddress3());
		theDao.setAddress4(argDto.getAddress4());
		theDao.setCity(argDto.getCity());
		theDao.setState(argDto.getState());
		theDao.setDistrict(argDto.getDistrict());
		theDao.setArea(argDto.getArea());
		theDao.setPostalCode(argDto.getPostalCode());
		theDao.setCountry(argDto.getCountry());
		theDao.setNeighborhood(argDto.getNeighborhood());
		theDao.setCounty(argDto.getCounty());
		theDao.setApartment(argDto.getApartment());
		theDao.setEmailAddr(argDto.getEmailAddr());
		theDao.setTaxId(argDto.getTaxId());
		theDao.setFiscalCode(argDto.getFiscalCode());
		theDao.setTaxationRegime(argDto.getTaxationRegime());
		theDao.setLegalEmployerId(argDto.getLegalEmployerId());
		theDao.setActivityCode(argDto.getActivityCode());
		theDao.setTaxOfficeCode(argDto.getTaxOfficeCode());
		theDao.setStatisticalCode(argDto.getStatisticalCode());
		theDao.setLegalForm(argDto.getLegalForm());
		theDao.setSocialCapital(argDto.getSocialCapital());
		theDao.setCompaniesRegisterNumber(argDto.getCompaniesRegisterNumber());
		theDao.setFaxNumber(argDto.getFaxNumber());
		theDao.setPhoneNumber(argDto.getPhoneNumber());
		theDao.setWebSite(argDto.getWebSite());
		theDao.setEstablishmentCode(argDto.getEstablishmentCode());
		theDao.setRegistrationCity(argDto.getRegistrationCity());
		theDao.setActivityDescription(argDto.getActivityDescription());
		theDao.setCompanyBusinessName(argDto.getCompanyBusinessName());

// Children Processing
// Replace the entire list of children with the DTO's data, reusing existing child models by ID
		Map<LegalEntityPropertyId, ILegalEntityProperty> mapOfLegalEntityPropertyModelsById =  theModel.getProperties()
				.stream()
				.collect(Collectors.toMap(e -> (LegalEntityPropertyId) e.getObjectId(), e -> e));

		// The ID map above is a snapshot taken before this clear, so old child models can still be
		// reused once the list is empty. Collectors.toMap throws IllegalStateException if two
		// existing children share an object ID. Example: with old children whose IDs are a and b,
		// and DTO children keyed b and c, model b is updated, c is obtained new, and a is no
		// longer in the list.
		theModel.getProperties().clear();
		for (final LegalEntityProperty dtoLegalEntityProperty : argDto.getProperties())
		{			
			// getInstance returns the same shared mapper on each pass, so the loop does not build
			// new mappers.
			final MapperLegalEntityProperty mapperLegalEntityProperty = MapperLegalEntityProperty.getInstance();
			final LegalEntityPropertyId relModelId =  mapperLegalEntityProperty.createModelId(dtoLegalEntityProperty);
			// The key is built from the child DTO's own fields, not from the parent. When no old
			// child matches, the lookup gives null and the child mapper obtains a fresh model.
			final ILegalEntityProperty modelLegalEntityProperty = mapperLegalEntityProperty.dtoToModel(dtoLegalEntityProperty, mapOfLegalEntityPropertyModelsById.get(relModelId), relModelId);				
			// Children are added back in the DTO's list order.
			theModel.addLegalEntityProperty(modelLegalEntityProperty);
		}
		return theModel;
	}	

	/**
		Builds a new Clean DTO from a Model instance (DM).
	 */
	public LegalEntity modelToDto(final ILegalEntity argModel) throws Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	/**
		Writes a Clean DTO from a Model instance (DM).
	 */
	protected LegalEntity modelToDtoImpl(
		final ILegalEntity argModel,
		LegalEntity argDto) throws Exception
	{
		// A null model gives null, even when a DTO is passed in.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new LegalEntity();
			
		// The superclass copies its part first; the fields below then overwrite any of the same
		// DTO fields.
		super.modelToDtoImpl(argModel, argDto);

		// The cast has the same IDataModelImpl and LegalEntityDAO requirement as in
		// dtoToModelImpl.
		final LegalEntityDAO theDao = (LegalEntityDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setLegalEntityId(theDao.getLegalEntityId());
		argDto.setDescription(theDao.getDescription());
		argDto.setAddress1(theDao.getAddress1());
		argDto.setAddress2(theDao.getAddress2());
		argDto.setAddress3(theDao.getAddress3());
		argDto.setAddress4(theDao.getAddress4());
		argDto.setCity(theDao.getCity());
		argDto.setState(theDao.getState());
		argDto.setDistrict(theDao.getDistrict());
		argDto.setArea(theDao.getArea());
		argDto.setPostalCode(theDao.getPostalCode());
		argDto.setCountry(theDao.getCountry());
		argDto.setNeighborhood(theDao.getNeighborhood());
		argDto.setCounty(theDao.getCounty());
		argDto.setApartment(theDao.getApartment());
		argDto.setEmailAddr(theDao.getEmailAddr());
		argDto.setTaxId(theDao.getTaxId());
		argDto.setFiscalCode(theDao.getFiscalCode());
		argDto.setTaxationRegime(theDao.getTaxationRegime());
		argDto.setLegalEmployerId(theDao.getLegalEmployerId());
		argDto.setActivityCode(theDao.getActivityCode());
		argDto.setTaxOfficeCode(theDao.getTaxOfficeCode());
		argDto.setStatisticalCode(theDao.getStatisticalCode());
		argDto.setLegalForm(theDao.getLegalForm());
		argDto.setSocialCapital(theDao.getSocialCapital());
		argDto.setCompaniesRegisterNumber(theDao.getCompaniesRegisterNumber());
		argDto.setFaxNumber(theDao.getFaxNumber());
		argDto.setPhoneNumber(theDao.getPhoneNumber());
		argDto.setWebSite(theDao.getWebSite());
		argDto.setEstablishmentCode(theDao.getEstablishmentCode());
		argDto.setRegistrationCity(theDao.getRegistrationCity());
		argDto.setActivityDescription(theDao.getActivityDescription());
		argDto.setCompanyBusinessName(theDao.getCompanyBusinessName());

// Children Processing
// Write child list of Dtos from a child list of DMs
		List<LegalEntityProperty> listLegalEntityProperty = new ArrayList<>();
		// Each child is converted into a new DTO, keeping the model's order.
		for (final ILegalEntityProperty aLegalEntityPropertyModel : argModel.getProperties())
		{
			listLegalEntityProperty.add(MapperLegalEntityProperty.getInstance().modelToDto(aLegalEntityPropertyModel));
		}
		// A new list replaces any properties list the passed DTO already held.
		argDto.setProperties(listLegalEntityProperty);

		return argDto;
	}	
}
