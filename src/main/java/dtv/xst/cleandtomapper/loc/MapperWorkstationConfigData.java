/*
 * Converts workstation configuration data between its DTO and its DAO-backed model, copying the
 * workstation key, field name, create timestamp, field value and link column one to one. It has no
 * child collections. dtoToModel takes a caller's id or builds one, reuses or procures the model,
 * and writes the DAO. modelToDto reads the DAO back into a given or new DTO. Callers reach the
 * shared instance through getInstance.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.WorkstationConfigData;
import dtv.xst.dao.loc.IWorkstationConfigData;
import dtv.xst.dao.loc.WorkstationConfigDataId;
import dtv.xst.dao.loc.impl.WorkstationConfigDataDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperWorkstationConfigData  extends AbstractCleanDTOMapper{
    	// Singleton code
    private static AtomicReference<MapperWorkstationConfigData> ATOMICINSTANCE = new AtomicReference<> ();

    /**
     * Lazily creates the shared mapper; under a race, only the first compareAndSet from null
     * stores its instance, and the other thread returns that stored one.
     */
    public static MapperWorkstationConfigData getInstance () {
	MapperWorkstationConfigData outInst = ATOMICINSTANCE.get ();
	if ( outInst == null ) {
	    outInst = new MapperWorkstationConfigData ();
	    if ( !ATOMICINSTANCE.compareAndSet ( null, outInst ) ) {
		outInst = ATOMICINSTANCE.get ();
	    }
	}
	return outInst;
    }

    /**
     * Returns a new WorkstationConfigDataId without copying any DTO value into it; the key values
     * reach the model only through the DAO setters in dtoToModelImpl.
     */
    public WorkstationConfigDataId createModelId(WorkstationConfigData argDto)
	    throws Exception {
	WorkstationConfigDataId id = new WorkstationConfigDataId();

	return id;
    }

    public IWorkstationConfigData dtoToModel(WorkstationConfigData argDto)
	    throws Exception {
	return dtoToModel ( argDto, null, null );
    }

    public IWorkstationConfigData dtoToModel(WorkstationConfigData argDto, IWorkstationConfigData argModel,
	    WorkstationConfigDataId argModelId) throws Exception {
	return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IWorkstationConfigData dtoToModelImpl(WorkstationConfigData argDto, IWorkstationConfigData argModel,
	    WorkstationConfigDataId argModelId) throws Exception {

	if (argDto == null) {
	    return null;
	}

	// When the caller gives no id, the model is procured under the id from createModelId, which
	// carries no DTO values.
	WorkstationConfigDataId modelId = argModelId != null ? argModelId : createModelId(argDto);

	if(argModel == null) {
    	  argModel = procureModel(modelId, IWorkstationConfigData.class);
	}
	
	super.dtoToModelImpl(argDto, argModel, modelId);
	
	/** fill out model data from dto */ 
	
	WorkstationConfigDataDAO theDao = (WorkstationConfigDataDAO) ((IDataModelImpl)(argModel)).getDAO();
		
    	// The casts above need an IDataModelImpl whose DAO is a WorkstationConfigDataDAO,
    	// otherwise they throw ClassCastException; the create timestamp is taken from the DTO
    	// rather than set here.
    	theDao.setOrganizationId(argDto.getOrganizationId());
	theDao.setRetailLocationId(argDto.getRetailLocationId());
	theDao.setWorkstationId(argDto.getWorkstationId());
	theDao.setFieldName(argDto.getFieldName());
	theDao.setCreateTimestamp(argDto.getCreateTimestamp());
	theDao.setFieldValue(argDto.getFieldValue());
	theDao.setLinkColumn(argDto.getLinkColumn());

	
	
	
	return argModel;

    }

    public WorkstationConfigData modelToDto(IWorkstationConfigData argModel)
	    throws Exception {
	return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; otherwise the DAO fields are copied into argDto, or into a new DTO
     * when argDto is null.
     */
    protected WorkstationConfigData modelToDtoImpl(IWorkstationConfigData argModel, WorkstationConfigData argDto)
	    throws Exception {

	if (argModel == null) {
	    return null;
	}
	if (argDto == null ) {
	    argDto = new WorkstationConfigData();
	}
	super.modelToDtoImpl(argModel, argDto);
	
	/** fill out DTO data from model */ 
	
	WorkstationConfigDataDAO theDao = (WorkstationConfigDataDAO) ((IDataModelImpl)(argModel)).getDAO();

	argDto.setOrganizationId(theDao.getOrganizationId());
	argDto.setRetailLocationId(theDao.getRetailLocationId());
	argDto.setWorkstationId(theDao.getWorkstationId());
	argDto.setFieldName(theDao.getFieldName());
	argDto.setCreateTimestamp(theDao.getCreateTimestamp());
	argDto.setFieldValue(theDao.getFieldValue());
	argDto.setLinkColumn(theDao.getLinkColumn());

	
	return argDto;
    }
}
