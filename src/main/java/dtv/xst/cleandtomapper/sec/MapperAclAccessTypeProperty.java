/*
 * Converts a single property of an ACL entry between its clean DTO and its persistence model,
 * copying the four key fields and the typed value fields in both directions. dtoToModelImpl writes
 * into the model's DAO after the superclass pass, and modelToDtoImpl reads the same fields back
 * into a DTO. MapperAclAccessType calls it through getInstance, once per property, when it
 * rebuilds or exports an entry's property list.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.AclAccessTypeProperty;
import dtv.xst.dao.sec.AclAccessTypePropertyId;
import dtv.xst.dao.sec.IAclAccessTypeProperty;
import dtv.xst.dao.sec.impl.AclAccessTypePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAclAccessTypeProperty extends AbstractCleanDTOMapper {
	/**
	 * Shared instance, set at most once by getInstance. A thread that loses the compareAndSet race
	 * returns the already stored mapper instead of its own.
	 */
	private static AtomicReference<MapperAclAccessTypeProperty> ATOMICINSTANCE = new AtomicReference<MapperAclAccessTypeProperty>();

	public static MapperAclAccessTypeProperty getInstance() {
		MapperAclAccessTypeProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
		    mapper = new MapperAclAccessTypeProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}


    /**
     * The id has four parts: organization, secured object, access type code and property code.
     * MapperAclAccessType finds an existing property model only when all four match.
     */
    public AclAccessTypePropertyId createModelId(AclAccessTypeProperty argDto)
        throws Exception
    {
              AclAccessTypePropertyId id = new AclAccessTypePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setSecuredObjectId(argDto.getSecuredObjectId());
        id.setAccessTypeCode(argDto.getAccessTypeCode());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IAclAccessTypeProperty dtoToModel(AclAccessTypeProperty argDto)
        throws Exception
    {
        return this.dtoToModel(argDto, null, null);
    }

    public IAclAccessTypeProperty dtoToModel(AclAccessTypeProperty argDto,
                                IAclAccessTypeProperty argModel,
                                AclAccessTypePropertyId argModelId)
        throws Exception
    {
        return this.dtoToModelImpl(argDto,argModel,argModelId);
    }

    protected IAclAccessTypeProperty dtoToModelImpl(AclAccessTypeProperty argDto,
                                        IAclAccessTypeProperty argModel,
                                        AclAccessTypePropertyId argModelId)
        throws Exception
    {
        if (argDto == null)
            return null;

        // MapperAclAccessType always passes an id, so it is built here only when a direct caller
        // passes null.
        AclAccessTypePropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        if (argModel == null) {
            // Reached only when no existing model was passed, for example for a property code the
            // entry did not hold before.
            argModel = (IAclAccessTypeProperty)procureModel(modelId, IAclAccessTypeProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assumes the model is backed by an AclAccessTypePropertyDAO; other model types throw
        // ClassCastException.
        AclAccessTypePropertyDAO theDao = (AclAccessTypePropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setSecuredObjectId(argDto.getSecuredObjectId());
        theDao.setAccessTypeCode(argDto.getAccessTypeCode());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the string, date and decimal values are copied together, so null values in the
        // DTO also replace whatever the DAO held.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public AclAccessTypeProperty modelToDto(IAclAccessTypeProperty argModel)
        throws Exception
    {
        return this.modelToDtoImpl(argModel, null);
    }

    protected AclAccessTypeProperty modelToDtoImpl(IAclAccessTypeProperty argModel,
                                        AclAccessTypeProperty argDto)
        throws Exception
    {
        // Returns null for a null model. Otherwise it fills the given DTO, or a new one when none
        // is passed, and returns it.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new AclAccessTypeProperty();
        }

        //Transfer all super class properties
        super.modelToDtoImpl(argModel, argDto);

        //Transfer all Properties
        AclAccessTypePropertyDAO theDao = (AclAccessTypePropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setSecuredObjectId(theDao.getSecuredObjectId());
        argDto.setAccessTypeCode(theDao.getAccessTypeCode());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
