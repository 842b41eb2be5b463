package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.MatrixSortOrder;
import dtv.xst.cleandto.itm.MatrixSortOrderProperty;
import dtv.xst.dao.itm.IMatrixSortOrder;
import dtv.xst.dao.itm.IMatrixSortOrderProperty;
import dtv.xst.dao.itm.MatrixSortOrderId;
import dtv.xst.dao.itm.MatrixSortOrderPropertyId;
import dtv.xst.dao.itm.impl.MatrixSortOrderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *  Clean Dto Mapper for MatrixSortOrder DAO and Dto classes.
 */
public class MapperMatrixSortOrder extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; an AtomicReference lets getInstance create it lazily without
	 * locking.
	 */
	private static AtomicReference<MapperMatrixSortOrder> ATOMICINSTANCE = new AtomicReference<MapperMatrixSortOrder>();

	/**
	 * Get a MatrixSortOrder mapper instance.
	 *
	 * @return A MatrixSortOrder mapper Singleton.
	 */
	public static MapperMatrixSortOrder getInstance() {
		MapperMatrixSortOrder mapper = ATOMICINSTANCE.get();

		if (mapper == null) {
			mapper = new MapperMatrixSortOrder();
			// If another thread stored its mapper first, that instance is returned and this one
			// discarded, so all callers share one.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) return ATOMICINSTANCE.get();
		}

		return mapper;
	}

	/**
	 * Identity is organization, sort type and sort id; org code, org value and sort order are not
	 * part of it.
	 */
	public MatrixSortOrderId createModelId(MatrixSortOrder argDto) throws Exception {

		MatrixSortOrderId id = new MatrixSortOrderId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setMatrixSortType(argDto.getMatrixSortType());
		id.setMatrixSortId(argDto.getMatrixSortId());
		return id;
	}

	/**
	 * Convert a MatrixSortOrder DTO to a Model.
	 *
	 * @param argDto The MatrixSortOrder DTO.
	 * @return A MatrixSortOrder model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IMatrixSortOrder dtoToModel(MatrixSortOrder argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Convert a MatrixSortOrder DTO to a model. May populate an existing model.
	 *
	 * @param argDto The MatrixSortOrder DTO.
	 * @param argModel The current model to populate (may be <code>null</code>).
	 * @param argModelId The model id (may be <code>null</code>).
	 *
	 * @return The resulting MatrixSortOrder model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IMatrixSortOrder dtoToModel(MatrixSortOrder argDto, IMatrixSortOrder argModel, MatrixSortOrderId argModelId)
			throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IMatrixSortOrder dtoToModelImpl(MatrixSortOrder argDto, IMatrixSortOrder argModel,
			MatrixSortOrderId argModelId) throws Exception {

		if (argDto == null) return null;

		// A caller-supplied id is used as given; otherwise it comes from the DTO's key fields.
		MatrixSortOrderId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(modelId, IMatrixSortOrder.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);
		// Fails with ClassCastException unless the model is an IDataModelImpl backed by a
		// MatrixSortOrderDAO.
		MatrixSortOrderDAO theDao = (MatrixSortOrderDAO)((IDataModelImpl)argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setMatrixSortType(argDto.getMatrixSortType());
		theDao.setMatrixSortId(argDto.getMatrixSortId());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setSortOrder(argDto.getSortOrder());

		// Index the existing property models by id so they can be reused when rebuilding the collection.
		Map<MatrixSortOrderPropertyId, IMatrixSortOrderProperty> mapOfMatrixSortOrderPropertyModelsById = argModel
				.getProperties().stream()
				.collect(Collectors.toMap(e->((MatrixSortOrderPropertyId) e.getObjectId()), e->e));
		// The index is taken before clearing, since the cleared collection can no longer supply
		// the old models.
		argModel.getProperties().clear();
		// Properties absent from the DTO are not re-added, so they drop off the model; an empty
		// DTO list leaves none.
		for (MatrixSortOrderProperty dtoMatrixSortOrderProperty : argDto.getProperties()) {
			MapperMatrixSortOrderProperty mapperMatrixSortOrderProperty = MapperMatrixSortOrderProperty.getInstance();
			MatrixSortOrderPropertyId relModelId = mapperMatrixSortOrderProperty.createModelId(dtoMatrixSortOrderProperty);
			// A matching id reuses the existing property model; with no match the property mapper
			// procures a new one.
			IMatrixSortOrderProperty modelMatrixSortOrderProperty = mapperMatrixSortOrderProperty.dtoToModel(
					dtoMatrixSortOrderProperty, mapOfMatrixSortOrderPropertyModelsById.get(relModelId), relModelId);
			argModel.addMatrixSortOrderProperty(modelMatrixSortOrderProperty);
		}

		return argModel;
	}

	/**
	 * Convert a MatrixSortOrder model to a DTO. Creates a New DTO and populates it.
	 *
	 * @param argModel The MatrixSortOrder model.
	 * @return A MatrixSortOrder DTO.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public MatrixSortOrder modelToDto(IMatrixSortOrder argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected MatrixSortOrder modelToDtoImpl(IMatrixSortOrder argModel, MatrixSortOrder argDto) throws Exception {

		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new MatrixSortOrder();
		}

		super.modelToDtoImpl(argModel, argDto);
		MatrixSortOrderDAO theDao = (MatrixSortOrderDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setMatrixSortType(theDao.getMatrixSortType());
		argDto.setMatrixSortId(theDao.getMatrixSortId());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setSortOrder(theDao.getSortOrder());

		// Builds a fresh list each call, so the DTO never shares a collection with the model.
		List<MatrixSortOrderProperty> listMatrixSortOrderProperty = new ArrayList<MatrixSortOrderProperty>();
		for (IMatrixSortOrderProperty modelMatrixSortOrderProperty : argModel.getProperties()) {
			listMatrixSortOrderProperty.add(MapperMatrixSortOrderProperty.getInstance()
					.modelToDto(modelMatrixSortOrderProperty));
		}
		argDto.setProperties(listMatrixSortOrderProperty);

		return argDto;
	}

}
