/*
 * Converts between a group DTO and its persistent group model in both directions, including the
 * group's property children. dtoToModel builds the model id from the DTO's organization and group
 * ids and then gets or reuses a model. It then runs the inherited mapping, writes the basic fields
 * straight onto the model's DAO, and rebuilds the children through MapperGroupProperty. modelToDto
 * follows the same steps in reverse, reading the DAO and converting each child back. All callers
 * share the one instance returned by getInstance.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.Group;
import dtv.xst.cleandto.sec.GroupProperty;
import dtv.xst.dao.sec.GroupId;
import dtv.xst.dao.sec.GroupPropertyId;
import dtv.xst.dao.sec.IGroup;
import dtv.xst.dao.sec.IGroupProperty;
import dtv.xst.dao.sec.impl.GroupDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperGroup extends AbstractCleanDTOMapper
{
	private static AtomicReference<MapperGroup> ATOMICINSTANCE = new AtomicReference<>(); 

	/**
	 * Creates the shared mapper on first use without a lock. Two racing threads may each build
	 * one, but compareAndSet stores only the first. The losing thread drops its own and returns
	 * the stored one, so every caller ends up with the same instance.
	 */
	public static MapperGroup getInstance()
	{
		MapperGroup mapper = ATOMICINSTANCE.get();
		if(mapper == null)
		{
			mapper = new MapperGroup();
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
	public GroupId createModelId(Group argDto) throws Exception
	{
		// The key is only organization id and group id, the same two fields written to the DAO
		// below. argDto must be non-null here.
		GroupId id = new GroupId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setGroupId(argDto.getGroupId());
		return id;
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroup dtoToModel(Group argDto) throws Exception
	{
		// Null model and id make the implementation derive the id from the DTO and get a model for
		// it through procureModel.
		return dtoToModel(argDto, null, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroup dtoToModel(Group argDto, IGroup argModel, GroupId argModelId) throws Exception
	{
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Real Mapping       /////
	//////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	protected IGroup dtoToModelImpl(Group argDto, IGroup argModel, GroupId argModelId) throws Exception
	{
		if(argDto == null) 
		{
			return null;
		}

		//////////////////////////////////////////////////////
		//\    Preparation Of Data                         /////
		//////////////////////////////////////////////////////
		GroupId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// A model supplied by the caller is updated in place. Only when none is given is one
		// obtained for the derived id.
		if(argModel == null)
		{
			// procure model instance
			argModel = procureModel(modelId, IGroup.class);
		}

		//////////////////////////////////////////////////////
		//\    Invoke super implementation                    /////
		//////////////////////////////////////////////////////
		super.dtoToModelImpl(argDto, argModel, modelId);

		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (basic props)   /////
		//////////////////////////////////////////////////////
		GroupDAO theDao = (GroupDAO)((IDataModelImpl)argModel).getDAO();
		// The model must be an IDataModelImpl whose DAO is a GroupDAO, or the casts above throw
		// ClassCastException. These writes come after the inherited dtoToModelImpl, so their
		// values are written last.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setGroupId(argDto.getGroupId());
		theDao.setDescription(argDto.getDescription());
		theDao.setBitmapPosition(argDto.getBitmapPosition());
		theDao.setGroupRank(argDto.getGroupRank());
		theDao.setConfigElement(argDto.getConfigElement());
		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (relation)   /////
		//////////////////////////////////////////////////////
		Map<GroupPropertyId, IGroupProperty> mapOfGroupPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e->(GroupPropertyId)e.getObjectId(), e -> e));
		// After clearing, only children present in the DTO are added back. For example, old
		// children A and B with DTO children B and C leave B reused and updated, C newly obtained,
		// and A no longer in the collection.
		argModel.getProperties().clear();
		for(GroupProperty dtoGroupProperty: argDto.getProperties())
		{
			MapperGroupProperty mapperGroupProperty = MapperGroupProperty.getInstance();
			GroupPropertyId relModelId = mapperGroupProperty.createModelId(dtoGroupProperty);
			// A map miss passes null, so the child mapper obtains a model for relModelId. Passing
			// relModelId avoids deriving the same id a second time.
			IGroupProperty modelGroupProperty = mapperGroupProperty.dtoToModel(dtoGroupProperty, mapOfGroupPropertyModelsById.get(relModelId), relModelId);
			
			argModel.addGroupProperty(modelGroupProperty);
		}

		

		return argModel;
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Method             /////
	//////////////////////////////////////////////////////
	public Group modelToDto(IGroup argModel) throws Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Real Mapping       /////
	//////////////////////////////////////////////////////
	protected Group modelToDtoImpl(IGroup argModel, Group argDto) throws Exception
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
			argDto = new Group();
		}
		super.modelToDtoImpl(argModel, argDto);

		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (basic props)   /////
		//////////////////////////////////////////////////////
		GroupDAO theDao = (GroupDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setGroupId(theDao.getGroupId());
		argDto.setDescription(theDao.getDescription());
		argDto.setBitmapPosition(theDao.getBitmapPosition());
		argDto.setGroupRank(theDao.getGroupRank());
		argDto.setConfigElement(theDao.getConfigElement());
		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (relation)   /////
		//////////////////////////////////////////////////////
		List<GroupProperty> listGroupProperty = new ArrayList<GroupProperty>();
		// Children are converted in the model's iteration order into a new list. That list then
		// replaces the DTO's list as a whole rather than being merged into it.
		for(IGroupProperty modelGroupProperty: argModel.getProperties())
		{
			listGroupProperty.add(MapperGroupProperty.getInstance().modelToDto(modelGroupProperty));
		}
		argDto.setProperties(listGroupProperty);

		

		return argDto;
	}

}
