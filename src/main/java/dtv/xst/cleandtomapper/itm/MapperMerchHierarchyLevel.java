package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.MerchHierarchyLevel;
import dtv.xst.cleandto.itm.MerchHierarchyLevelProperty;
import dtv.xst.dao.itm.IMerchHierarchyLevel;
import dtv.xst.dao.itm.IMerchHierarchyLevelProperty;
import dtv.xst.dao.itm.MerchHierarchyLevelId;
import dtv.xst.dao.itm.MerchHierarchyLevelPropertyId;
import dtv.xst.dao.itm.impl.MerchHierarchyLevelDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *  Clean Dto Mapper for MerchHierarchyLevel DAO and Dto classes.
 */
public class MapperMerchHierarchyLevel extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; an AtomicReference lets getInstance create it lazily without
	 * locking.
	 */
	private static AtomicReference<MapperMerchHierarchyLevel> ATOMICINSTANCE = new AtomicReference<MapperMerchHierarchyLevel>();

	/**
	 * Get a MerchHierarchyLevel mapper instance.
	 *
	 * @return A MerchHierarchyLevel mapper Singleton.
	 */
	public static MapperMerchHierarchyLevel getInstance() {
		MapperMerchHierarchyLevel mapper = ATOMICINSTANCE.get();

		if (mapper == null) {
			mapper = new MapperMerchHierarchyLevel();
			// When compareAndSet fails another thread already stored a mapper, and that one is
			// returned instead.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) return ATOMICINSTANCE.get();
		}

		return mapper;
	}

	/**
	 * Identity is organization and level id only; level code and description are not part of it.
	 */
	public MerchHierarchyLevelId createModelId(MerchHierarchyLevel argDto) throws Exception {

		MerchHierarchyLevelId id = new MerchHierarchyLevelId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setLevelId(argDto.getLevelId());
		return id;
	}

	/**
	 * Convert a MerchHierarchyLevel DTO to a Model.
	 *
	 * @param argDto The MerchHierarchyLevel DTO.
	 * @return A MerchHierarchyLevel model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IMerchHierarchyLevel dtoToModel(MerchHierarchyLevel argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Convert a MerchHierarchyLevel DTO to a model. May populate an existing model.
	 *
	 * @param argDto The MerchHierarchyLevel DTO.
	 * @param argModel The current model to populate (may be <code>null</code>).
	 * @param argModelId The model id (may be <code>null</code>).
	 *
	 * @return The resulting MerchHierarchyLevel model.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public IMerchHierarchyLevel dtoToModel(MerchHierarchyLevel argDto, IMerchHierarchyLevel argModel,
			MerchHierarchyLevelId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IMerchHierarchyLevel dtoToModelImpl(MerchHierarchyLevel argDto, IMerchHierarchyLevel argModel,
			MerchHierarchyLevelId argModelId) throws Exception {

		if (argDto == null) return null;

		// A supplied id is used as given; otherwise it is built from the DTO.
		MerchHierarchyLevelId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			argModel = procureModel(modelId, IMerchHierarchyLevel.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);
		// Fails with ClassCastException unless the model is an IDataModelImpl backed by a
		// MerchHierarchyLevelDAO.
		MerchHierarchyLevelDAO theDao = (MerchHierarchyLevelDAO)((IDataModelImpl)argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setLevelId(argDto.getLevelId());
		theDao.setLevelCode(argDto.getLevelCode());
		theDao.setDescription(argDto.getDescription());

		// Index the existing property models by id so they can be reused when rebuilding the collection.
		Map<MerchHierarchyLevelPropertyId, IMerchHierarchyLevelProperty> mapOfMerchHierarchyLevelPropertyModelsById = argModel
				.getProperties().stream()
				.collect(Collectors.toMap(e->((MerchHierarchyLevelPropertyId) e.getObjectId()), e->e));
		// The existing properties are indexed before this clear; clearing first would leave
		// nothing to reuse.
		argModel.getProperties().clear();
		// The rebuilt collection follows the DTO list in order, and properties missing from the
		// DTO are dropped.
		for (MerchHierarchyLevelProperty dtoMerchHierarchyLevelProperty : argDto.getProperties()) {
			MapperMerchHierarchyLevelProperty mapperMerchHierarchyLevelProperty =
					MapperMerchHierarchyLevelProperty.getInstance();
			MerchHierarchyLevelPropertyId relModelId = mapperMerchHierarchyLevelProperty
					.createModelId(dtoMerchHierarchyLevelProperty);
			// A property whose id is already on the model is updated in place; otherwise the
			// property mapper procures a new one.
			IMerchHierarchyLevelProperty modelMerchHierarchyLevelProperty = mapperMerchHierarchyLevelProperty.dtoToModel(
					dtoMerchHierarchyLevelProperty, mapOfMerchHierarchyLevelPropertyModelsById.get(relModelId), relModelId);
			argModel.addMerchHierarchyLevelProperty(modelMerchHierarchyLevelProperty);
		}

		return argModel;
	}

	/**
	 * Convert a MerchHierarchyLevel model to a DTO. Creates a New DTO and populates it.
	 *
	 * @param argModel The MerchHierarchyLevel model.
	 * @return A MerchHierarchyLevel DTO.
	 *
	 * @throws Exception Thrown if there is a failure.
	 */
	public MerchHierarchyLevel modelToDto(IMerchHierarchyLevel argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected MerchHierarchyLevel modelToDtoImpl(IMerchHierarchyLevel argModel, MerchHierarchyLevel argDto)
			throws Exception {

		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new MerchHierarchyLevel();
		}

		super.modelToDtoImpl(argModel, argDto);
		MerchHierarchyLevelDAO theDao = (MerchHierarchyLevelDAO)((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setLevelId(theDao.getLevelId());
		argDto.setLevelCode(theDao.getLevelCode());
		argDto.setDescription(theDao.getDescription());

		// A new list is filled on every call and set on the DTO, replacing whatever list it held.
		List<MerchHierarchyLevelProperty> listMerchHierarchyLevelProperty = new ArrayList<MerchHierarchyLevelProperty>();
		for (IMerchHierarchyLevelProperty modelMerchHierarchyLevelProperty : argModel.getProperties()) {
			listMerchHierarchyLevelProperty.add(MapperMerchHierarchyLevelProperty.getInstance()
					.modelToDto(modelMerchHierarchyLevelProperty));
		}
		argDto.setProperties(listMerchHierarchyLevelProperty);

		return argDto;
	}

}
