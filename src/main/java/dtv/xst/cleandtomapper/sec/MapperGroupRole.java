/*
 * Converts between a group role DTO and its persistent model, including the role's property
 * children, in both directions. The model id is built from organization id, group id and role.
 * dtoToModel gets or reuses a model, runs the inherited mapping, writes those three fields onto
 * the DAO, and then rebuilds the children through MapperGroupRoleProperty, reusing old child
 * models whose ids match. modelToDto reads the DAO back into a DTO and converts each child through
 * the same child mapper. getInstance hands every caller one shared mapper.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.GroupRole;
import dtv.xst.cleandto.sec.GroupRoleProperty;
import dtv.xst.dao.sec.GroupRoleId;
import dtv.xst.dao.sec.GroupRolePropertyId;
import dtv.xst.dao.sec.IGroupRole;
import dtv.xst.dao.sec.IGroupRoleProperty;
import dtv.xst.dao.sec.impl.GroupRoleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperGroupRole extends AbstractCleanDTOMapper
{
	private static AtomicReference<MapperGroupRole> ATOMICINSTANCE = new AtomicReference<>(); 

	/**
	 * Creates the shared mapper without locking. When threads race, compareAndSet stores only the
	 * first instance, and the loser returns that stored instance instead of its own.
	 */
	public static MapperGroupRole getInstance()
	{
		MapperGroupRole mapper = ATOMICINSTANCE.get();
		if(mapper == null)
		{
			mapper = new MapperGroupRole();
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
	public GroupRoleId createModelId(GroupRole argDto) throws Exception
	{
		// The three key fields here are the same ones copied onto the DAO in dtoToModelImpl.
		// argDto must not be null.
		GroupRoleId id = new GroupRoleId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setGroupId(argDto.getGroupId());
		id.setRole(argDto.getRole());
		return id;
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroupRole dtoToModel(GroupRole argDto) throws Exception
	{
		// With no model or id given, the id is derived from the DTO and a model is procured for
		// it.
		return dtoToModel(argDto, null, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroupRole dtoToModel(GroupRole argDto, IGroupRole argModel, GroupRoleId argModelId) throws Exception
	{
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Real Mapping       /////
	//////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	protected IGroupRole dtoToModelImpl(GroupRole argDto, IGroupRole argModel, GroupRoleId argModelId) throws Exception
	{
		// A null DTO returns null before any id is built or model obtained.
		if(argDto == null) 
		{
			return null;
		}

		//////////////////////////////////////////////////////
		//\    Preparation Of Data                         /////
		//////////////////////////////////////////////////////
		GroupRoleId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// A given model is overwritten in place. Otherwise procureModel supplies one for the
		// derived id.
		if(argModel == null)
		{
			// procure model instance
			argModel = procureModel(modelId, IGroupRole.class);
		}

		//////////////////////////////////////////////////////
		//\    Invoke super implementation                    /////
		//////////////////////////////////////////////////////
		super.dtoToModelImpl(argDto, argModel, modelId);

		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (basic props)   /////
		//////////////////////////////////////////////////////
		GroupRoleDAO theDao = (GroupRoleDAO)((IDataModelImpl)argModel).getDAO();
		// The model must be an IDataModelImpl with a GroupRoleDAO, or the casts throw
		// ClassCastException. These values are written after the inherited step, so they are
		// written last.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setGroupId(argDto.getGroupId());
		theDao.setRole(argDto.getRole());
		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (relation)   /////
		//////////////////////////////////////////////////////
		Map<GroupRolePropertyId, IGroupRoleProperty> mapOfGroupRolePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e->(GroupRolePropertyId)e.getObjectId(), e -> e));
		// The collection is rebuilt from the DTO alone. For example, old children X and Y with DTO
		// children Y and Z leave Y updated in place, Z newly obtained, and X not added back.
		argModel.getProperties().clear();
		for(GroupRoleProperty dtoGroupRoleProperty: argDto.getProperties())
		{
			MapperGroupRoleProperty mapperGroupRoleProperty = MapperGroupRoleProperty.getInstance();
			GroupRolePropertyId relModelId = mapperGroupRoleProperty.createModelId(dtoGroupRoleProperty);
			// The map returns null for an id with no old child, which makes the child mapper
			// procure a new model. The id built just above is passed along, so it is not derived
			// again.
			IGroupRoleProperty modelGroupRoleProperty = mapperGroupRoleProperty.dtoToModel(dtoGroupRoleProperty, mapOfGroupRolePropertyModelsById.get(relModelId), relModelId);
			
			argModel.addGroupRoleProperty(modelGroupRoleProperty);
		}

		

		return argModel;
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Method             /////
	//////////////////////////////////////////////////////
	public GroupRole modelToDto(IGroupRole argModel) throws Exception
	{
		// A fresh GroupRole is created on every call, since no target DTO is supplied.
		return modelToDtoImpl(argModel, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Real Mapping       /////
	//////////////////////////////////////////////////////
	protected GroupRole modelToDtoImpl(IGroupRole argModel, GroupRole argDto) throws Exception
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
			argDto = new GroupRole();
		}
		super.modelToDtoImpl(argModel, argDto);

		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (basic props)   /////
		//////////////////////////////////////////////////////
		GroupRoleDAO theDao = (GroupRoleDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setGroupId(theDao.getGroupId());
		argDto.setRole(theDao.getRole());
		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (relation)   /////
		//////////////////////////////////////////////////////
		List<GroupRoleProperty> listGroupRoleProperty = new ArrayList<GroupRoleProperty>();
		// Each child is converted in the model's iteration order. The resulting new list replaces
		// whatever list the DTO held.
		for(IGroupRoleProperty modelGroupRoleProperty: argModel.getProperties())
		{
			listGroupRoleProperty.add(MapperGroupRoleProperty.getInstance().modelToDto(modelGroupRoleProperty));
		}
		argDto.setProperties(listGroupRoleProperty);

		

		return argDto;
	}

}
