package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.MatrixSortOrderProperty;
import dtv.xst.dao.itm.IMatrixSortOrderProperty;
import dtv.xst.dao.itm.MatrixSortOrderPropertyId;
import dtv.xst.dao.itm.impl.MatrixSortOrderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *  Clean Dto Mapper for MatrixSortOrderProperty DAO and Dto classes.
 */
public class MapperMatrixSortOrderProperty extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; an AtomicReference lets getInstance create it lazily without
	 * locking.
	 */
	private static AtomicReference<MapperMatrixSortOrderProperty> ATOMICINSTANCE = new AtomicReference<MapperMatrixSortOrderProperty>();

	/**
	 * Get a MatrixSortOrderProperty mapper instance.
	 *
	 * @return A MatrixSortOrderProperty mapper Singleton.
	 */
	public static MapperMatrixSortOrderProperty getInstance() {
		MapperMatrixSortOrderProperty mapper = ATOMICINSTANCE.get();

		if (mapper == null) {
			mapper = new MapperMatrixSortOrderProperty();
			// A thread that loses the race returns the stored instance, so only one mapper is ever
			// handed out.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) return ATOMICINSTANCE.get();
		}

		return mapper;
	}

	/**
	 * The id must match what the model reports as its object id, since the parent mapper looks up
	 * existing properties by it.
	 */
	public MatrixSortOrderPropertyId createModelId(MatrixSortOrderProperty argDto) throws Exception {

		MatrixSortOrderPropertyId id = new MatrixSortOrderPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setMatrixSortType(argDto.getMatrixSortType());
		id.setMatrixSortId(argDto.getMatrixSortId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Convert a MatrixSortOrderProperty DTO to a Model.
	 *
	 * @param argDto The MatrixSortOrderProperty DTO.
	 * @return A MatrixSortOrderProperty model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IMatrixSortOrderProperty dtoToModel(MatrixSortOrderProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Convert a MatrixSortOrderProperty DTO to a model. May populate an existing model.
	 *
	 * @param argDto The MatrixSortOrderProperty DTO.
	 * @param argModel The current model to populate (may be <code>null</code>).
	 * @param argModelId The model id (may be <code>null</code>).
	 *
	 * @return The resulting MatrixSortOrderProperty model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IMatrixSortOrderProperty dtoToModel(MatrixSortOrderProperty argDto, IMatrixSortOrderProperty argModel,
			MatrixSortOrderPropertyId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IMatrixSortOrderProperty dtoToModelImpl(MatrixSortOrderProperty argDto, IMatrixSortOrderProperty argModel,
			MatrixSortOrderPropertyId argModelId) throws Exception {

		if (argDto == null) return null;

		// The parent mapper passes the id it already built, so it is not rebuilt here in that
		// case.
		MatrixSortOrderPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			// With no model to reuse, one is procured for the id before any fields are written.
			argModel = procureModel(modelId, IMatrixSortOrderProperty.class);
		}

		// The base class runs first; the field copies below then overwrite the same DAO values.
		super.dtoToModelImpl(argDto, argModel, modelId);
		// Fails with ClassCastException unless the model is an IDataModelImpl backed by a
		// MatrixSortOrderPropertyDAO.
		MatrixSortOrderPropertyDAO theDao = (MatrixSortOrderPropertyDAO)((IDataModelImpl)argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setMatrixSortType(argDto.getMatrixSortType());
		theDao.setMatrixSortId(argDto.getMatrixSortId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * Convert a MatrixSortOrderProperty model to a DTO. Creates a New DTO and populates it.
	 *
	 * @param argModel The MatrixSortOrderProperty model.
	 * @return A MatrixSortOrderProperty DTO.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public MatrixSortOrderProperty modelToDto(IMatrixSortOrderProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected MatrixSortOrderProperty modelToDtoImpl(IMatrixSortOrderProperty argModel, MatrixSortOrderProperty argDto)
			throws Exception {

		// A null model maps to a null DTO.
		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new MatrixSortOrderProperty();
		}

		super.modelToDtoImpl(argModel, argDto);
		MatrixSortOrderPropertyDAO theDao = (MatrixSortOrderPropertyDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setMatrixSortType(theDao.getMatrixSortType());
		argDto.setMatrixSortId(theDao.getMatrixSortId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
