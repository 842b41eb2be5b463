/*
 * Converts a single temporary store request property between its DTO and its DAO-backed model,
 * copying the key fields, the type, and the string, date and decimal values one to one. dtoToModel
 * derives or accepts the key, reuses or procures the model, and writes the DAO. modelToDto reads
 * the DAO back into a given or new DTO. MapperTemporaryStoreRequest calls this mapper once per
 * child, passing the existing child model when its key matches.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.TemporaryStoreRequestProperty;
import dtv.xst.dao.loc.ITemporaryStoreRequestProperty;
import dtv.xst.dao.loc.TemporaryStoreRequestPropertyId;
import dtv.xst.dao.loc.impl.TemporaryStoreRequestPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTemporaryStoreRequestProperty  extends AbstractCleanDTOMapper{
    	// Singleton code
    private static AtomicReference<MapperTemporaryStoreRequestProperty> ATOMICINSTANCE = new AtomicReference<> ();

    /**
     * Lazily creates the shared mapper; under a race, only the first compareAndSet from null
     * succeeds, and the other thread returns that stored instance.
     */
    public static MapperTemporaryStoreRequestProperty getInstance () {
	MapperTemporaryStoreRequestProperty outInst = ATOMICINSTANCE.get ();
	if ( outInst == null ) {
	    outInst = new MapperTemporaryStoreRequestProperty ();
	    if ( !ATOMICINSTANCE.compareAndSet ( null, outInst ) ) {
		outInst = ATOMICINSTANCE.get ();
	    }
	}
	return outInst;
    }

    /**
     * The key adds the property code to the parent request's three key fields, so two properties
     * of one request differ only by code; the parent mapper looks up existing children by this id.
     */
    public TemporaryStoreRequestPropertyId createModelId(TemporaryStoreRequestProperty argDto)
	    throws Exception {
	TemporaryStoreRequestPropertyId id = new TemporaryStoreRequestPropertyId();
	
	id.setOrganizationId(argDto.getOrganizationId());
	id.setRetailLocationId(argDto.getRetailLocationId());
	id.setRequestId(argDto.getRequestId());
	id.setPropertyCode(argDto.getPropertyCode());
	
	return id;
    }

    public ITemporaryStoreRequestProperty dtoToModel(TemporaryStoreRequestProperty argDto)
	    throws Exception {
	return dtoToModel ( argDto, null, null );
    }

    /**
     * The parent mapper calls this with the matched existing child, or null, and the id it already
     * built; nulls make the impl derive the id and procure a model.
     */
    public ITemporaryStoreRequestProperty dtoToModel(TemporaryStoreRequestProperty argDto, ITemporaryStoreRequestProperty argModel,
	    TemporaryStoreRequestPropertyId argModelId) throws Exception {
	return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITemporaryStoreRequestProperty dtoToModelImpl(TemporaryStoreRequestProperty argDto, ITemporaryStoreRequestProperty argModel,
	    TemporaryStoreRequestPropertyId argModelId) throws Exception {

	if (argDto == null) {
	    return null;
	}

	// A given id is used as is, so the parent's id and the procured model's key are the same
	// object.
	TemporaryStoreRequestPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

	if(argModel == null) {
    	  argModel = procureModel(modelId, ITemporaryStoreRequestProperty.class);
	}
	
	super.dtoToModelImpl(argDto, argModel, modelId);
	
	/** fill out model data from dto */ 
	
	TemporaryStoreRequestPropertyDAO theDao = (TemporaryStoreRequestPropertyDAO) ((IDataModelImpl)(argModel)).getDAO();
		
    	// Each value is copied exactly as the DTO holds it, null included, and the type field is
    	// not checked against which value column is filled.
    	theDao.setOrganizationId(argDto.getOrganizationId());
	theDao.setRetailLocationId(argDto.getRetailLocationId());
	theDao.setRequestId(argDto.getRequestId());
	theDao.setPropertyCode(argDto.getPropertyCode());
	theDao.setType(argDto.getType());
	theDao.setStringValue(argDto.getStringValue());
	theDao.setDateValue(argDto.getDateValue());
	theDao.setDecimalValue(argDto.getDecimalValue());

	
	
	
	return argModel;

    }

    public TemporaryStoreRequestProperty modelToDto(ITemporaryStoreRequestProperty argModel)
	    throws Exception {
	return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; otherwise it fills argDto, or a new DTO when none is given,
     * from the DAO fields.
     */
    protected TemporaryStoreRequestProperty modelToDtoImpl(ITemporaryStoreRequestProperty argModel, TemporaryStoreRequestProperty argDto)
	    throws Exception {

	if (argModel == null) {
	    return null;
	}
	if (argDto == null ) {
	    argDto = new TemporaryStoreRequestProperty();
	}
	super.modelToDtoImpl(argModel, argDto);
	
	/** fill out DTO data from model */ 
	
	TemporaryStoreRequestPropertyDAO theDao = (TemporaryStoreRequestPropertyDAO) ((IDataModelImpl)(argModel)).getDAO();

	argDto.setOrganizationId(theDao.getOrganizationId());
	argDto.setRetailLocationId(theDao.getRetailLocationId());
	argDto.setRequestId(theDao.getRequestId());
	argDto.setPropertyCode(theDao.getPropertyCode());
	argDto.setType(theDao.getType());
	argDto.setStringValue(theDao.getStringValue());
	argDto.setDateValue(theDao.getDateValue());
	argDto.setDecimalValue(theDao.getDecimalValue());

	
	return argDto;
    }
}
