package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.WorkstationProperty;
import dtv.xst.dao.loc.IWorkstationProperty;
import dtv.xst.dao.loc.WorkstationPropertyId;
import dtv.xst.dao.loc.impl.WorkstationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a workstation property between its clean transfer object and its persistence model, copying
 * the four key fields and the typed value fields in both directions.
 */
public class MapperWorkstationProperty
	extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperWorkstationProperty> ATOMICINSTANCE = new AtomicReference<MapperWorkstationProperty>();

	public MapperWorkstationProperty() {
		super();
	}

	// Supports access as a singleton.
	public static MapperWorkstationProperty getInstance() {
		MapperWorkstationProperty mapper = ATOMICINSTANCE.get();

		if (mapper == null) {
			mapper = new MapperWorkstationProperty();

			// Another thread may have installed an instance first. In that case this one is
			// dropped and the stored one is returned, so every caller shares one instance even if
			// two are briefly built.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Method to create a new model id from a clean transfer object.
	 * @param argDto
	 * @return The new clean model id
	 * @throws Exception
	 */
	public WorkstationPropertyId createModelId(WorkstationProperty argDto)
			throws Exception {
		// The id comes only from the transfer object's key fields, so a DTO with null key parts
		// gives an id with those same parts null. argDto must be non-null here.
		WorkstationPropertyId id = new WorkstationPropertyId();

		// BEGIN optional_block_key
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		// END optional_block_key
		id.setPropertyCode(argDto.getPropertyCode());

		return id;
	}

	/**
	 * Method to map a clean transfer object to a clean model.
	 *
	 * @param argDto
	 * @return
	 * @throws Exception
	 */
	public IWorkstationProperty dtoToModel(final WorkstationProperty argDto)
			throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Method to map a clean transfer object to a clean model.
	 *
	 * @param argDto
	 * @param argModel
	 * @param argModelId
	 * @return The clean model
	 * @throws Exception
	 */
	public IWorkstationProperty dtoToModel(
			final WorkstationProperty argDto,
			IWorkstationProperty argModel,
			WorkstationPropertyId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Overrideable implementation method.
	 *
	 * @param argDto
	 * @param argModel
	 * @param argModelId
	 * @return
	 * @throws Exception
	 */
	protected IWorkstationProperty dtoToModelImpl(WorkstationProperty argDto,
			IWorkstationProperty argModel,
			WorkstationPropertyId argModelId)
		    throws Exception {

		if (argDto == null) { return null; }

		// A caller-supplied id takes precedence, which lets a parent mapper reuse the id it
		// already built for the lookup.
		WorkstationPropertyId modelId = argModelId!=null? argModelId : createModelId(argDto);

		if (argModel == null) {
			// The model is procured only when none is passed in. An existing model is updated in
			// place, so its identity and any state the base mapper keeps on it are preserved.
			argModel = procureModel(modelId, IWorkstationProperty.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The cast assumes every IWorkstationProperty model is an IDataModelImpl backed by a
		// WorkstationPropertyDAO. Any other implementation fails here with ClassCastException.
		WorkstationPropertyDAO theDao = (WorkstationPropertyDAO) ((IDataModelImpl<?>) argModel).getDAO();

		// Key fields are written onto the DAO again after the id is used, so the DAO ends up
		// holding the DTO's keys even when a different argModelId was passed.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setPropertyCode(argDto.getPropertyCode());

		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * Method to map a clean model to a clean transfer object.
	 *
	 * @param argModel
	 * @return The clean transfer object
	 * @throws Exception
	 */
	public WorkstationProperty modelToDto(final IWorkstationProperty argModel)
			throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Overrideable implementation method.
	 *
	 * @param argModel
	 * @param argDto
	 * @return The transfer object
	 * @throws Exception
	 */
	protected WorkstationProperty modelToDtoImpl(IWorkstationProperty argModel,
			WorkstationProperty argDto)
			throws Exception {
		// A null model maps to null rather than to an empty transfer object.
		if (argModel == null) { return null; }

		if (argDto == null) {
			argDto = new WorkstationProperty();
		}

		// The base class fills its shared fields first. The fields set below overwrite anything
		// with the same name.
		super.modelToDtoImpl(argModel, argDto );

		WorkstationPropertyDAO theDao = (WorkstationPropertyDAO) ((IDataModelImpl<?>) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());




		return argDto;
	}
}
