/*
 * Converts one item-level property of an NFe queue line between its clean DTO and its persistence
 * model in both directions, through one shared mapper instance. dtoToModel keys the model on
 * organization, retail location, workstation, queue sequence, line sequence and property code. It
 * gets or reuses the model, runs the inherited base mapping and copies each column to the DAO,
 * while modelToDto reads the DAO back into a DTO. MapperPafNfeQueueItem calls createModelId and
 * the three-argument dtoToModel for each child, passing any existing child model it found, and
 * calls modelToDto for each child model.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueItemProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItemProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafNfeQueueItemProperty extends AbstractCleanDTOMapper{

	/**
	 * Starts null and is set at most once, through compareAndSet.
	 */
	private static AtomicReference<MapperPafNfeQueueItemProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If concurrent first calls each construct a mapper, only the compareAndSet winner is kept and
     * the losers return it, so all callers get one instance.
     */
    public static MapperPafNfeQueueItemProperty getInstance() {
        MapperPafNfeQueueItemProperty mapper = MapperPafNfeQueueItemProperty.ATOMICINSTANCE.get();
        if (mapper == null) {
        	mapper = new MapperPafNfeQueueItemProperty();
            if (!MapperPafNfeQueueItemProperty.ATOMICINSTANCE.compareAndSet(null, mapper)) { return MapperPafNfeQueueItemProperty.ATOMICINSTANCE.get(); }
        }
        return mapper;
    }
	
	/**
	 * The parent item mapper compares this six-part key with existing children's object ids to
	 * decide which old child model to reuse. argDto must be non-null.
	 */
	public PafNfeQueueItemPropertyId createModelId(PafNfeQueueItemProperty argDto) throws Exception {
	PafNfeQueueItemPropertyId id = new PafNfeQueueItemPropertyId();
		id.setOrganizationId( argDto.getOrganizationId() );
		id.setRetailLocationId( argDto.getRetailLocationId() );
		id.setWorkstationId( argDto.getWorkstationId() );
		id.setQueueSequence( argDto.getQueueSequence() );
		id.setSequence( argDto.getSequence() );
		id.setPropertyCode( argDto.getPropertyCode() );
		return id;
	}


	public IPafNfeQueueItemProperty dtoToModel(PafNfeQueueItemProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}



	public IPafNfeQueueItemProperty dtoToModel(PafNfeQueueItemProperty argDto,
	                                                        	IPafNfeQueueItemProperty argModel, PafNfeQueueItemPropertyId argModelId) throws Exception {
		return dtoToModelImpl( argDto, argModel, argModelId);
	}


    
    protected  IPafNfeQueueItemProperty dtoToModelImpl(PafNfeQueueItemProperty argDto,
                                                        	IPafNfeQueueItemProperty argModel, PafNfeQueueItemPropertyId argModelId) throws Exception {
        if ( argDto == null) { return null; }
        IPafNfeQueueItemProperty model = argModel;
        // A supplied key is used for procurement unchanged. The DTO's key fields are still copied
        // to the DAO afterwards.
        PafNfeQueueItemPropertyId modelId = ((argModelId != null) ? argModelId :  createModelId(argDto));
        
	// The inherited procureModel provides a model only when no existing model is passed in.
	if ( model == null) { model = 
		procureModel(modelId, IPafNfeQueueItemProperty.class); 
	} 
	super.dtoToModelImpl(argDto, model, modelId);
	// The casts require an IDataModelImpl whose DAO is a PafNfeQueueItemPropertyDAO; anything else
	// throws ClassCastException.
	PafNfeQueueItemPropertyDAO theDao = (PafNfeQueueItemPropertyDAO)((IDataModelImpl) model).getDAO();

	theDao.setOrganizationId( argDto.getOrganizationId());

	theDao.setRetailLocationId( argDto.getRetailLocationId());

	theDao.setWorkstationId( argDto.getWorkstationId());

	theDao.setQueueSequence( argDto.getQueueSequence());

	theDao.setSequence( argDto.getSequence());

	theDao.setPropertyCode( argDto.getPropertyCode());

	theDao.setType( argDto.getType());

	theDao.setStringValue( argDto.getStringValue());

	theDao.setDateValue( argDto.getDateValue());

	theDao.setDecimalValue( argDto.getDecimalValue());
		return model;
	}

	public PafNfeQueueItemProperty modelToDto(IPafNfeQueueItemProperty argModel) throws Exception {
	        return  modelToDtoImpl(argModel, null);
	}

	/**
	 * Implementation DTO population side.
	 * Convert Model to Clean DTO
	 */
	protected PafNfeQueueItemProperty modelToDtoImpl(IPafNfeQueueItemProperty argModel,  PafNfeQueueItemProperty argDto) throws Exception {
		// A null model maps to null, which the parent mapper adds to its list as it is. A given
		// argDto is filled in place.
		if(argModel==null) return null;
		PafNfeQueueItemProperty dto = argDto;
		if (dto == null) {
		    dto = new PafNfeQueueItemProperty();
		}
		super.modelToDtoImpl(argModel, dto);
    	PafNfeQueueItemPropertyDAO theDao = (PafNfeQueueItemPropertyDAO)((IDataModelImpl) argModel).getDAO();

	dto.setOrganizationId(((PafNfeQueueItemPropertyDAO) theDao).getOrganizationId());

	dto.setRetailLocationId(((PafNfeQueueItemPropertyDAO) theDao).getRetailLocationId());

	dto.setWorkstationId(((PafNfeQueueItemPropertyDAO) theDao).getWorkstationId());

	dto.setQueueSequence(((PafNfeQueueItemPropertyDAO) theDao).getQueueSequence());

	dto.setSequence(((PafNfeQueueItemPropertyDAO) theDao).getSequence());

	dto.setPropertyCode(((PafNfeQueueItemPropertyDAO) theDao).getPropertyCode());

	dto.setType(((PafNfeQueueItemPropertyDAO) theDao).getType());

	dto.setStringValue(((PafNfeQueueItemPropertyDAO) theDao).getStringValue());

	dto.setDateValue(((PafNfeQueueItemPropertyDAO) theDao).getDateValue());

	dto.setDecimalValue(((PafNfeQueueItemPropertyDAO) theDao).getDecimalValue());
		return dto;
	}
	
}
