/*
 * Converts admin user records and their org-scope children between DTO and persistence model,
 * handing each child to the shared MapperXadminUserNode. DTO-to-model fills the user's DAO
 * columns, then rebuilds the model's org-scope collection from the DTO list. Existing child models
 * whose keys match are reused, and new ones are procured for the rest. Model-to-DTO copies the
 * columns back and replaces the DTO's scope list with freshly converted children.
 */
package dtv.xst.cleandtomapper.cfg;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cfg.XadminUser;
import dtv.xst.cleandto.cfg.XadminUserNode;
import dtv.xst.dao.cfg.IXadminUser;
import dtv.xst.dao.cfg.IXadminUserNode;
import dtv.xst.dao.cfg.XadminUserId;
import dtv.xst.dao.cfg.XadminUserNodeId;
import dtv.xst.dao.cfg.impl.XadminUserDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperXadminUser extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperXadminUser> ATOMICINSTANCE = new AtomicReference();

	/**
	 * Same lock-free lazy singleton as the other mappers: a losing compareAndSet returns the
	 * instance that won.
	 */
	public static MapperXadminUser getInstance() {
		MapperXadminUser mapper = (MapperXadminUser) ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperXadminUser();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return (MapperXadminUser) ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * The user name alone forms the key.
	 */
	public XadminUserId createModelId(XadminUser argDto) throws Exception {
		XadminUserId id = new XadminUserId();
		id.setUserName(argDto.getUserName());
		return id;
	}

	public IXadminUser dtoToModel(XadminUser argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IXadminUser dtoToModel(XadminUser argDto, IXadminUser argModel, XadminUserId argModelId)
			throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IXadminUser dtoToModelImpl(XadminUser argDto, IXadminUser argModel,
			XadminUserId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		XadminUserId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IXadminUser.class);
		}

		// Apply Properties
		super.dtoToModelImpl(argDto, argModel, modelId);

		XadminUserDAO theDao = ((XadminUserDAO) ((IDataModelImpl) argModel).getDAO());

		theDao.setUserName(argDto.getUserName());
		theDao.setFirstName(argDto.getFirstName());
		theDao.setLastName(argDto.getLastName());
		theDao.setRoleId(argDto.getRoleId());
		theDao.setLocale(argDto.getLocale());
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setEmailAddress(argDto.getEmailAddress());
		theDao.setDirectoryType(argDto.getDirectoryType());

		// Indexes the current children by object id before the collection is cleared, so matching
		// children can be updated in place instead of replaced; Collectors.toMap throws
		// IllegalStateException if two children share an id.
		Map<XadminUserNodeId, IXadminUserNode> mapOfXadminUserNodeModelsById;
		mapOfXadminUserNodeModelsById = argModel.getOrgScopes().stream().collect(Collectors.toMap(
				(java.util.function.Function<IXadminUserNode, XadminUserNodeId>)(IXadminUserNode e) -> {
						return (XadminUserNodeId) e.getObjectId(); },
				(java.util.function.Function<IXadminUserNode, IXadminUserNode>)(IXadminUserNode e) -> {
						return e; })
		);

		// Update Related Child Models

		argModel.getOrgScopes().clear();

		// Example: with existing scopes A and B and a DTO listing B and C, B's model is found in
		// the map and updated, C gets a null model and is procured by the child mapper, and A is
		// left out because the collection was cleared.
		for (XadminUserNode dtoXadminUserNode : (List<XadminUserNode>) argDto.getOrgScopes()) {
			MapperXadminUserNode mapperXadminUserNode = MapperXadminUserNode.getInstance();
			// The id is built once and used both for the map lookup and as the child's id, so a
			// match depends on how XadminUserNodeId defines equality.
			XadminUserNodeId relModelId = mapperXadminUserNode.createModelId(dtoXadminUserNode); 
			IXadminUserNode modelXadminUserNode = mapperXadminUserNode.dtoToModel(
				dtoXadminUserNode,
				mapOfXadminUserNodeModelsById.get(relModelId),
				relModelId);
			argModel.addXadminUserNode(modelXadminUserNode);
		}

		return argModel;
	}

	public XadminUser modelToDto(IXadminUser argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected XadminUser modelToDtoImpl(IXadminUser argModel, XadminUser argDto)
			throws Exception {

		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new XadminUser();
		}

		super.modelToDtoImpl(argModel, argDto);

		XadminUserDAO theDao = ((XadminUserDAO) ((IDataModelImpl) argModel).getDAO());

		argDto.setUserName(theDao.getUserName());
		argDto.setFirstName(theDao.getFirstName());
		argDto.setLastName(theDao.getLastName());
		argDto.setRoleId(theDao.getRoleId());
		argDto.setLocale(theDao.getLocale());
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setEmailAddress(theDao.getEmailAddress());
		argDto.setDirectoryType(theDao.getDirectoryType());

		// Update Related Child Objects
		List<XadminUserNode> listXadminUserNode = new ArrayList<XadminUserNode>();
		// A new list is always set, so any scopes already on a supplied DTO are replaced; entries
		// keep the model's iteration order.
		for (IXadminUserNode modelXadminUserNode : argModel.getOrgScopes()) {
			listXadminUserNode.add(MapperXadminUserNode.getInstance().modelToDto(modelXadminUserNode));
		}
		argDto.setOrgScopes(listXadminUserNode);

		return argDto;
	}
}
