/*
 * Converts workstations between the DTO form and the persistence model backed by a WorkstationDAO,
 * together with each workstation's list of properties. Going in, dtoToModel derives or accepts the
 * key, reuses or procures the model, and writes the three key fields to the DAO. It then rebuilds
 * the children through MapperWorkstationProperty, reusing any existing child whose id matches.
 * Going out, modelToDto copies the key fields into a DTO and converts each property back into a
 * new list.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.Workstation;
import dtv.xst.cleandto.loc.WorkstationProperty;
import dtv.xst.dao.loc.IWorkstation;
import dtv.xst.dao.loc.IWorkstationProperty;
import dtv.xst.dao.loc.WorkstationId;
import dtv.xst.dao.loc.WorkstationPropertyId;
import dtv.xst.dao.loc.impl.WorkstationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@SuppressWarnings("Duplicates")
public class MapperWorkstation  extends AbstractCleanDTOMapper{
    	// Singleton code
    private static AtomicReference<MapperWorkstation> ATOMICINSTANCE = new AtomicReference<> ();

    /**
     * Lazily creates the shared mapper without locking; when threads race, the losing thread
     * discards its instance and returns the one stored first.
     */
    public static MapperWorkstation getInstance () {
	MapperWorkstation outInst = ATOMICINSTANCE.get ();
	if ( outInst == null ) {
	    outInst = new MapperWorkstation ();
	    if ( !ATOMICINSTANCE.compareAndSet ( null, outInst ) ) {
		outInst = ATOMICINSTANCE.get ();
	    }
	}
	return outInst;
    }

    /**
     * A workstation is keyed by organization, retail location and workstation id; argDto must not
     * be null.
     */
    public WorkstationId createModelId(Workstation argDto)
	    throws Exception {
	WorkstationId id = new WorkstationId();
	
	id.setOrganizationId(argDto.getOrganizationId());
	id.setRetailLocationId(argDto.getRetailLocationId());
	id.setWorkstationId(argDto.getWorkstationId());
	
	return id;
    }

    public IWorkstation dtoToModel(Workstation argDto)
	    throws Exception {
	return dtoToModel ( argDto, null, null );
    }

    public IWorkstation dtoToModel(Workstation argDto, IWorkstation argModel,
	    WorkstationId argModelId) throws Exception {
	return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IWorkstation dtoToModelImpl(Workstation argDto, IWorkstation argModel,
	    WorkstationId argModelId) throws Exception {

	if (argDto == null) {
	    return null;
	}

	// A caller-supplied id takes precedence over one built from the DTO, so the model is procured
	// under the caller's key.
	WorkstationId modelId = argModelId != null ? argModelId : createModelId(argDto);

	if(argModel == null) {
    	  argModel = procureModel(modelId, IWorkstation.class);
	}
	
	super.dtoToModelImpl(argDto, argModel, modelId);
	
	/** fill out model data from dto */ 
	
	WorkstationDAO theDao = (WorkstationDAO) ((IDataModelImpl)(argModel)).getDAO();
		
    	// Only key fields are copied here, and the model must be an IDataModelImpl with a
    	// WorkstationDAO or the casts above throw ClassCastException.
    	theDao.setOrganizationId(argDto.getOrganizationId());
	theDao.setRetailLocationId(argDto.getRetailLocationId());
	theDao.setWorkstationId(argDto.getWorkstationId());

	
	
	// Existing properties are indexed by object id before clearing so that a DTO property with the
	// same id updates the old object; a duplicate id among them makes Collectors.toMap throw
	// IllegalStateException.
	Map<WorkstationPropertyId, IWorkstationProperty> mapOfWorkstationPropertyModelsById = 
	        argModel.getProperties().stream().collect(Collectors.toMap(e -> (WorkstationPropertyId)e.getObjectId(), e -> e));
	
	// Properties missing from the DTO are removed: model {P1, P2} with DTO {P2, P3} ends as P2
	// (reused) plus P3 (new); a null DTO list throws NullPointerException in the loop below.
	argModel.getProperties().clear();
	for ( WorkstationProperty dtoWorkstationProperty: argDto.getProperties()) {
	    MapperWorkstationProperty mapperWorkstationProperty = MapperWorkstationProperty.getInstance();
	    WorkstationPropertyId relModelId = mapperWorkstationProperty.createModelId ( dtoWorkstationProperty );
	    IWorkstationProperty modelWorkstationProperty = mapperWorkstationProperty.dtoToModel ( dtoWorkstationProperty,  mapOfWorkstationPropertyModelsById.get(relModelId), relModelId);
	    argModel.addWorkstationProperty ( modelWorkstationProperty );
	}
	
	return argModel;

    }

    public Workstation modelToDto(IWorkstation argModel)
	    throws Exception {
	return modelToDtoImpl(argModel, null);
    }

    protected Workstation modelToDtoImpl(IWorkstation argModel, Workstation argDto)
	    throws Exception {

	if (argModel == null) {
	    return null;
	}
	if (argDto == null ) {
	    argDto = new Workstation();
	}
	super.modelToDtoImpl(argModel, argDto);
	
	/** fill out DTO data from model */ 
	
	WorkstationDAO theDao = (WorkstationDAO) ((IDataModelImpl)(argModel)).getDAO();

	argDto.setOrganizationId(theDao.getOrganizationId());
	argDto.setRetailLocationId(theDao.getRetailLocationId());
	argDto.setWorkstationId(theDao.getWorkstationId());

	
	// A new list always replaces the DTO's properties, one converted entry per model property, in
	// the model's order.
	List<WorkstationProperty> listWorkstationProperty = new ArrayList<>();
        for (IWorkstationProperty modelWorkstationProperty : argModel.getProperties()) {
            listWorkstationProperty.add(MapperWorkstationProperty.getInstance().modelToDto(modelWorkstationProperty));
        }
	argDto.setProperties(listWorkstationProperty);
	
	return argDto;
    }
}
