package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxAuthorityProperty;
import dtv.xst.dao.tax.ITaxAuthorityProperty;
import dtv.xst.dao.tax.TaxAuthorityPropertyId;
import dtv.xst.dao.tax.impl.TaxAuthorityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

 /**
  * TaxAuthorityProperty Mapper class
  */
@SuppressWarnings("unused")
public class MapperTaxAuthorityProperty extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; starts empty and is filled on the first getInstance call.
	 */
	private static AtomicReference<MapperTaxAuthorityProperty> ATOMICINSTANCE = new AtomicReference<>();
	
    /**
    * Gets a singleton instance of MapperTaxAuthorityProperty
    * @return instance
    **/
	public static MapperTaxAuthorityProperty getInstance() {
		MapperTaxAuthorityProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperTaxAuthorityProperty();
			// On a lost race the stored instance is returned and the local one discarded.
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
	public TaxAuthorityPropertyId createModelId(TaxAuthorityProperty argDto) throws Exception {
		// The key is organization, tax authority id and property code; the parent mapper uses it
		// to find an existing property to update.
		TaxAuthorityPropertyId id = new TaxAuthorityPropertyId();
		id.setOrganizationId( argDto.getOrganizationId() );
		id.setTaxAuthorityId( argDto.getTaxAuthorityId() );
		id.setPropertyCode( argDto.getPropertyCode() );
		return id;
	}

    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @return model
    **/
	public ITaxAuthorityProperty dtoToModel(TaxAuthorityProperty argDto) throws Exception {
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
	public ITaxAuthorityProperty dtoToModel(TaxAuthorityProperty argDto, ITaxAuthorityProperty argModel, TaxAuthorityPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @param argModel model
    * @param argModelId model id
    * @return model
    **/	
	protected ITaxAuthorityProperty dtoToModelImpl(TaxAuthorityProperty argDto, ITaxAuthorityProperty argModel, TaxAuthorityPropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}
		
		// The parent passes the id it already built, so this only builds one when called directly.
		TaxAuthorityPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {		
			argModel = procureModel(modelId, ITaxAuthorityProperty.class);
		}
		
		super.dtoToModelImpl(argDto, argModel, modelId);
		// The cast assumes an IDataModelImpl backed by a TaxAuthorityPropertyDAO.
		TaxAuthorityPropertyDAO theDao = (TaxAuthorityPropertyDAO)((IDataModelImpl)argModel).getDAO();
					
		// All fields are copied, nulls included, so the dto fully defines the stored property.
		theDao.setOrganizationId( argDto.getOrganizationId() );
		theDao.setTaxAuthorityId( argDto.getTaxAuthorityId() );
		theDao.setPropertyCode( argDto.getPropertyCode() );
		theDao.setType( argDto.getType() );
		theDao.setStringValue( argDto.getStringValue() );
		theDao.setDateValue( argDto.getDateValue() );
		theDao.setDecimalValue( argDto.getDecimalValue() );


		return argModel;
	}
	
    /**
    * Replicates the argumented model to the corresponding dto.
    * @param argModel model
    * @return dto
    **/		
	public TaxAuthorityProperty modelToDto(ITaxAuthorityProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    /**
    * Replicates the argumented model to the corresponding dto.
    * @param argModel model
    * @param argDto dto
    * @return dto
    **/		
	protected TaxAuthorityProperty modelToDtoImpl(ITaxAuthorityProperty argModel, TaxAuthorityProperty argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
	
		if (argDto == null) {
			argDto = new TaxAuthorityProperty();
		}
		
		super.modelToDtoImpl(argModel, argDto);
		TaxAuthorityPropertyDAO theDao = (TaxAuthorityPropertyDAO)((IDataModelImpl)argModel).getDAO();
				
		argDto.setOrganizationId( theDao.getOrganizationId() );
		argDto.setTaxAuthorityId( theDao.getTaxAuthorityId() );
		argDto.setPropertyCode( theDao.getPropertyCode() );
		argDto.setType( theDao.getType() );
		argDto.setStringValue( theDao.getStringValue() );
		argDto.setDateValue( theDao.getDateValue() );
		argDto.setDecimalValue( theDao.getDecimalValue() );

		return argDto;
	}
	

}
