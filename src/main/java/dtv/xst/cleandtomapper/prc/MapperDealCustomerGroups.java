package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealCustomerGroups;
import dtv.xst.cleandto.prc.DealCustomerGroupsProperty;
import dtv.xst.dao.prc.DealCustomerGroupsId;
import dtv.xst.dao.prc.DealCustomerGroupsPropertyId;
import dtv.xst.dao.prc.IDealCustomerGroups;
import dtv.xst.dao.prc.IDealCustomerGroupsProperty;
import dtv.xst.dao.prc.impl.DealCustomerGroupsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a deal customer group, keyed by organization, deal and customer group, together with its
 * property children.
 */
public class MapperDealCustomerGroups
	extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperDealCustomerGroups> ATOMICINSTANCE = new AtomicReference<MapperDealCustomerGroups>();

	public MapperDealCustomerGroups() {
		super();
	}

	// Supports access as a singleton.
	public static MapperDealCustomerGroups getInstance() {
		MapperDealCustomerGroups mapper = ATOMICINSTANCE.get();

		if (mapper == null) {
			mapper = new MapperDealCustomerGroups();

			// On a lost race the already-stored instance is returned and this one discarded.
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
	public DealCustomerGroupsId createModelId(DealCustomerGroups argDto)
			throws Exception {
		DealCustomerGroupsId id = new DealCustomerGroupsId();


		// BEGIN optional_block_key
		id.setOrganizationId(argDto.getOrganizationId());
		// All three key parts come from the DTO, and nothing is checked for null.
		id.setDealId(argDto.getDealId());
		id.setCustomerGroupId(argDto.getCustomerGroupId());
		// END optional_block_key

		return id;
	}

	/**
	 * Method to map a clean transfer object to a clean model.
	 *
	 * @param argDto
	 * @return
	 * @throws Exception
	 */
	public IDealCustomerGroups dtoToModel(final DealCustomerGroups argDto)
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
	public IDealCustomerGroups dtoToModel(
			final DealCustomerGroups argDto,
			IDealCustomerGroups argModel,
			DealCustomerGroupsId argModelId)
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
	protected IDealCustomerGroups dtoToModelImpl(DealCustomerGroups argDto,
			IDealCustomerGroups argModel,
			DealCustomerGroupsId argModelId)
		    throws Exception {

		if (argDto == null) { return null; }

		// A caller-provided id, such as the one MapperDeal passes, avoids deriving it a second
		// time.
		DealCustomerGroupsId modelId = argModelId!=null? argModelId : createModelId(argDto);

		if (argModel == null) {
			// A new model is procured only when the parent found no existing child with this id.
			argModel = procureModel(modelId, IDealCustomerGroups.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		// Assumes a DealCustomerGroupsDAO-backed model; other implementations throw
		// ClassCastException.
		DealCustomerGroupsDAO theDao = (DealCustomerGroupsDAO) ((IDataModelImpl<?>) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setDealId(argDto.getDealId());
		theDao.setCustomerGroupId(argDto.getCustomerGroupId());
		
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		
		// map properties
		Map<DealCustomerGroupsPropertyId, IDealCustomerGroupsProperty> mapOfDealCustomerGroupsPropertyModelsById
		= argModel.getProperties()
		.stream().collect(Collectors.toMap(e -> (DealCustomerGroupsPropertyId) e.getObjectId(), e -> e));
		// Existing properties are indexed by id before clearing, so matching ones are updated in
		// place and unmatched ones are dropped. Duplicate existing ids make toMap throw
		// IllegalStateException.
		argModel.getProperties().clear();

		for (DealCustomerGroupsProperty dtoDealCustomerGroupsProperty : argDto.getProperties()) {
			MapperDealCustomerGroupsProperty mapperDealCustomerGroupsProperty = MapperDealCustomerGroupsProperty.getInstance();
			DealCustomerGroupsPropertyId relModelId = mapperDealCustomerGroupsProperty.createModelId(dtoDealCustomerGroupsProperty);
		    // A null lookup makes the property mapper procure a new model for this id.
		    IDealCustomerGroupsProperty modelDealCustomerGroupsProperty = mapperDealCustomerGroupsProperty.dtoToModel(dtoDealCustomerGroupsProperty, mapOfDealCustomerGroupsPropertyModelsById.get(relModelId), relModelId);
		    argModel.addDealCustomerGroupsProperty(modelDealCustomerGroupsProperty);
		}

		return argModel;
	}

	/**
	 * Method to map a clean model to a clean transfer object.
	 *
	 * @param argModel
	 * @return The clean transfer object
	 * @throws Exception
	 */
	public DealCustomerGroups modelToDto(final IDealCustomerGroups argModel)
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
	protected DealCustomerGroups modelToDtoImpl(IDealCustomerGroups argModel,
			DealCustomerGroups argDto)
			throws Exception {
		// A null model maps to null.
		if (argModel == null) { return null; }

		if (argDto == null) {
			argDto = new DealCustomerGroups();
		}

		super.modelToDtoImpl(argModel, argDto );

		DealCustomerGroupsDAO theDao = (DealCustomerGroupsDAO) ((IDataModelImpl<?>) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setDealId(theDao.getDealId());
		argDto.setCustomerGroupId(theDao.getCustomerGroupId());
		
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		
		// map properties
		List<DealCustomerGroupsProperty> listDealCustomerGroupsProperty = new ArrayList<DealCustomerGroupsProperty>();
		for (IDealCustomerGroupsProperty modelDealCustomerGroupsProperty : argModel.getProperties()) {
			listDealCustomerGroupsProperty.add(MapperDealCustomerGroupsProperty.getInstance().modelToDto(modelDealCustomerGroupsProperty));
		}
		argDto.setProperties(listDealCustomerGroupsProperty);

		return argDto;
	}
}
