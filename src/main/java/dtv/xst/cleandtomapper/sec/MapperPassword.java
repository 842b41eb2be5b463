/*
 * Converts between a password DTO and its persistent model in both directions, together with the
 * password's property children. The model id is built from organization id and password id.
 * dtoToModel gets or reuses a model, runs the inherited mapping, writes the key fields and the
 * password value onto the DAO, then rebuilds the children through MapperPasswordProperty.
 * modelToDto reads those fields back and converts each child into a new list. Callers share one
 * mapper from getInstance.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.Password;
import dtv.xst.cleandto.sec.PasswordProperty;
import dtv.xst.dao.sec.IPassword;
import dtv.xst.dao.sec.IPasswordProperty;
import dtv.xst.dao.sec.PasswordId;
import dtv.xst.dao.sec.PasswordPropertyId;
import dtv.xst.dao.sec.impl.PasswordDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPassword extends AbstractCleanDTOMapper
{
	private static AtomicReference<MapperPassword> ATOMICINSTANCE = new AtomicReference<>(); 

	/**
	 * Builds the shared mapper lazily without a lock. compareAndSet stores only the first of any
	 * racing instances, and a thread that loses returns the stored one.
	 */
	public static MapperPassword getInstance()
	{
		MapperPassword mapper = ATOMICINSTANCE.get();
		if(mapper == null)
		{
			mapper = new MapperPassword();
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
	public PasswordId createModelId(Password argDto) throws Exception
	{
		// The id uses only organization id and password id. argDto must be non-null.
		PasswordId id = new PasswordId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setPasswordId(argDto.getPasswordId());
		return id;
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IPassword dtoToModel(Password argDto) throws Exception
	{
		// Null model and id make the implementation derive the id and procure a model for it.
		return dtoToModel(argDto, null, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Method             /////
	//////////////////////////////////////////////////////
	public IPassword dtoToModel(Password argDto, IPassword argModel, PasswordId argModelId) throws Exception
	{
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	//////////////////////////////////////////////////////
	//\    Composition Dto to Model Real Mapping       /////
	//////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	protected IPassword dtoToModelImpl(Password argDto, IPassword argModel, PasswordId argModelId) throws Exception
	{
		// A null DTO yields null before any id or model work.
		if(argDto == null) 
		{
			return null;
		}

		//////////////////////////////////////////////////////
		//\    Preparation Of Data                         /////
		//////////////////////////////////////////////////////
		PasswordId modelId = argModelId != null ? argModelId : createModelId(argDto);
		// A model given by the caller is updated in place. Only without one is a model procured
		// for the id.
		if(argModel == null)
		{
			// procure model instance
			argModel = procureModel(modelId, IPassword.class);
		}

		//////////////////////////////////////////////////////
		//\    Invoke super implementation                    /////
		//////////////////////////////////////////////////////
		super.dtoToModelImpl(argDto, argModel, modelId);

		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (basic props)   /////
		//////////////////////////////////////////////////////
		PasswordDAO theDao = (PasswordDAO)((IDataModelImpl)argModel).getDAO();
		// The model must be an IDataModelImpl whose DAO is a PasswordDAO, or the casts throw
		// ClassCastException. Written after the inherited step, these values are the last set.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setPasswordId(argDto.getPasswordId());
		// The password value is copied as the DTO holds it, with no change in this method.
		theDao.setPassword(argDto.getPassword());
		//////////////////////////////////////////////////////
		//\    Mapping from Dto to Model (relation)   /////
		//////////////////////////////////////////////////////
		Map<PasswordPropertyId, IPasswordProperty> mapOfPasswordPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e->(PasswordPropertyId)e.getObjectId(), e -> e));
		// Only children in the DTO come back. For example, old P1 and P2 with DTO P2 and P3 give
		// P2 updated, P3 newly obtained, and P1 dropped from the collection.
		argModel.getProperties().clear();
		for(PasswordProperty dtoPasswordProperty: argDto.getProperties())
		{
			MapperPasswordProperty mapperPasswordProperty = MapperPasswordProperty.getInstance();
			PasswordPropertyId relModelId = mapperPasswordProperty.createModelId(dtoPasswordProperty);
			// An unmatched id yields null from the map, so the child mapper procures a model.
			// Passing relModelId reuses the id computed above.
			IPasswordProperty modelPasswordProperty = mapperPasswordProperty.dtoToModel(dtoPasswordProperty, mapOfPasswordPropertyModelsById.get(relModelId), relModelId);
			
			argModel.addPasswordProperty(modelPasswordProperty);
		}

		

		return argModel;
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Method             /////
	//////////////////////////////////////////////////////
	public Password modelToDto(IPassword argModel) throws Exception
	{
		// Starts from a new Password DTO every time, since no target DTO is passed.
		return modelToDtoImpl(argModel, null);
	}

	//////////////////////////////////////////////////////
	//\    Composition Model to Dto Real Mapping       /////
	//////////////////////////////////////////////////////
	protected Password modelToDtoImpl(IPassword argModel, Password argDto) throws Exception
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
			argDto = new Password();
		}
		super.modelToDtoImpl(argModel, argDto);

		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (basic props)   /////
		//////////////////////////////////////////////////////
		PasswordDAO theDao = (PasswordDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setPasswordId(theDao.getPasswordId());
		argDto.setPassword(theDao.getPassword());
		//////////////////////////////////////////////////////
		//\    Mapping from Model to Dto (relation)   /////
		//////////////////////////////////////////////////////
		List<PasswordProperty> listPasswordProperty = new ArrayList<PasswordProperty>();
		// Children are converted in the model's iteration order into a new list. That list
		// replaces the DTO's list rather than extending it.
		for(IPasswordProperty modelPasswordProperty: argModel.getProperties())
		{
			listPasswordProperty.add(MapperPasswordProperty.getInstance().modelToDto(modelPasswordProperty));
		}
		argDto.setProperties(listPasswordProperty);

		

		return argDto;
	}

}
