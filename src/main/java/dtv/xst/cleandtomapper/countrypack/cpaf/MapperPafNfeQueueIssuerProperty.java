/*
 * Converts one issuer-property record of an NFe queue between its clean DTO and its persistence
 * model, in both directions, through one shared mapper instance. dtoToModel derives a key from the
 * DTO's five key fields unless a key is passed in, gets or reuses a model, runs the inherited base
 * mapping, and then copies every column onto the model's DAO. modelToDto does the reverse and
 * reads the DAO back into a new DTO. The mapper keeps no state beyond its singleton reference.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafNfeQueueIssuerProperty extends AbstractCleanDTOMapper{

	/**
	 * Starts null and is set at most once, through compareAndSet in getInstance.
	 */
	private static AtomicReference<MapperPafNfeQueueIssuerProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Two threads racing here may each construct a mapper, but only the compareAndSet winner is
     * stored. The losing thread returns the stored mapper, so every caller shares one instance.
     */
    public static MapperPafNfeQueueIssuerProperty getInstance() {
        MapperPafNfeQueueIssuerProperty mapper = MapperPafNfeQueueIssuerProperty.ATOMICINSTANCE.get();
        if (mapper == null) {
        	mapper = new MapperPafNfeQueueIssuerProperty();
            if (!MapperPafNfeQueueIssuerProperty.ATOMICINSTANCE.compareAndSet(null, mapper)) { return MapperPafNfeQueueIssuerProperty.ATOMICINSTANCE.get(); }
        }
        return mapper;
    }
	
	/**
	 * The key is built from organization, retail location, workstation, queue sequence and
	 * property code. argDto must be non-null because its getters are called directly.
	 */
	public PafNfeQueueIssuerPropertyId createModelId(PafNfeQueueIssuerProperty argDto) throws Exception {
	PafNfeQueueIssuerPropertyId id = new PafNfeQueueIssuerPropertyId();
		id.setOrganizationId( argDto.getOrganizationId() );
		id.setRetailLocationId( argDto.getRetailLocationId() );
		id.setWorkstationId( argDto.getWorkstationId() );
		id.setQueueSequence( argDto.getQueueSequence() );
		id.setPropertyCode( argDto.getPropertyCode() );
		return id;
	}


	public IPafNfeQueueIssuerProperty dtoToModel(PafNfeQueueIssuerProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}



	public IPafNfeQueueIssuerProperty dtoToModel(PafNfeQueueIssuerProperty argDto,
	                                                        	IPafNfeQueueIssuerProperty argModel, PafNfeQueueIssuerPropertyId argModelId) throws Exception {
		return dtoToModelImpl( argDto, argModel, argModelId);
	}


    
    protected  IPafNfeQueueIssuerProperty dtoToModelImpl(PafNfeQueueIssuerProperty argDto,
                                                        	IPafNfeQueueIssuerProperty argModel, PafNfeQueueIssuerPropertyId argModelId) throws Exception {
        if ( argDto == null) { return null; }
        IPafNfeQueueIssuerProperty model = argModel;
        // A caller-supplied key is used as it is and is not checked against the DTO. The DTO's key
        // fields are still copied onto the DAO below.
        PafNfeQueueIssuerPropertyId modelId = ((argModelId != null) ? argModelId :  createModelId(argDto));
        
	// The inherited procureModel is called only when no model is passed in. A passed model is
	// updated in place.
	if ( model == null) { model = 
		procureModel(modelId, IPafNfeQueueIssuerProperty.class); 
	} 
	super.dtoToModelImpl(argDto, model, modelId);
	// The model must be an IDataModelImpl backed by this DAO class, or the casts throw
	// ClassCastException.
	PafNfeQueueIssuerPropertyDAO theDao = (PafNfeQueueIssuerPropertyDAO)((IDataModelImpl) model).getDAO();

	theDao.setOrganizationId( argDto.getOrganizationId());

	theDao.setRetailLocationId( argDto.getRetailLocationId());

	theDao.setWorkstationId( argDto.getWorkstationId());

	theDao.setQueueSequence( argDto.getQueueSequence());

	theDao.setPropertyCode( argDto.getPropertyCode());

	theDao.setType( argDto.getType());

	theDao.setStringValue( argDto.getStringValue());

	theDao.setDateValue( argDto.getDateValue());

	theDao.setDecimalValue( argDto.getDecimalValue());
		return model;
	}

	public PafNfeQueueIssuerProperty modelToDto(IPafNfeQueueIssuerProperty argModel) throws Exception {
	        return  modelToDtoImpl(argModel, null);
	}

	/**
	 * Implementation DTO population side.
	 * Convert Model to Clean DTO
	 */
	protected PafNfeQueueIssuerProperty modelToDtoImpl(IPafNfeQueueIssuerProperty argModel,  PafNfeQueueIssuerProperty argDto) throws Exception {
		// A null model maps to null. A given argDto is filled in place instead of creating a new
		// one.
		if(argModel==null) return null;
		PafNfeQueueIssuerProperty dto = argDto;
		if (dto == null) {
		    dto = new PafNfeQueueIssuerProperty();
		}
		super.modelToDtoImpl(argModel, dto);
    	PafNfeQueueIssuerPropertyDAO theDao = (PafNfeQueueIssuerPropertyDAO)((IDataModelImpl) argModel).getDAO();

	dto.setOrganizationId(((PafNfeQueueIssuerPropertyDAO) theDao).getOrganizationId());

	dto.setRetailLocationId(((PafNfeQueueIssuerPropertyDAO) theDao).getRetailLocationId());

	dto.setWorkstationId(((PafNfeQueueIssuerPropertyDAO) theDao).getWorkstationId());

	dto.setQueueSequence(((PafNfeQueueIssuerPropertyDAO) theDao).getQueueSequence());

	dto.setPropertyCode(((PafNfeQueueIssuerPropertyDAO) theDao).getPropertyCode());

	dto.setType(((PafNfeQueueIssuerPropertyDAO) theDao).getType());

	dto.setStringValue(((PafNfeQueueIssuerPropertyDAO) theDao).getStringValue());

	dto.setDateValue(((PafNfeQueueIssuerPropertyDAO) theDao).getDateValue());

	dto.setDecimalValue(((PafNfeQueueIssuerPropertyDAO) theDao).getDecimalValue());
		return dto;
	}
	
}
