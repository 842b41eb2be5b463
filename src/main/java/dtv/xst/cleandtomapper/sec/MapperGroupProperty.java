/*
 * Converts a single group property between its DTO and its persistent model, field by field in
 * both directions, with no child collections. The model id is built from organization id, group id
 * and property code. dtoToModel gets or reuses a model, runs the inherited mapping, then copies
 * the key, type and value fields onto the model's DAO. modelToDto copies the same fields back onto
 * a DTO. MapperGroup calls both directions for every property of a group, through the one instance
 * from getInstance.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.GroupProperty;
import dtv.xst.dao.sec.GroupPropertyId;
import dtv.xst.dao.sec.IGroupProperty;
import dtv.xst.dao.sec.impl.GroupPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperGroupProperty extends AbstractCleanDTOMapper
{
	private static AtomicReference<MapperGroupProperty> ATOMICINSTANCE = new AtomicReference<>(); 

	/**
	 * Lazy creation without a lock: if two threads race, compareAndSet keeps only the first mapper
	 * stored. The other thread discards its own and returns the stored one.
	 */
	public static MapperGroupProperty getInstance()
	{
		MapperGroupProperty mapper = ATOMICINSTANCE.get();
		if(mapper == null)
		{
			mapper = new MapperGroupProperty();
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
	public GroupPropertyId createModelId(GroupProperty argDto) throws Exception
	{
		// MapperGroup looks up existing property models by this id. A DTO whose organization id,
		// group id and property code all equal those of an existing property therefore updates
		// that model.
		GroupPropertyId id = new GroupPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setGroupId(argDto.getGroupId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroupProperty dtoToModel(GroupProperty argDto) throws Exception
	{
		return dtoToModel(argDto, null, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IGroupProperty dtoToModel(GroupProperty argDto, IGroupProperty argModel, GroupPropertyId argModelId) throws Exception
	{
		// When MapperGroup passes an existing model and id, the DTO's values are written onto that
		// model in place, and the id is used as given rather than derived again.
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Real Mapping       /////
	//////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	protected IGroupProperty dtoToModelImpl(GroupProperty argDto, IGroupProperty argModel, GroupPropertyId argModelId) throws Exception
	{
		if(argDto == null) 
		{
			return null;
		}

		//////////////////////////////////////////////////////
		//\    Preparation Of Data                         /////
		//////////////////////////////////////////////////////
		GroupPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// A model is obtained for the id only when the caller gave none, which is the case both
		// for the single-argument overload and for a MapperGroup lookup that found no match.
		if(argModel == null)
		{
			// procure model instance
			argModel = procureModel(modelId, IGroupProperty.class);
		}

		//////////////////////////////////////////////////////
		//\    Invoke super implementation                    /////
		//////////////////////////////////////////////////////
		super.dtoToModelImpl(argDto, argModel, modelId);

		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (basic props)   /////
		//////////////////////////////////////////////////////
		GroupPropertyDAO theDao = (GroupPropertyDAO)((IDataModelImpl)argModel).getDAO();
		// The casts require an IDataModelImpl backed by a GroupPropertyDAO, otherwise
		// ClassCastException. These fields are written after the inherited mapping, so their
		// values are written last.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setGroupId(argDto.getGroupId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		// The string, date and decimal values are all copied unconditionally, whichever one the
		// type field selects.
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Method             /////
	//////////////////////////////////////////////////////
	public GroupProperty modelToDto(IGroupProperty argModel) throws Exception
	{
		return modelToDtoImpl(argModel, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Real Mapping       /////
	//////////////////////////////////////////////////////
	protected GroupProperty modelToDtoImpl(IGroupProperty argModel, GroupProperty argDto) throws Exception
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
			argDto = new GroupProperty();
		}
		// The inherited step fills its part of the new or given DTO before the property fields
		// below are set.
		super.modelToDtoImpl(argModel, argDto);

		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (basic props)   /////
		//////////////////////////////////////////////////////
		GroupPropertyDAO theDao = (GroupPropertyDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setGroupId(theDao.getGroupId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
