/*
 * Converts a single admin user org-scope entry between DTO and persistence model, keyed by user
 * name plus org scope. It can be called on its own or from MapperXadminUser. That caller passes a
 * pre-built id and possibly an existing model, so the entry is updated rather than procured anew.
 * Either way the user name, org scope and organization id are written to or read from the entry's
 * DAO.
 */
package dtv.xst.cleandtomapper.cfg;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cfg.XadminUserNode;
import dtv.xst.dao.cfg.IXadminUserNode;
import dtv.xst.dao.cfg.XadminUserNodeId;
import dtv.xst.dao.cfg.impl.XadminUserNodeDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperXadminUserNode extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperXadminUserNode> ATOMICINSTANCE = new AtomicReference();

	/**
	 * Returns the one shared mapper; concurrent first calls may each construct one, but the
	 * compareAndSet loser hands back the winning instance.
	 */
	public static MapperXadminUserNode getInstance() {
		MapperXadminUserNode mapper = (MapperXadminUserNode) ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperXadminUserNode();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return (MapperXadminUserNode) ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	public XadminUserNodeId createModelId(XadminUserNode argDto) throws Exception {
		XadminUserNodeId id = new XadminUserNodeId();
		id.setUserName(argDto.getUserName());
		id.setOrgScope(argDto.getOrgScope());
		return id;
	}

	public IXadminUserNode dtoToModel(XadminUserNode argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IXadminUserNode dtoToModel(XadminUserNode argDto, IXadminUserNode argModel, XadminUserNodeId argModelId)
			throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IXadminUserNode dtoToModelImpl(XadminUserNode argDto, IXadminUserNode argModel,
			XadminUserNodeId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// When called from MapperXadminUser the id is always supplied; a null model then means no
		// existing scope matched, so one is procured.
		XadminUserNodeId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IXadminUserNode.class);
		}

		// Apply Properties
		super.dtoToModelImpl(argDto, argModel, modelId);

		XadminUserNodeDAO theDao = ((XadminUserNodeDAO) ((IDataModelImpl) argModel).getDAO());

		theDao.setUserName(argDto.getUserName());
		theDao.setOrgScope(argDto.getOrgScope());
		theDao.setOrganizationId(argDto.getOrganizationId());

		return argModel;
	}

	public XadminUserNode modelToDto(IXadminUserNode argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected XadminUserNode modelToDtoImpl(IXadminUserNode argModel, XadminUserNode argDto)
			throws Exception {

		if (argModel == null) {
			return null;
		}
		// A null DTO argument means a new one is created; modelToDto always takes this path.
		if (argDto == null) {
			argDto = new XadminUserNode();
		}

		super.modelToDtoImpl(argModel, argDto);

		XadminUserNodeDAO theDao = ((XadminUserNodeDAO) ((IDataModelImpl) argModel).getDAO());

		argDto.setUserName(theDao.getUserName());
		argDto.setOrgScope(theDao.getOrgScope());
		argDto.setOrganizationId(theDao.getOrganizationId());

		return argDto;
	}
}
