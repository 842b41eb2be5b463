/*
 * Converts a single group role property between its DTO and its persistent model in both
 * directions, copying plain fields only. Its id combines organization id, group id, role and
 * property code. dtoToModel gets or reuses a model, runs the inherited mapping, then writes the
 * key, type and value fields onto the DAO. modelToDto copies them back onto a new DTO.
 * MapperGroupRole uses it for each child property of a role, always through the single instance
 * from getInstance.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.GroupRoleProperty;
import dtv.xst.dao.sec.GroupRolePropertyId;
import dtv.xst.dao.sec.IGroupRoleProperty;
import dtv.xst.dao.sec.impl.GroupRolePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperGroupRoleProperty extends AbstractCleanDTOMapper
{
	private static AtomicReference<MapperGroupRoleProperty> ATOMICINSTANCE = new AtomicReference<>(); 

	/**
	 * Lock-free lazy creation: compareAndSet lets only the first of any racing threads store its
	 * mapper. The others return that stored mapper and drop their own.
	 */
	public static MapperGroupRoleProperty getInstance()
	{
		MapperGroupRoleProperty mapper = ATOMICINSTANCE.get();
		if(mapper == null)
		{
			mapper = new MapperGroupRoleProperty();
			if(ATOMICINSTANCE.compareAndSet(null, mapper))
			{
				// we set atomic ref
			}
			else
			{
				// someone else set atomic ref, let's get it and return it
				return ATOMICINSTANCE.get();
			}

		}
		return mapper;
	}

	//////////////////////////////////////////////////////
	//\    Create id Method implementation             /////
	//////////////////////////////////////////////////////
	public GroupRolePropertyId createModelId(GroupRoleProperty argDto) throws Exception
	{
		// MapperGroupRole matches DTO children to existing child models by this id. Equality on
		// all four fields selects the model that gets updated.
		GroupRolePropertyId id = new GroupRolePropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setGroupId(argDto.getGroupId());
		id.setRole(argDto.getRole());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroupRoleProperty dtoToModel(GroupRoleProperty argDto) throws Exception
	{
		return dtoToModel(argDto, null, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroupRoleProperty dtoToModel(GroupRoleProperty argDto, IGroupRoleProperty argModel, GroupRolePropertyId argModelId) throws Exception
	{
		// When MapperGroupRole supplies a matched model and its id, the DTO is written onto that
		// model in place and the id is not derived again.
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Real Mapping       /////
	//////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	protected IGroupRoleProperty dtoToModelImpl(GroupRoleProperty argDto, IGroupRoleProperty argModel, GroupRolePropertyId argModelId) throws Exception
	{
		if(argDto == null) 
		{
			return null;
		}

		//////////////////////////////////////////////////////
		//\    Preparation Of Data                         /////
		//////////////////////////////////////////////////////
		GroupRolePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// A model is procured only when none was passed: from the single-argument overload, or
		// when MapperGroupRole found no existing child with this id.
		if(argModel == null)
		{
			// procure model instance
			argModel = procureModel(modelId, IGroupRoleProperty.class);
		}

		//////////////////////////////////////////////////////
		//\    Invoke super implementation                    /////
		//////////////////////////////////////////////////////
		super.dtoToModelImpl(argDto, argModel, modelId);

		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (basic props)   /////
		//////////////////////////////////////////////////////
		GroupRolePropertyDAO theDao = (GroupRolePropertyDAO)((IDataModelImpl)argModel).getDAO();
		// The casts require an IDataModelImpl backed by a GroupRolePropertyDAO, or
		// ClassCastException follows. These writes happen after the inherited mapping, so they are
		// written last.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setGroupId(argDto.getGroupId());
		theDao.setRole(argDto.getRole());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		// All three value fields are copied regardless of which one the type field selects.
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Method             /////
	//////////////////////////////////////////////////////
	public GroupRoleProperty modelToDto(IGroupRoleProperty argModel) throws Exception
	{
		// Always builds a new GroupRoleProperty, because no target DTO is passed.
		return modelToDtoImpl(argModel, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Real Mapping       /////
	//////////////////////////////////////////////////////
	protected GroupRoleProperty modelToDtoImpl(IGroupRoleProperty argModel, GroupRoleProperty argDto) throws Exception
	{
		if(argModel == null) 
		{
			return null;
		}

		//////////////////////////////////////////////////////
		//\    Invoke super implementation                    /////
		//////////////////////////////////////////////////////
		if(argDto == null)
		{
			argDto = new GroupRoleProperty();
		}
		// The inherited step fills the DTO first, and the fields below are set after it.
		super.modelToDtoImpl(argModel, argDto);

		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (basic props)   /////
		//////////////////////////////////////////////////////
		GroupRolePropertyDAO theDao = (GroupRolePropertyDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setGroupId(theDao.getGroupId());
		argDto.setRole(theDao.getRole());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
