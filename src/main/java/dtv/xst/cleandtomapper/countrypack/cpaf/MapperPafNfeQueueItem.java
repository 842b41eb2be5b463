/*
 * Converts an NFe queue line item, including its list of item properties, between the clean DTO
 * and the persistence model in both directions, using one shared mapper instance. dtoToModel keys
 * the model on organization, retail location, workstation, queue sequence and line sequence. It
 * gets or reuses the model, runs the inherited base mapping and copies every scalar column onto
 * the DAO. It then rebuilds the property children through MapperPafNfeQueueItemProperty, reusing
 * any existing child model whose key matches. modelToDto reads the DAO back into a DTO and
 * converts each child model with the same property mapper.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueItem;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueItemProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItemProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafNfeQueueItem extends AbstractCleanDTOMapper{

	/**
	 * Starts null and is published at most once, through compareAndSet in getInstance.
	 */
	private static AtomicReference<MapperPafNfeQueueItem> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Concurrent first calls may each build a mapper, but only the compareAndSet winner is stored.
     * A losing thread returns the stored mapper, so all callers share a single instance.
     */
    public static MapperPafNfeQueueItem getInstance() {
        MapperPafNfeQueueItem mapper = MapperPafNfeQueueItem.ATOMICINSTANCE.get();
        if (mapper == null) {
        	mapper = new MapperPafNfeQueueItem();
            if (!MapperPafNfeQueueItem.ATOMICINSTANCE.compareAndSet(null, mapper)) { return MapperPafNfeQueueItem.ATOMICINSTANCE.get(); }
        }
        return mapper;
    }
	
	/**
	 * Builds the five-part key from the DTO. argDto must be non-null since its getters are called
	 * directly. The property mapper's key uses these same five fields plus a property code, read
	 * from each child DTO.
	 */
	public PafNfeQueueItemId createModelId(PafNfeQueueItem argDto) throws Exception {
	PafNfeQueueItemId id = new PafNfeQueueItemId();
		id.setOrganizationId( argDto.getOrganizationId() );
		id.setRetailLocationId( argDto.getRetailLocationId() );
		id.setWorkstationId( argDto.getWorkstationId() );
		id.setQueueSequence( argDto.getQueueSequence() );
		id.setSequence( argDto.getSequence() );
		return id;
	}


	/**
	 * Passes null for both model and key, so both come from the DTO alone.
	 */
	public IPafNfeQueueItem dtoToModel(PafNfeQueueItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}



	public IPafNfeQueueItem dtoToModel(PafNfeQueueItem argDto,
	                                                        	IPafNfeQueueItem argModel, PafNfeQueueItemId argModelId) throws Exception {
		return dtoToModelImpl( argDto, argModel, argModelId);
	}


    
    /**
     * A null DTO yields null before any key is built, so createModelId is never reached with null
     * from here.
     */
    protected  IPafNfeQueueItem dtoToModelImpl(PafNfeQueueItem argDto,
                                                        	IPafNfeQueueItem argModel, PafNfeQueueItemId argModelId) throws Exception {
        if ( argDto == null) { return null; }
        IPafNfeQueueItem model = argModel;
        // A caller-supplied key takes precedence over the DTO's key fields when procuring the
        // model. The DTO's key values are still written to the DAO below either way.
        PafNfeQueueItemId modelId = ((argModelId != null) ? argModelId :  createModelId(argDto));
        
	// The inherited procureModel is called only when the model is missing. A passed model is
	// updated in place and returned.
	if ( model == null) { model = 
		procureModel(modelId, IPafNfeQueueItem.class); 
	} 
	super.dtoToModelImpl(argDto, model, modelId);
	// Scalar columns are written straight to the DAO. This requires the model to be an
	// IDataModelImpl whose DAO is a PafNfeQueueItemDAO; any other type fails with
	// ClassCastException.
	PafNfeQueueItemDAO theDao = (PafNfeQueueItemDAO)((IDataModelImpl) model).getDAO();

	theDao.setOrganizationId( argDto.getOrganizationId());

	theDao.setRetailLocationId( argDto.getRetailLocationId());

	theDao.setWorkstationId( argDto.getWorkstationId());

	theDao.setQueueSequence( argDto.getQueueSequence());

	theDao.setSequence( argDto.getSequence());

	theDao.setItemId( argDto.getItemId());

	theDao.setItemDescription( argDto.getItemDescription());

	theDao.setEan( argDto.getEan());

	theDao.setNcm( argDto.getNcm());

	theDao.setCest( argDto.getCest());

	theDao.setExTipi( argDto.getExTipi());

	theDao.setQuantity( argDto.getQuantity());

	theDao.setUnitOfMeasureCode( argDto.getUnitOfMeasureCode());

	theDao.setTaxableEan( argDto.getTaxableEan());

	theDao.setTaxableUnitOfMeasureCode( argDto.getTaxableUnitOfMeasureCode());

	theDao.setIat( argDto.getIat());

	theDao.setIppt( argDto.getIppt());

	theDao.setUnitPrice( argDto.getUnitPrice());

	theDao.setExtendedAmount( argDto.getExtendedAmount());

	theDao.setTaxableQuantity( argDto.getTaxableQuantity());

	theDao.setUnitTaxableAmount( argDto.getUnitTaxableAmount());

	theDao.setFreightAmount( argDto.getFreightAmount());

	theDao.setInsuranceAmount( argDto.getInsuranceAmount());

	theDao.setDiscountAmount( argDto.getDiscountAmount());

	theDao.setOtherAmount( argDto.getOtherAmount());

	theDao.setCfop( argDto.getCfop());

	theDao.setInfAdProd( argDto.getInfAdProd());

	theDao.setIcmsCst( argDto.getIcmsCst());

	theDao.setIcmsBasis( argDto.getIcmsBasis());

	theDao.setIcmsAmount( argDto.getIcmsAmount());

	theDao.setIcmsRate( argDto.getIcmsRate());

	theDao.setIcmsStBasis( argDto.getIcmsStBasis());

	theDao.setIcmsStAmount( argDto.getIcmsStAmount());

	theDao.setIcmsStRate( argDto.getIcmsStRate());

	theDao.setRedBcEfetRate( argDto.getRedBcEfetRate());

	theDao.setBcEfetAmount( argDto.getBcEfetAmount());

	theDao.setIcmsEfetRate( argDto.getIcmsEfetRate());

	theDao.setIcmsEfetAmount( argDto.getIcmsEfetAmount());

	theDao.setIssBasis( argDto.getIssBasis());

	theDao.setIssAmount( argDto.getIssAmount());

	theDao.setIssRate( argDto.getIssRate());

	theDao.setIpiAmount( argDto.getIpiAmount());

	theDao.setIpiRate( argDto.getIpiRate());

	theDao.setIiAmount( argDto.getIiAmount());

	theDao.setPisBasis( argDto.getPisBasis());

	theDao.setPisAmount( argDto.getPisAmount());

	theDao.setPisRate( argDto.getPisRate());

	theDao.setCofinsBasis( argDto.getCofinsBasis());

	theDao.setCofinsAmount( argDto.getCofinsAmount());

	theDao.setCofinsRate( argDto.getCofinsRate());

	theDao.setTaxSituationCode( argDto.getTaxSituationCode());

	theDao.setTaxGroupId( argDto.getTaxGroupId());

	theDao.setLogSequence( argDto.getLogSequence());

	theDao.setRefNfe( argDto.getRefNfe());

	theDao.setIssCityCode( argDto.getIssCityCode());

	theDao.setIssServiceCode( argDto.getIssServiceCode());

	theDao.setIssEligibleIndicator( argDto.getIssEligibleIndicator());

	theDao.setIssIncentiveIndicator( argDto.getIssIncentiveIndicator());

	theDao.setStRate( argDto.getStRate());

	theDao.setFcpBasis( argDto.getFcpBasis());

	theDao.setFcpAmount( argDto.getFcpAmount());

	theDao.setFcpRate( argDto.getFcpRate());

	theDao.setFcpSTBasis( argDto.getFcpSTBasis());

	theDao.setFcpSTAmount( argDto.getFcpSTAmount());

	theDao.setFcpSTRate( argDto.getFcpSTRate());

	theDao.setFcpSTRetBasis( argDto.getFcpSTRetBasis());

	theDao.setFcpSTRetAmount( argDto.getFcpSTRetAmount());

	theDao.setFcpSTRetRate( argDto.getFcpSTRetRate());

	//Set for Child Collection, Field Name=PafNfeQueueItemProperty, Getter=getProperties
	Map<PafNfeQueueItemPropertyId, IPafNfeQueueItemProperty>
                     mapOfPafNfeQueueItemPropertyModelsById =
                     model.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeQueueItemPropertyId) e.getObjectId(),
                     e -> e));
	//Clear Model Collection to remove orphaned Model objects
             model.getProperties().clear();
             
	// By this point the old children are indexed by object id and the model's collection is empty.
	// The index has to be built before the clear because both read the same collection.
	// Collectors.toMap throws IllegalStateException if two children share an id, and the DTO's
	// property list must be non-null. Example: the model holds children with property codes A and
	// B, and the DTO lists B and C. B's existing model is updated, C gets a fresh model, and A is
	// left out of the rebuilt collection.
	for(dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueItemProperty dtoPafNfeQueueItemProperty : argDto.getProperties()) {
    	// getInstance returns the same mapper on every iteration.
    	MapperPafNfeQueueItemProperty mapperPafNfeQueueItemProperty = MapperPafNfeQueueItemProperty.getInstance();
		// The child key comes from the child DTO's own fields. An old model is reused only when
		// this key equals that model's object id.
		PafNfeQueueItemPropertyId relModelId = mapperPafNfeQueueItemProperty.createModelId(dtoPafNfeQueueItemProperty);
		// A null from the map makes the property mapper procure a new model for relModelId. A null
		// child DTO yields a null model.
		IPafNfeQueueItemProperty modelPafNfeQueueItemProperty =
		mapperPafNfeQueueItemProperty.dtoToModel(dtoPafNfeQueueItemProperty,
		mapOfPafNfeQueueItemPropertyModelsById.get(relModelId),relModelId);
		// Children are re-added in the order of the DTO list.
		model.addPafNfeQueueItemProperty(modelPafNfeQueueItemProperty);
	}
		return model;
	}

	/**
	 * Always builds a new DTO, since no target DTO is passed.
	 */
	public PafNfeQueueItem modelToDto(IPafNfeQueueItem argModel) throws Exception {
	        return  modelToDtoImpl(argModel, null);
	}

	/**
	 * Implementation DTO population side.
	 * Convert Model to Clean DTO
	 */
	protected PafNfeQueueItem modelToDtoImpl(IPafNfeQueueItem argModel,  PafNfeQueueItem argDto) throws Exception {
		// A null model maps to null. A passed argDto is filled in place instead of creating a new
		// one.
		if(argModel==null) return null;
		PafNfeQueueItem dto = argDto;
		if (dto == null) {
		    dto = new PafNfeQueueItem();
		}
		super.modelToDtoImpl(argModel, dto);
    	// The model must be an IDataModelImpl backed by PafNfeQueueItemDAO, or the cast throws
    	// ClassCastException.
    	PafNfeQueueItemDAO theDao = (PafNfeQueueItemDAO)((IDataModelImpl) argModel).getDAO();

	dto.setOrganizationId(((PafNfeQueueItemDAO) theDao).getOrganizationId());

	dto.setRetailLocationId(((PafNfeQueueItemDAO) theDao).getRetailLocationId());

	dto.setWorkstationId(((PafNfeQueueItemDAO) theDao).getWorkstationId());

	dto.setQueueSequence(((PafNfeQueueItemDAO) theDao).getQueueSequence());

	dto.setSequence(((PafNfeQueueItemDAO) theDao).getSequence());

	dto.setItemId(((PafNfeQueueItemDAO) theDao).getItemId());

	dto.setItemDescription(((PafNfeQueueItemDAO) theDao).getItemDescription());

	dto.setEan(((PafNfeQueueItemDAO) theDao).getEan());

	dto.setNcm(((PafNfeQueueItemDAO) theDao).getNcm());

	dto.setCest(((PafNfeQueueItemDAO) theDao).getCest());

	dto.setExTipi(((PafNfeQueueItemDAO) theDao).getExTipi());

	dto.setQuantity(((PafNfeQueueItemDAO) theDao).getQuantity());

	dto.setUnitOfMeasureCode(((PafNfeQueueItemDAO) theDao).getUnitOfMeasureCode());

	dto.setTaxableEan(((PafNfeQueueItemDAO) theDao).getTaxableEan());

	dto.setTaxableUnitOfMeasureCode(((PafNfeQueueItemDAO) theDao).getTaxableUnitOfMeasureCode());

	dto.setIat(((PafNfeQueueItemDAO) theDao).getIat());

	dto.setIppt(((PafNfeQueueItemDAO) theDao).getIppt());

	dto.setUnitPrice(((PafNfeQueueItemDAO) theDao).getUnitPrice());

	dto.setExtendedAmount(((PafNfeQueueItemDAO) theDao).getExtendedAmount());

	dto.setTaxableQuantity(((PafNfeQueueItemDAO) theDao).getTaxableQuantity());

	dto.setUnitTaxableAmount(((PafNfeQueueItemDAO) theDao).getUnitTaxableAmount());

	dto.setFreightAmount(((PafNfeQueueItemDAO) theDao).getFreightAmount());

	dto.setInsuranceAmount(((PafNfeQueueItemDAO) theDao).getInsuranceAmount());

	dto.setDiscountAmount(((PafNfeQueueItemDAO) theDao).getDiscountAmount());

	dto.setOtherAmount(((PafNfeQueueItemDAO) theDao).getOtherAmount());

	dto.setCfop(((PafNfeQueueItemDAO) theDao).getCfop());

	dto.setInfAdProd(((PafNfeQueueItemDAO) theDao).getInfAdProd());

	dto.setIcmsCst(((PafNfeQueueItemDAO) theDao).getIcmsCst());

	dto.setIcmsBasis(((PafNfeQueueItemDAO) theDao).getIcmsBasis());

	dto.setIcmsAmount(((PafNfeQueueItemDAO) theDao).getIcmsAmount());

	dto.setIcmsRate(((PafNfeQueueItemDAO) theDao).getIcmsRate());

	dto.setIcmsStBasis(((PafNfeQueueItemDAO) theDao).getIcmsStBasis());

	dto.setIcmsStAmount(((PafNfeQueueItemDAO) theDao).getIcmsStAmount());

	dto.setIcmsStRate(((PafNfeQueueItemDAO) theDao).getIcmsStRate());

	dto.setRedBcEfetRate(((PafNfeQueueItemDAO) theDao).getRedBcEfetRate());

	dto.setBcEfetAmount(((PafNfeQueueItemDAO) theDao).getBcEfetAmount());

	dto.setIcmsEfetRate(((PafNfeQueueItemDAO) theDao).getIcmsEfetRate());

	dto.setIcmsEfetAmount(((PafNfeQueueItemDAO) theDao).getIcmsEfetAmount());

	dto.setIssBasis(((PafNfeQueueItemDAO) theDao).getIssBasis());

	dto.setIssAmount(((PafNfeQueueItemDAO) theDao).getIssAmount());

	dto.setIssRate(((PafNfeQueueItemDAO) theDao).getIssRate());

	dto.setIpiAmount(((PafNfeQueueItemDAO) theDao).getIpiAmount());

	dto.setIpiRate(((PafNfeQueueItemDAO) theDao).getIpiRate());

	dto.setIiAmount(((PafNfeQueueItemDAO) theDao).getIiAmount());

	dto.setPisBasis(((PafNfeQueueItemDAO) theDao).getPisBasis());

	dto.setPisAmount(((PafNfeQueueItemDAO) theDao).getPisAmount());

	dto.setPisRate(((PafNfeQueueItemDAO) theDao).getPisRate());

	dto.setCofinsBasis(((PafNfeQueueItemDAO) theDao).getCofinsBasis());

	dto.setCofinsAmount(((PafNfeQueueItemDAO) theDao).getCofinsAmount());

	dto.setCofinsRate(((PafNfeQueueItemDAO) theDao).getCofinsRate());

	dto.setTaxSituationCode(((PafNfeQueueItemDAO) theDao).getTaxSituationCode());

	dto.setTaxGroupId(((PafNfeQueueItemDAO) theDao).getTaxGroupId());

	dto.setLogSequence(((PafNfeQueueItemDAO) theDao).getLogSequence());

	dto.setRefNfe(((PafNfeQueueItemDAO) theDao).getRefNfe());

	dto.setIssCityCode(((PafNfeQueueItemDAO) theDao).getIssCityCode());

	dto.setIssServiceCode(((PafNfeQueueItemDAO) theDao).getIssServiceCode());

	dto.setIssEligibleIndicator(((PafNfeQueueItemDAO) theDao).getIssEligibleIndicator());

	dto.setIssIncentiveIndicator(((PafNfeQueueItemDAO) theDao).getIssIncentiveIndicator());

	dto.setStRate(((PafNfeQueueItemDAO) theDao).getStRate());

	dto.setFcpBasis(((PafNfeQueueItemDAO) theDao).getFcpBasis());

	dto.setFcpAmount(((PafNfeQueueItemDAO) theDao).getFcpAmount());

	dto.setFcpRate(((PafNfeQueueItemDAO) theDao).getFcpRate());

	dto.setFcpSTBasis(((PafNfeQueueItemDAO) theDao).getFcpSTBasis());

	dto.setFcpSTAmount(((PafNfeQueueItemDAO) theDao).getFcpSTAmount());

	dto.setFcpSTRate(((PafNfeQueueItemDAO) theDao).getFcpSTRate());

	dto.setFcpSTRetBasis(((PafNfeQueueItemDAO) theDao).getFcpSTRetBasis());

	dto.setFcpSTRetAmount(((PafNfeQueueItemDAO) theDao).getFcpSTRetAmount());

	dto.setFcpSTRetRate(((PafNfeQueueItemDAO) theDao).getFcpSTRetRate());
	    //For Child Collection, Field Name=PafNfeQueueItemProperty, Getter=getProperties

    //Build a List of <PafNfeQueueItemProperty>
    List< PafNfeQueueItemProperty> listPafNfeQueueItemProperty = new ArrayList<> ();

    //Convert each child model of the model
    for(dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItemProperty modelPafNfeQueueItemProperty : argModel.getProperties()) {
    	// Each child model goes through the property mapper's modelToDto, so the list follows the
    	// model collection's iteration order and a null child becomes a null entry. The DTO's
    	// properties are replaced by this freshly built list on every call, so entries from an
    	// earlier population do not carry over.
    	listPafNfeQueueItemProperty.add(MapperPafNfeQueueItemProperty.getInstance().modelToDto(modelPafNfeQueueItemProperty));
    }
    
    //Set as a list of <PafNfeQueueItemProperty>
    dto.setProperties(listPafNfeQueueItemProperty);
		return dto;
	}
	
}
