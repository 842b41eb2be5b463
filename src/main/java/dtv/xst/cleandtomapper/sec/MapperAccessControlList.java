/*
 * Converts an access control list between its clean DTO and its persistence model in both
 * directions, including its ACL entries and its properties. dtoToModelImpl writes the scalar
 * fields into the model's DAO and then rebuilds each child collection. For that rebuild it hands
 * every child DTO to the shared child mapper, together with any existing child model that has the
 * same id. modelToDtoImpl copies the DAO fields into a DTO and converts each child model through
 * the same child mappers.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.AccessControlList;
import dtv.xst.cleandto.sec.AccessControlListProperty;
import dtv.xst.cleandto.sec.AclAccessType;
import dtv.xst.dao.sec.AccessControlListId;
import dtv.xst.dao.sec.AccessControlListPropertyId;
import dtv.xst.dao.sec.AclAccessTypeId;
import dtv.xst.dao.sec.IAccessControlList;
import dtv.xst.dao.sec.IAccessControlListProperty;
import dtv.xst.dao.sec.IAclAccessType;
import dtv.xst.dao.sec.impl.AccessControlListDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAccessControlList extends AbstractCleanDTOMapper {
	/**
	 * Holds the lazily created shared instance; it starts empty and is set at most once, by the
	 * compareAndSet in getInstance.
	 */
	private static AtomicReference<MapperAccessControlList> ATOMICINSTANCE = new AtomicReference<MapperAccessControlList>();

	/**
	 * First callers that race may each construct a mapper, but only the one stored by the first
	 * successful compareAndSet is returned, so every caller ends up sharing one instance.
	 */
	public static MapperAccessControlList getInstance() {
		MapperAccessControlList mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
		    mapper = new MapperAccessControlList();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}


    /**
     * The key is organization id plus secured object id, both read from the DTO, so argDto must
     * not be null here.
     */
    public AccessControlListId createModelId(AccessControlList argDto)
        throws Exception
    {
              AccessControlListId id = new AccessControlListId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setSecuredObjectId(argDto.getSecuredObjectId());
        return id;
    }

    public IAccessControlList dtoToModel(AccessControlList argDto)
        throws Exception
    {
        return this.dtoToModel(argDto, null, null);
    }

    public IAccessControlList dtoToModel(AccessControlList argDto,
                                IAccessControlList argModel,
                                AccessControlListId argModelId)
        throws Exception
    {
        return this.dtoToModelImpl(argDto,argModel,argModelId);
    }

    /**
     * Returns null for a null DTO. Otherwise it updates the given model, or one obtained through
     * procureModel for the id, and returns that model.
     */
    protected IAccessControlList dtoToModelImpl(AccessControlList argDto,
                                        IAccessControlList argModel,
                                        AccessControlListId argModelId)
        throws Exception
    {
        if (argDto == null)
            return null;

        AccessControlListId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        if (argModel == null) {
            argModel = (IAccessControlList)procureModel(modelId, IAccessControlList.class);
        }
        // The superclass pass runs before the DAO fields are set, so any of these fields it also
        // writes end up with the values assigned below.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is a data model implementation backed by an
        // AccessControlListDAO; any other model type throws ClassCastException.
        AccessControlListDAO theDao = (AccessControlListDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setSecuredObjectId(argDto.getSecuredObjectId());
        theDao.setAuthenticationRequired(argDto.getAuthenticationRequired());

        // Existing children are kept by id so they can be reused when the list is rebuilt
        Map<AclAccessTypeId, IAclAccessType> mapOfAclAccessTypeModelsById = argModel.getAclEntries().stream().collect(Collectors.toMap(e -> (AclAccessTypeId) e.getObjectId(), e -> e));
        // The map is built before clearing so the old entries stay reachable for reuse.
        // Collectors.toMap throws IllegalStateException if two existing entries report the same
        // id.
        argModel.getAclEntries().clear();

        for(AclAccessType dtoAclAccessType: argDto.getAclEntries())
        {
            MapperAclAccessType mapperAclAccessType = MapperAclAccessType.getInstance();
            AclAccessTypeId relModelId = mapperAclAccessType.createModelId(dtoAclAccessType);
            // Example: the model held entries for access types A and B, and the DTO lists B and C.
            // B's existing model is updated in place, C gets null here so the child mapper obtains
            // a new one, and A is not re-added.
            IAclAccessType modelAclAccessType = mapperAclAccessType.dtoToModel(
                dtoAclAccessType, mapOfAclAccessTypeModelsById.get(relModelId), relModelId );
            // Entries are added back in DTO order, so the rebuilt collection follows the DTO's
            // list.
            argModel.addAclAccessType(modelAclAccessType);
        }

        // Properties go through the same rebuild, matched by an id that adds the property code to
        // organization and secured object.
        Map<AccessControlListPropertyId, IAccessControlListProperty> mapOfAccessControlListPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AccessControlListPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();

        for(AccessControlListProperty dtoAccessControlListProperty: argDto.getProperties())
        {
            MapperAccessControlListProperty mapperAccessControlListProperty = MapperAccessControlListProperty.getInstance();
            AccessControlListPropertyId relModelId = mapperAccessControlListProperty.createModelId(dtoAccessControlListProperty);
            IAccessControlListProperty modelAccessControlListProperty = mapperAccessControlListProperty.dtoToModel(
                dtoAccessControlListProperty, mapOfAccessControlListPropertyModelsById.get(relModelId), relModelId );
            argModel.addAccessControlListProperty(modelAccessControlListProperty);
        }

        return argModel;
    }

    public AccessControlList modelToDto(IAccessControlList argModel)
        throws Exception
    {
        return this.modelToDtoImpl(argModel, null);
    }

    protected AccessControlList modelToDtoImpl(IAccessControlList argModel,
                                        AccessControlList argDto)
        throws Exception
    {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new AccessControlList();
        }

        //Transfer all super class properties
        super.modelToDtoImpl(argModel, argDto);

        //Transfer all Properties
        AccessControlListDAO theDao = (AccessControlListDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setSecuredObjectId(theDao.getSecuredObjectId());
        argDto.setAuthenticationRequired(theDao.getAuthenticationRequired());

        // Fresh lists are built and set on the DTO, so an empty model collection yields an empty
        // list rather than null, and children keep the model's order.
        List<AclAccessType> listAclAccessType = new ArrayList<AclAccessType>();
        for(IAclAccessType modelAclAccessType: argModel.getAclEntries())
        {
            listAclAccessType.add(MapperAclAccessType.getInstance().modelToDto(modelAclAccessType));
        }
        argDto.setAclEntries(listAclAccessType);
        List<AccessControlListProperty> listAccessControlListProperty = new ArrayList<AccessControlListProperty>();
        for(IAccessControlListProperty modelAccessControlListProperty: argModel.getProperties())
        {
            listAccessControlListProperty.add(MapperAccessControlListProperty.getInstance().modelToDto(modelAccessControlListProperty));
        }
        argDto.setProperties(listAccessControlListProperty);

        return argDto;
    }
}
