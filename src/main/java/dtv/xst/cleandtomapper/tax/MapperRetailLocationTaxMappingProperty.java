package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.RetailLocationTaxMappingProperty;
import dtv.xst.dao.tax.IRetailLocationTaxMappingProperty;
import dtv.xst.dao.tax.RetailLocationTaxMappingPropertyId;
import dtv.xst.dao.tax.impl.RetailLocationTaxMappingPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

 /**
  * RetailLocationTaxMappingProperty Mapper class
  */
@SuppressWarnings("unused")
public class MapperRetailLocationTaxMappingProperty extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; starts empty and is filled on the first getInstance call.
	 */
	private static AtomicReference<MapperRetailLocationTaxMappingProperty> ATOMICINSTANCE = new AtomicReference<>();
	
    /**
    * Gets a singleton instance of MapperRetailLocationTaxMappingProperty
    * @return instance
    **/
	public static MapperRetailLocationTaxMappingProperty getInstance() {
		MapperRetailLocationTaxMappingProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperRetailLocationTaxMappingProperty();
			// If another thread stored a mapper first, the local one is discarded and the stored
			// one returned, so all callers share a single instance.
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
	public RetailLocationTaxMappingPropertyId createModelId(RetailLocationTaxMappingProperty argDto) throws Exception {
		// The id is organization, retail location and property code; the parent mapper matches
		// existing properties by this same id, so all three fields must be set on the dto for a
		// match.
		RetailLocationTaxMappingPropertyId id = new RetailLocationTaxMappingPropertyId();
		id.setOrganizationId( argDto.getOrganizationId() );
		id.setRetailLocationId( argDto.getRetailLocationId() );
		id.setPropertyCode( argDto.getPropertyCode() );
		return id;
	}

    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @return model
    **/
	public IRetailLocationTaxMappingProperty dtoToModel(RetailLocationTaxMappingProperty argDto) throws Exception {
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
	public IRetailLocationTaxMappingProperty dtoToModel(RetailLocationTaxMappingProperty argDto, IRetailLocationTaxMappingProperty argModel, RetailLocationTaxMappingPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
    /**
    * Replicates the argumented dto to the corresponding model.
    * @param argDto dto
    * @param argModel model
    * @param argModelId model id
    * @return model
    **/	
	protected IRetailLocationTaxMappingProperty dtoToModelImpl(RetailLocationTaxMappingProperty argDto, IRetailLocationTaxMappingProperty argModel, RetailLocationTaxMappingPropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}
		
		// An id passed by the parent is used as is; otherwise it is built from the dto.
		RetailLocationTaxMappingPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {		
			argModel = procureModel(modelId, IRetailLocationTaxMappingProperty.class);
		}
		
		super.dtoToModelImpl(argDto, argModel, modelId);
		// The cast assumes an IDataModelImpl backed by a RetailLocationTaxMappingPropertyDAO.
		RetailLocationTaxMappingPropertyDAO theDao = (RetailLocationTaxMappingPropertyDAO)((IDataModelImpl)argModel).getDAO();
					
		// Every field is copied, including nulls, so a null in the dto overwrites the stored
		// value.
		theDao.setOrganizationId( argDto.getOrganizationId() );
		theDao.setRetailLocationId( argDto.getRetailLocationId() );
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
	public RetailLocationTaxMappingProperty modelToDto(IRetailLocationTaxMappingProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    /**
    * Replicates the argumented model to the corresponding dto.
    * @param argModel model
    * @param argDto dto
    * @return dto
    **/		
	protected RetailLocationTaxMappingProperty modelToDtoImpl(IRetailLocationTaxMappingProperty argModel, RetailLocationTaxMappingProperty argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
	
		if (argDto == null) {
			argDto = new RetailLocationTaxMappingProperty();
		}
		
		super.modelToDtoImpl(argModel, argDto);
		RetailLocationTaxMappingPropertyDAO theDao = (RetailLocationTaxMappingPropertyDAO)((IDataModelImpl)argModel).getDAO();
				
		// Copies the key fields and all typed value fields; only one of string, date or decimal
		// may be meaningful for a given type, but all are carried over.
		argDto.setOrganizationId( theDao.getOrganizationId() );
		argDto.setRetailLocationId( theDao.getRetailLocationId() );
		argDto.setPropertyCode( theDao.getPropertyCode() );
		argDto.setType( theDao.getType() );
		argDto.setStringValue( theDao.getStringValue() );
		argDto.setDateValue( theDao.getDateValue() );
		argDto.setDecimalValue( theDao.getDecimalValue() );

		return argDto;
	}
	

}
