package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxAuthority;
import dtv.xst.cleandto.tax.TaxAuthorityProperty;
import dtv.xst.dao.tax.ITaxAuthority;
import dtv.xst.dao.tax.ITaxAuthorityProperty;
import dtv.xst.dao.tax.TaxAuthorityId;
import dtv.xst.dao.tax.TaxAuthorityPropertyId;
import dtv.xst.dao.tax.impl.TaxAuthorityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

 /**
  * TaxAuthority Mapper class
  */
@SuppressWarnings("unused")
public class MapperTaxAuthority extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; starts empty and is filled on the first getInstance call.
	 */
	private static AtomicReference<MapperTaxAuthority> ATOMICINSTANCE = new AtomicReference<>();
	
    /**
    * Gets a singleton instance of MapperTaxAuthority
    * @return instance
    **/
	public static MapperTaxAuthority getInstance() {
		MapperTaxAuthority mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperTaxAuthority();
			// A thread that loses the compareAndSet race returns the mapper stored by the winner,
			// so only one instance is ever handed out.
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
	public TaxAuthorityId createModelId(TaxAuthority argDto) throws Exception {
		TaxAuthorityId id = new TaxAuthorityId();
		id.setOrganizationId( argDto.getOrganizationId() );
		id.setTaxAuthorityId( argDto.getTaxAuthorityId() );
		return id;
	}

    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @return model
    **/
	public ITaxAuthority dtoToModel(TaxAuthority argDto) throws Exception {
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
	public ITaxAuthority dtoToModel(TaxAuthority argDto, ITaxAuthority argModel, TaxAuthorityId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @param argModel model
    * @param argModelId model id
    * @return model
    **/	
	protected ITaxAuthority dtoToModelImpl(TaxAuthority argDto, ITaxAuthority argModel, TaxAuthorityId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}
		
		// A caller-supplied id is preferred; otherwise organization and tax authority id from the
		// dto form the key.
		TaxAuthorityId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {		
			argModel = procureModel(modelId, ITaxAuthority.class);
		}
		
		// The superclass step runs first, so the DAO values written afterwards take effect.
		super.dtoToModelImpl(argDto, argModel, modelId);
		TaxAuthorityDAO theDao = (TaxAuthorityDAO)((IDataModelImpl)argModel).getDAO();
					
		// Fields are copied even when null, so a null in the dto clears the stored value.
		theDao.setOrganizationId( argDto.getOrganizationId() );
		theDao.setTaxAuthorityId( argDto.getTaxAuthorityId() );
		theDao.setName( argDto.getName() );
		theDao.setRoundingCode( argDto.getRoundingCode() );
		theDao.setRoundingDigitsQuantity( argDto.getRoundingDigitsQuantity() );
		theDao.setOrgCode( argDto.getOrgCode() );
		theDao.setOrgValue( argDto.getOrgValue() );
		theDao.setExternalSystem( argDto.getExternalSystem() );

		// Existing properties are keyed by object id before clearing so matching dto properties
		// update them; duplicate ids make toMap throw IllegalStateException.
		Map<TaxAuthorityPropertyId,ITaxAuthorityProperty> mapOfTaxAuthorityPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(
				e -> (TaxAuthorityPropertyId) e.getObjectId(), 
				e -> e));
		// After this the model holds exactly the dto's properties; any not listed in the dto are
		// removed.
		argModel.getProperties().clear();
		for (TaxAuthorityProperty dtoTaxAuthorityProperty : argDto.getProperties()) {
			
			MapperTaxAuthorityProperty mapperTaxAuthorityProperty = MapperTaxAuthorityProperty.getInstance();
			TaxAuthorityPropertyId relModelId = mapperTaxAuthorityProperty.createModelId(dtoTaxAuthorityProperty);
			
			// Reuses the existing property with the same organization, authority and property
			// code, or procures a new one when none matches.
			ITaxAuthorityProperty modelTaxAuthorityProperty = mapperTaxAuthorityProperty.dtoToModel(
					dtoTaxAuthorityProperty, 
					mapOfTaxAuthorityPropertyModelsById.get(relModelId),
					relModelId);
			
			argModel.addTaxAuthorityProperty(modelTaxAuthorityProperty);
		}
		return argModel;
	}
	
    /**
    * Replicates the argumented model to the corresponding dto.
    * @param argModel model
    * @return dto
    **/		
	public TaxAuthority modelToDto(ITaxAuthority argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    /**
    * Replicates the argumented model to the corresponding dto.
    * @param argModel model
    * @param argDto dto
    * @return dto
    **/		
	protected TaxAuthority modelToDtoImpl(ITaxAuthority argModel, TaxAuthority argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
	
		if (argDto == null) {
			argDto = new TaxAuthority();
		}
		
		super.modelToDtoImpl(argModel, argDto);
		TaxAuthorityDAO theDao = (TaxAuthorityDAO)((IDataModelImpl)argModel).getDAO();
				
		argDto.setOrganizationId( theDao.getOrganizationId() );
		argDto.setTaxAuthorityId( theDao.getTaxAuthorityId() );
		argDto.setName( theDao.getName() );
		argDto.setRoundingCode( theDao.getRoundingCode() );
		argDto.setRoundingDigitsQuantity( theDao.getRoundingDigitsQuantity() );
		argDto.setOrgCode( theDao.getOrgCode() );
		argDto.setOrgValue( theDao.getOrgValue() );
		argDto.setExternalSystem( theDao.getExternalSystem() );

		// A new list always replaces the dto's properties, empty when the model has none.
		List<TaxAuthorityProperty> listTaxAuthorityProperty = new ArrayList<>();
		for ( ITaxAuthorityProperty modelTaxAuthorityProperty : argModel.getProperties() ) {
			listTaxAuthorityProperty.add(MapperTaxAuthorityProperty.getInstance().modelToDto(modelTaxAuthorityProperty));
		}
		argDto.setProperties(listTaxAuthorityProperty);
		
		return argDto;
	}
	

}
