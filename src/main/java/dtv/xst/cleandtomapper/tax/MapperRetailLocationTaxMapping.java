/*
 * Converts a retail location tax mapping between its DTO and its persistence model in both
 * directions. Scalar fields are copied through the model's backing DAO, while the nested tax
 * location and each property are handed to their own mappers' shared instances. dtoToModel derives
 * the model id from the DTO when none is given, procures a model when none is supplied, and
 * rebuilds the property list, reusing existing property models that match by id. modelToDto fills
 * a new DTO unless one is passed, then converts every property back.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.RetailLocationTaxMapping;
import dtv.xst.cleandto.tax.RetailLocationTaxMappingProperty;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.tax.IRetailLocationTaxMapping;
import dtv.xst.dao.tax.IRetailLocationTaxMappingProperty;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.tax.RetailLocationTaxMappingId;
import dtv.xst.dao.tax.RetailLocationTaxMappingPropertyId;
import dtv.xst.dao.tax.impl.RetailLocationTaxMappingDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

 /**
  * RetailLocationTaxMapping Mapper class
  */
@SuppressWarnings("unused")
public class MapperRetailLocationTaxMapping extends AbstractCleanDTOMapper {

	/**
	 * Holds the lazily created shared mapper; compareAndSet in getInstance lets racing callers
	 * settle on one object.
	 */
	private static AtomicReference<MapperRetailLocationTaxMapping> ATOMICINSTANCE = new AtomicReference<>();
	
    /**
    * Gets a singleton instance of MapperRetailLocationTaxMapping
    * @return instance
    **/
	public static MapperRetailLocationTaxMapping getInstance() {
		MapperRetailLocationTaxMapping mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperRetailLocationTaxMapping();
			// When another thread stored its instance first, the swap fails and that instance is
			// returned, so the local one is discarded and all callers share a single mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}				
		}
		return mapper;
	}
	
    /**
    * Create model id
    * @param argDto dto
    * @return model id
    **/
	public RetailLocationTaxMappingId createModelId(RetailLocationTaxMapping argDto) throws Exception {
		// The key is only organization id plus retail location id; other DTO fields do not affect
		// which model is procured.
		RetailLocationTaxMappingId id = new RetailLocationTaxMappingId();
		id.setOrganizationId( argDto.getOrganizationId() );
		id.setRetailLocationId( argDto.getRetailLocationId() );
		return id;
	}

    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @return model
    **/
	public IRetailLocationTaxMapping dtoToModel(RetailLocationTaxMapping argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
    /**
    * Replicates the argumented dto to the corresponding model.
    * dto argument is not mandatory.
    * @param argDto dto
    * @param argModel model
    * @param argModelId model id
    * @return model
    **/
	public IRetailLocationTaxMapping dtoToModel(RetailLocationTaxMapping argDto, IRetailLocationTaxMapping argModel, RetailLocationTaxMappingId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @param argModel model
    * @param argModelId model id
    * @return model
    **/	
	protected IRetailLocationTaxMapping dtoToModelImpl(RetailLocationTaxMapping argDto, IRetailLocationTaxMapping argModel, RetailLocationTaxMappingId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}
		
		// A caller-supplied id wins; otherwise the id is derived from the DTO's key fields.
		RetailLocationTaxMappingId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {		
			argModel = procureModel(modelId, IRetailLocationTaxMapping.class);
		}
		
		super.dtoToModelImpl(argDto, argModel, modelId);
		// The cast requires the model to be an IDataModelImpl backed by this DAO type; otherwise a
		// ClassCastException is thrown.
		RetailLocationTaxMappingDAO theDao = (RetailLocationTaxMappingDAO)((IDataModelImpl)argModel).getDAO();
					
		theDao.setOrganizationId( argDto.getOrganizationId() );
		theDao.setRetailLocationId( argDto.getRetailLocationId() );
		theDao.setTaxLocationId( argDto.getTaxLocationId() );
		theDao.setExternalSystem( argDto.getExternalSystem() );

		{
			TaxLocation taxLocation = argDto.getTaxLocation();
			// A null tax location in the DTO leaves the model's existing tax location unchanged
			// rather than clearing it.
			if ( taxLocation != null ) {
				argModel.setTaxLocation( MapperTaxLocation.getInstance().dtoToModel(taxLocation) );
			}
		}
		// Existing property models are indexed by id before the list is cleared, so a DTO property
		// with a matching id updates that model instead of procuring another. Two existing
		// properties with equal ids would make toMap throw IllegalStateException.
		Map<RetailLocationTaxMappingPropertyId,IRetailLocationTaxMappingProperty> mapOfRetailLocationTaxMappingPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(
				e -> (RetailLocationTaxMappingPropertyId) e.getObjectId(), 
				e -> e));
		// Because the list is emptied and refilled, it ends up matching the DTO's properties in
		// the DTO's order. For example, model codes A and B with DTO codes B and C: B is updated
		// in place, C is procured, and A is dropped.
		argModel.getProperties().clear();
		for (RetailLocationTaxMappingProperty dtoRetailLocationTaxMappingProperty : argDto.getProperties()) {
			
			MapperRetailLocationTaxMappingProperty mapperRetailLocationTaxMappingProperty = MapperRetailLocationTaxMappingProperty.getInstance();
			RetailLocationTaxMappingPropertyId relModelId = mapperRetailLocationTaxMappingProperty.createModelId(dtoRetailLocationTaxMappingProperty);
			
			// A missing map entry yields null, so the property mapper procures a new model for
			// relModelId.
			IRetailLocationTaxMappingProperty modelRetailLocationTaxMappingProperty = mapperRetailLocationTaxMappingProperty.dtoToModel(
					dtoRetailLocationTaxMappingProperty, 
					mapOfRetailLocationTaxMappingPropertyModelsById.get(relModelId),
					relModelId);
			
			argModel.addRetailLocationTaxMappingProperty(modelRetailLocationTaxMappingProperty);
		}
		return argModel;
	}
	
    /**
    * Replicates the argumented model to the corresponding dto.
    * @param argModel model
    * @return dto
    **/		
	public RetailLocationTaxMapping modelToDto(IRetailLocationTaxMapping argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    /**
    * Replicates the argumented model to the corresponding dto.
    * @param argModel model
    * @param argDto dto
    * @return dto
    **/		
	protected RetailLocationTaxMapping modelToDtoImpl(IRetailLocationTaxMapping argModel, RetailLocationTaxMapping argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
	
		if (argDto == null) {
			argDto = new RetailLocationTaxMapping();
		}
		
		super.modelToDtoImpl(argModel, argDto);
		RetailLocationTaxMappingDAO theDao = (RetailLocationTaxMappingDAO)((IDataModelImpl)argModel).getDAO();
				
		argDto.setOrganizationId( theDao.getOrganizationId() );
		argDto.setRetailLocationId( theDao.getRetailLocationId() );
		argDto.setTaxLocationId( theDao.getTaxLocationId() );
		argDto.setExternalSystem( theDao.getExternalSystem() );

		{
			ITaxLocation taxLocation = argModel.getTaxLocation();
			if (taxLocation != null) {
				// When the model has no tax location, the DTO's tax location is not set and stays
				// as it was, which is null for a newly created DTO.
				argDto.setTaxLocation(MapperTaxLocation.getInstance().modelToDto(taxLocation));			}			
		}

		// The list is built fresh and set unconditionally, replacing any properties on a supplied
		// DTO; it is empty when the model has none.
		List<RetailLocationTaxMappingProperty> listRetailLocationTaxMappingProperty = new ArrayList<>();
		for ( IRetailLocationTaxMappingProperty modelRetailLocationTaxMappingProperty : argModel.getProperties() ) {
			listRetailLocationTaxMappingProperty.add(MapperRetailLocationTaxMappingProperty.getInstance().modelToDto(modelRetailLocationTaxMappingProperty));
		}
		argDto.setProperties(listRetailLocationTaxMappingProperty);
		
		return argDto;
	}
	

}
