/*
 * Converts one ACL entry (an access type within an access control list) between its clean DTO and
 * its persistence model, together with the entry's nested properties. dtoToModelImpl sets the key
 * fields, group membership and no-access settings on the DAO. It then rebuilds the property
 * collection, reusing existing property models whose ids match the DTO's. modelToDtoImpl copies
 * the same fields back and converts each property through MapperAclAccessTypeProperty.
 * MapperAccessControlList drives this mapper, passing an id it has already built and any matching
 * existing entry.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.AclAccessType;
import dtv.xst.cleandto.sec.AclAccessTypeProperty;
import dtv.xst.dao.sec.AclAccessTypeId;
import dtv.xst.dao.sec.AclAccessTypePropertyId;
import dtv.xst.dao.sec.IAclAccessType;
import dtv.xst.dao.sec.IAclAccessTypeProperty;
import dtv.xst.dao.sec.impl.AclAccessTypeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAclAccessType extends AbstractCleanDTOMapper {
	/**
	 * Shared instance, set at most once by getInstance. A thread that loses the compareAndSet race
	 * discards its own mapper and returns the stored one.
	 */
	private static AtomicReference<MapperAclAccessType> ATOMICINSTANCE = new AtomicReference<MapperAclAccessType>();

	public static MapperAclAccessType getInstance() {
		MapperAclAccessType mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
		    mapper = new MapperAclAccessType();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}


    /**
     * The id is organization, secured object and access type code; MapperAccessControlList looks
     * up old entries with it, so it must agree with the ids the existing models report.
     */
    public AclAccessTypeId createModelId(AclAccessType argDto)
        throws Exception
    {
              AclAccessTypeId id = new AclAccessTypeId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setSecuredObjectId(argDto.getSecuredObjectId());
        id.setAccessTypeCode(argDto.getAccessTypeCode());
        return id;
    }

    public IAclAccessType dtoToModel(AclAccessType argDto)
        throws Exception
    {
        return this.dtoToModel(argDto, null, null);
    }

    public IAclAccessType dtoToModel(AclAccessType argDto,
                                IAclAccessType argModel,
                                AclAccessTypeId argModelId)
        throws Exception
    {
        return this.dtoToModelImpl(argDto,argModel,argModelId);
    }

    protected IAclAccessType dtoToModelImpl(AclAccessType argDto,
                                        IAclAccessType argModel,
                                        AclAccessTypeId argModelId)
        throws Exception
    {
        if (argDto == null)
            return null;

        // MapperAccessControlList always passes a non-null id, so createModelId runs here only for
        // direct callers.
        AclAccessTypeId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        if (argModel == null) {
            argModel = (IAclAccessType)procureModel(modelId, IAclAccessType.class);
        }
        // The superclass pass comes first, so the DAO fields set below are not overwritten by it.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is backed by an AclAccessTypeDAO; any other model type throws
        // ClassCastException.
        AclAccessTypeDAO theDao = (AclAccessTypeDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setSecuredObjectId(argDto.getSecuredObjectId());
        theDao.setAccessTypeCode(argDto.getAccessTypeCode());
        theDao.setGroupMembershipRaw(argDto.getGroupMembershipRaw());
        theDao.setNoAccessSettings(argDto.getNoAccessSettings());

        // Existing children are kept by id so they can be reused when the list is rebuilt
        Map<AclAccessTypePropertyId, IAclAccessTypeProperty> mapOfAclAccessTypePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AclAccessTypePropertyId) e.getObjectId(), e -> e));
        // Clearing happens only after the map is built, so old properties stay reachable.
        // Collectors.toMap above throws IllegalStateException if two existing properties share an
        // id.
        argModel.getProperties().clear();

        for(AclAccessTypeProperty dtoAclAccessTypeProperty: argDto.getProperties())
        {
            MapperAclAccessTypeProperty mapperAclAccessTypeProperty = MapperAclAccessTypeProperty.getInstance();
            AclAccessTypePropertyId relModelId = mapperAclAccessTypeProperty.createModelId(dtoAclAccessTypeProperty);
            // Example: the entry held properties P1 and P2, and the DTO lists P2 and P3. P2's
            // model is updated in place, P3 gets null so the child mapper obtains a new one, and
            // P1 is dropped.
            IAclAccessTypeProperty modelAclAccessTypeProperty = mapperAclAccessTypeProperty.dtoToModel(
                dtoAclAccessTypeProperty, mapOfAclAccessTypePropertyModelsById.get(relModelId), relModelId );
            argModel.addAclAccessTypeProperty(modelAclAccessTypeProperty);
        }

        return argModel;
    }

    public AclAccessType modelToDto(IAclAccessType argModel)
        throws Exception
    {
        return this.modelToDtoImpl(argModel, null);
    }

    protected AclAccessType modelToDtoImpl(IAclAccessType argModel,
                                        AclAccessType argDto)
        throws Exception
    {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new AclAccessType();
        }

        //Transfer all super class properties
        super.modelToDtoImpl(argModel, argDto);

        //Transfer all Properties
        AclAccessTypeDAO theDao = (AclAccessTypeDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setSecuredObjectId(theDao.getSecuredObjectId());
        argDto.setAccessTypeCode(theDao.getAccessTypeCode());
        argDto.setGroupMembershipRaw(theDao.getGroupMembershipRaw());
        argDto.setNoAccessSettings(theDao.getNoAccessSettings());

        // A fresh list is built in the model's order and set on the DTO, so an entry with no
        // properties yields an empty list, not null.
        List<AclAccessTypeProperty> listAclAccessTypeProperty = new ArrayList<AclAccessTypeProperty>();
        for(IAclAccessTypeProperty modelAclAccessTypeProperty: argModel.getProperties())
        {
            listAclAccessTypeProperty.add(MapperAclAccessTypeProperty.getInstance().modelToDto(modelAclAccessTypeProperty));
        }
        argDto.setProperties(listAclAccessTypeProperty);

        return argDto;
    }
}
