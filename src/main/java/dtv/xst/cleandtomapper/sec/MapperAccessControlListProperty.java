/*
 * Converts a single access control list property between its clean DTO and its persistence model,
 * copying the key fields and the typed value fields in both directions; it has no children of its
 * own. dtoToModelImpl writes into the model's DAO after the superclass pass, and modelToDtoImpl
 * reads the same DAO fields back into a DTO. MapperAccessControlList reaches it through
 * getInstance when rebuilding a list's properties.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.AccessControlListProperty;
import dtv.xst.dao.sec.AccessControlListPropertyId;
import dtv.xst.dao.sec.IAccessControlListProperty;
import dtv.xst.dao.sec.impl.AccessControlListPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAccessControlListProperty extends AbstractCleanDTOMapper {
	/**
	 * Shared instance, set at most once by getInstance's compareAndSet. A thread that loses the
	 * race drops its own mapper and returns the stored one.
	 */
	private static AtomicReference<MapperAccessControlListProperty> ATOMICINSTANCE = new AtomicReference<MapperAccessControlListProperty>();

	public static MapperAccessControlListProperty getInstance() {
		MapperAccessControlListProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
		    mapper = new MapperAccessControlListProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}


    /**
     * The id combines organization, secured object and property code, so MapperAccessControlList
     * matches an existing property by its code within the same list.
     */
    public AccessControlListPropertyId createModelId(AccessControlListProperty argDto)
        throws Exception
    {
              AccessControlListPropertyId id = new AccessControlListPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setSecuredObjectId(argDto.getSecuredObjectId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IAccessControlListProperty dtoToModel(AccessControlListProperty argDto)
        throws Exception
    {
        return this.dtoToModel(argDto, null, null);
    }

    public IAccessControlListProperty dtoToModel(AccessControlListProperty argDto,
                                IAccessControlListProperty argModel,
                                AccessControlListPropertyId argModelId)
        throws Exception
    {
        return this.dtoToModelImpl(argDto,argModel,argModelId);
    }

    protected IAccessControlListProperty dtoToModelImpl(AccessControlListProperty argDto,
                                        IAccessControlListProperty argModel,
                                        AccessControlListPropertyId argModelId)
        throws Exception
    {
        if (argDto == null)
            return null;

        // MapperAccessControlList always supplies the id, so the id is built here only when a
        // direct caller passes null.
        AccessControlListPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        if (argModel == null) {
            // Reached only when no existing model was passed, for example for a property whose
            // code the parent list did not hold before.
            argModel = (IAccessControlListProperty)procureModel(modelId, IAccessControlListProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assumes the model is backed by an AccessControlListPropertyDAO; other model types throw
        // ClassCastException.
        AccessControlListPropertyDAO theDao = (AccessControlListPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setSecuredObjectId(argDto.getSecuredObjectId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied together, so the DAO ends up with exactly the
        // DTO's values, null ones included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public AccessControlListProperty modelToDto(IAccessControlListProperty argModel)
        throws Exception
    {
        return this.modelToDtoImpl(argModel, null);
    }

    protected AccessControlListProperty modelToDtoImpl(IAccessControlListProperty argModel,
                                        AccessControlListProperty argDto)
        throws Exception
    {
        // Returns null for a null model. Otherwise it fills the given DTO, or a new one when none
        // is passed, and returns it.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new AccessControlListProperty();
        }

        //Transfer all super class properties
        super.modelToDtoImpl(argModel, argDto);

        //Transfer all Properties
        AccessControlListPropertyDAO theDao = (AccessControlListPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setSecuredObjectId(theDao.getSecuredObjectId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
