/*
 * Converts temporary store requests between the DTO form and the persistence model backed by a
 * TemporaryStoreRequestDAO, including each request's nested list of properties. In the
 * DTO-to-model direction, dtoToModel takes a key (derived from the DTO unless the caller supplies
 * one) and a model (reused if given, otherwise procured). It then copies every field onto the DAO
 * and rebuilds the property children through MapperTemporaryStoreRequestProperty. In the other
 * direction, modelToDto copies the DAO fields into a DTO and maps each property back. Callers
 * reach the one shared instance through getInstance.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.TemporaryStoreRequest;
import dtv.xst.cleandto.loc.TemporaryStoreRequestProperty;
import dtv.xst.dao.loc.ITemporaryStoreRequest;
import dtv.xst.dao.loc.ITemporaryStoreRequestProperty;
import dtv.xst.dao.loc.TemporaryStoreRequestId;
import dtv.xst.dao.loc.TemporaryStoreRequestPropertyId;
import dtv.xst.dao.loc.impl.TemporaryStoreRequestDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@SuppressWarnings("Duplicates")
public class MapperTemporaryStoreRequest  extends AbstractCleanDTOMapper{
    	// Singleton code
    private static AtomicReference<MapperTemporaryStoreRequest> ATOMICINSTANCE = new AtomicReference<> ();

    /**
     * Creates the mapper lazily without locking: if two threads race, both build an instance, but
     * only the first compareAndSet from null succeeds, and the loser rereads the reference, so
     * every caller gets the same object.
     */
    public static MapperTemporaryStoreRequest getInstance () {
	MapperTemporaryStoreRequest outInst = ATOMICINSTANCE.get ();
	if ( outInst == null ) {
	    outInst = new MapperTemporaryStoreRequest ();
	    if ( !ATOMICINSTANCE.compareAndSet ( null, outInst ) ) {
		outInst = ATOMICINSTANCE.get ();
	    }
	}
	return outInst;
    }

    /**
     * The request key is built from organization, retail location and request id; a null argDto
     * throws NullPointerException here.
     */
    public TemporaryStoreRequestId createModelId(TemporaryStoreRequest argDto)
	    throws Exception {
	TemporaryStoreRequestId id = new TemporaryStoreRequestId();
	
	id.setOrganizationId(argDto.getOrganizationId());
	id.setRetailLocationId(argDto.getRetailLocationId());
	id.setRequestId(argDto.getRequestId());
	
	return id;
    }

    public ITemporaryStoreRequest dtoToModel(TemporaryStoreRequest argDto)
	    throws Exception {
	return dtoToModel ( argDto, null, null );
    }

    /**
     * Lets a caller pass an existing model and its id; passing null for either makes the impl
     * derive the id from the DTO and procure the model.
     */
    public ITemporaryStoreRequest dtoToModel(TemporaryStoreRequest argDto, ITemporaryStoreRequest argModel,
	    TemporaryStoreRequestId argModelId) throws Exception {
	return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITemporaryStoreRequest dtoToModelImpl(TemporaryStoreRequest argDto, ITemporaryStoreRequest argModel,
	    TemporaryStoreRequestId argModelId) throws Exception {

	if (argDto == null) {
	    return null;
	}

	// A supplied id takes precedence over one derived from the DTO, so the caller decides the key
	// used to procure the model.
	TemporaryStoreRequestId modelId = argModelId != null ? argModelId : createModelId(argDto);

	if(argModel == null) {
    	  argModel = procureModel(modelId, ITemporaryStoreRequest.class);
	}
	
	super.dtoToModelImpl(argDto, argModel, modelId);
	
	/** fill out model data from dto */ 
	
	TemporaryStoreRequestDAO theDao = (TemporaryStoreRequestDAO) ((IDataModelImpl)(argModel)).getDAO();
		
    	// The casts above require the model to be an IDataModelImpl whose DAO is a
    	// TemporaryStoreRequestDAO, otherwise ClassCastException is thrown; key fields are written
    	// even when the model was procured with that same key.
    	theDao.setOrganizationId(argDto.getOrganizationId());
	theDao.setRetailLocationId(argDto.getRetailLocationId());
	theDao.setRequestId(argDto.getRequestId());
	theDao.setRequestType(argDto.getRequestType());
	theDao.setStoreCreated(argDto.getStoreCreated());
	theDao.setDescription(argDto.getDescription());
	theDao.setStartDateStr(argDto.getStartDateStr());
	theDao.setEndDateStr(argDto.getEndDateStr());
	theDao.setActiveDateStr(argDto.getActiveDateStr());
	theDao.setAssignedServerHost(argDto.getAssignedServerHost());
	theDao.setAssignedServerPort(argDto.getAssignedServerPort());
	theDao.setStatus(argDto.getStatus());
	theDao.setApproveRejectNotes(argDto.getApproveRejectNotes());
	theDao.setUseStoreTaxLocation(argDto.getUseStoreTaxLocation());

	
	
	// Existing children are indexed by object id before the list is cleared, so a DTO property
	// with a matching key updates its old model object; Collectors.toMap throws
	// IllegalStateException if two existing children share an id.
	Map<TemporaryStoreRequestPropertyId, ITemporaryStoreRequestProperty> mapOfTemporaryStoreRequestPropertyModelsById = 
	        argModel.getProperties().stream().collect(Collectors.toMap(e -> (TemporaryStoreRequestPropertyId)e.getObjectId(), e -> e));
	
	// Children absent from the DTO are dropped: if the model holds properties A and B and the DTO
	// holds B and C, the loop leaves B (the reused object, updated) and C (newly procured).
	argModel.getProperties().clear();
	// A null property list on the DTO makes this loop throw NullPointerException; an empty list
	// leaves the model with no properties.
	for ( TemporaryStoreRequestProperty dtoTemporaryStoreRequestProperty: argDto.getProperties()) {
	    MapperTemporaryStoreRequestProperty mapperTemporaryStoreRequestProperty = MapperTemporaryStoreRequestProperty.getInstance();
	    TemporaryStoreRequestPropertyId relModelId = mapperTemporaryStoreRequestProperty.createModelId ( dtoTemporaryStoreRequestProperty );
	    ITemporaryStoreRequestProperty modelTemporaryStoreRequestProperty = mapperTemporaryStoreRequestProperty.dtoToModel ( dtoTemporaryStoreRequestProperty,  mapOfTemporaryStoreRequestPropertyModelsById.get(relModelId), relModelId);
	    argModel.addTemporaryStoreRequestProperty ( modelTemporaryStoreRequestProperty );
	}
	
	return argModel;

    }

    public TemporaryStoreRequest modelToDto(ITemporaryStoreRequest argModel)
	    throws Exception {
	return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills the given DTO or, if argDto is null, a new one; a null model yields null rather than
     * an empty DTO.
     */
    protected TemporaryStoreRequest modelToDtoImpl(ITemporaryStoreRequest argModel, TemporaryStoreRequest argDto)
	    throws Exception {

	if (argModel == null) {
	    return null;
	}
	if (argDto == null ) {
	    argDto = new TemporaryStoreRequest();
	}
	super.modelToDtoImpl(argModel, argDto);
	
	/** fill out DTO data from model */ 
	
	TemporaryStoreRequestDAO theDao = (TemporaryStoreRequestDAO) ((IDataModelImpl)(argModel)).getDAO();

	argDto.setOrganizationId(theDao.getOrganizationId());
	argDto.setRetailLocationId(theDao.getRetailLocationId());
	argDto.setRequestId(theDao.getRequestId());
	argDto.setRequestType(theDao.getRequestType());
	argDto.setStoreCreated(theDao.getStoreCreated());
	argDto.setDescription(theDao.getDescription());
	argDto.setStartDateStr(theDao.getStartDateStr());
	argDto.setEndDateStr(theDao.getEndDateStr());
	argDto.setActiveDateStr(theDao.getActiveDateStr());
	argDto.setAssignedServerHost(theDao.getAssignedServerHost());
	argDto.setAssignedServerPort(theDao.getAssignedServerPort());
	argDto.setStatus(theDao.getStatus());
	argDto.setApproveRejectNotes(theDao.getApproveRejectNotes());
	argDto.setUseStoreTaxLocation(theDao.getUseStoreTaxLocation());

	
	// A fresh list replaces the DTO's properties, holding one converted DTO per model property in
	// the order getProperties returns them.
	List<TemporaryStoreRequestProperty> listTemporaryStoreRequestProperty = new ArrayList<>();
        for (ITemporaryStoreRequestProperty modelTemporaryStoreRequestProperty : argModel.getProperties()) {
            listTemporaryStoreRequestProperty.add(MapperTemporaryStoreRequestProperty.getInstance().modelToDto(modelTemporaryStoreRequestProperty));
        }
	argDto.setProperties(listTemporaryStoreRequestProperty);
	
	return argDto;
    }
}
