package dtv.xst.cleandtomapper.countrypack.cpor;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpor.PtAtsProperty;
import dtv.xst.dao.countrypack.cpor.IPtAtsProperty;
import dtv.xst.dao.countrypack.cpor.PtAtsPropertyId;
import dtv.xst.dao.countrypack.cpor.impl.PtAtsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

// Mapper class for PtAtsProperty

public class MapperPtAtsProperty extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperPtAtsProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lock-free lazy singleton. Racing threads may each construct an instance, but compareAndSet
	 * keeps only the first, and all callers get that one.
	 */
	public static MapperPtAtsProperty getInstance() {
		MapperPtAtsProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperPtAtsProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				mapper = ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates a model object identifier and populates it based on the DTO argument.
	 * 
	 * @param argDto
	 * 		the DTO to populate the model identifier from
	 * @return the model identifier
	 */
	public PtAtsPropertyId createModelId(PtAtsProperty argDto) throws Exception {
		PtAtsPropertyId id = new PtAtsPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setSequenceId(argDto.getSequenceId());
		id.setSeries(argDto.getSeries());
		id.setYear(argDto.getYear());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Maps a DTO to a model using the supplied DTO and returns the model.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @return the model
	 */
	public IPtAtsProperty dtoToModel(PtAtsProperty argDto) throws Exception {
		return dtoToModel(argDto, (IPtAtsProperty)null, (PtAtsPropertyId)null);
	}

	/**
	 * Maps a DTO to a model using the supplied DTO, model, and model identifier and returns the completed model.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @param argModel
	 * 		the model to populate
	 * @param argModelId
	 * 		the identifier of model that will be translated
	 * @return the model
	 */
	public IPtAtsProperty dtoToModel(PtAtsProperty argDto, IPtAtsProperty argModel, PtAtsPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, (IPtAtsProperty)argModel, (PtAtsPropertyId)argModelId);
	}

	/**
	 * Our implementation method.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @param argModel
	 * 		the model to populate
	 * @param argModelId
	 * 		the identifier of model that will be translated
	 * @return the model
	 */
	protected IPtAtsProperty dtoToModelImpl(PtAtsProperty argDto, IPtAtsProperty argModel, PtAtsPropertyId argModelId) throws Exception {

		// A null DTO returns null before any id is built or model procured.
		if (argDto == null)
			return null;

		// The parent mapper passes the id it already built, which avoids building it twice;
		// standalone calls derive it from the seven key fields, including the property code.
		PtAtsPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		// Reuses the existing model when the parent found one with a matching id; otherwise a
		// model is procured for this key.
		if (argModel == null)
			argModel = procureModel(modelId, IPtAtsProperty.class);

		// Base-class mapping runs first, so the DAO field writes below take precedence.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The cast requires the model to be backed by a PtAtsPropertyDAO, else ClassCastException.
		PtAtsPropertyDAO theDao = (PtAtsPropertyDAO)((IDataModelImpl)argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setSequenceId(argDto.getSequenceId());
		theDao.setSeries(argDto.getSeries());
		theDao.setYear(argDto.getYear());
		// The key fields are written into the DAO as well, so a reused model takes the DTO's key
		// values even when they differ from argModelId.
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());
		return argModel;
	}

	/**
	 * Maps a model to a DTO using the supplied model, populates the DTO and returns it.
	 * 
	 * @param argModel
	 * 		the model to map
	 * @return the DTO
	 */
	public PtAtsProperty modelToDto(IPtAtsProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, (PtAtsProperty)null);
	}

	/**
	 * Maps a model to a DTO using the supplied model and DTO, populates the DTO and returns it.
	 * 
	 * @param argModel
	 * 		the model to map
	 * @param argDto
	 * 		the DTO to populate
	 * @return the DTO
	 */
	protected PtAtsProperty modelToDtoImpl(IPtAtsProperty argModel, PtAtsProperty argDto) throws Exception {

		// A null model returns null; a null argDto is replaced by a new DTO.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new PtAtsProperty();

		super.modelToDtoImpl(argModel, argDto);

		PtAtsPropertyDAO theDao = (PtAtsPropertyDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setSequenceId(theDao.getSequenceId());
		argDto.setSeries(theDao.getSeries());
		argDto.setYear(theDao.getYear());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
		return argDto;
	}

}
