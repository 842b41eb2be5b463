/*
 * Converts one discount-type eligibility property between its DTO and its persistence model, in
 * both directions. Its key is the three parent key fields plus a property code. The type code and
 * the string, date and decimal value fields are each copied as they stand, whatever the type says.
 * MapperDiscountTypeEligibility calls createModelId and the three-argument dtoToModel, so a
 * property model that is already loaded is updated rather than procured again.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountTypeEligibilityProperty;
import dtv.xst.dao.dsc.DiscountTypeEligibilityPropertyId;
import dtv.xst.dao.dsc.IDiscountTypeEligibilityProperty;
import dtv.xst.dao.dsc.impl.DiscountTypeEligibilityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class  MapperDiscountTypeEligibilityProperty extends AbstractCleanDTOMapper {
	
	/**
	 * Holds the single shared mapper, published by getInstance through compareAndSet.
	 */
	private static AtomicReference<MapperDiscountTypeEligibilityProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * If two threads race, both build a mapper, but only the first stored one is ever returned, so
	 * every caller gets the same instance.
	 */
	public static MapperDiscountTypeEligibilityProperty getInstance() {
		MapperDiscountTypeEligibilityProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDiscountTypeEligibilityProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	  /**
	   * Adds property code to the parent's three key fields, so one eligibility can hold several
	   * properties that differ only by property code. The parent uses this id to look up existing
	   * property models.
	   */
	  public DiscountTypeEligibilityPropertyId createModelId(DiscountTypeEligibilityProperty argDto) throws Exception {
	  DiscountTypeEligibilityPropertyId id = new DiscountTypeEligibilityPropertyId();
	              id.setOrganizationId( argDto.getOrganizationId() );
	      id.setDiscountCode( argDto.getDiscountCode() );
	      id.setSaleLineItemTypeCode( argDto.getSaleLineItemTypeCode() );
	      id.setPropertyCode( argDto.getPropertyCode() );
	  	  	return id;
	  }
  	public IDiscountTypeEligibilityProperty dtoToModel(
				DiscountTypeEligibilityProperty argDto
			) throws Exception {
			return dtoToModel(argDto, null, null);
		}

		/**
		 * Passing an existing model and its id updates that object in place; passing nulls makes
		 * dtoToModelImpl derive the id and procure the model.
		 */
		public IDiscountTypeEligibilityProperty dtoToModel(
				DiscountTypeEligibilityProperty argDto,
				IDiscountTypeEligibilityProperty argModel,
				DiscountTypeEligibilityPropertyId argModelId

		) throws Exception {
   	            return dtoToModelImpl( argDto, argModel, argModelId );
        }

	
	protected IDiscountTypeEligibilityProperty dtoToModelImpl(
					DiscountTypeEligibilityProperty argDto,
					IDiscountTypeEligibilityProperty argModel,
					DiscountTypeEligibilityPropertyId argModelId

		) throws Exception {
		if (argDto == null) {
			return null;
		}
						    // When the parent found a matching property it passes both the model
						    // and the id, so procureModel is skipped and that same object is
						    // modified.
						    DiscountTypeEligibilityPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		    if (argModel == null) {
			        argModel = procureModel(modelId, IDiscountTypeEligibilityProperty.class);
		    }
		   
		// The base call runs before the DAO setters, so any field it also writes takes the DTO
		// value set below.
		super.dtoToModelImpl(argDto, argModel, modelId);

		
		// The cast requires an IDataModelImpl backed by a DiscountTypeEligibilityPropertyDAO; any
		// other implementation throws ClassCastException.
		DiscountTypeEligibilityPropertyDAO theDao =
					(DiscountTypeEligibilityPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		
	                theDao.setOrganizationId( argDto.getOrganizationId());
		                    theDao.setDiscountCode( argDto.getDiscountCode());
		                    theDao.setSaleLineItemTypeCode( argDto.getSaleLineItemTypeCode());
		                    theDao.setPropertyCode( argDto.getPropertyCode());
		                    // All four value fields are copied together, including nulls, so a
		                    // value the DTO leaves empty also clears that field on the model.
		                    theDao.setType( argDto.getType());
		                    theDao.setStringValue( argDto.getStringValue());
		                    theDao.setDateValue( argDto.getDateValue());
		                    theDao.setDecimalValue( argDto.getDecimalValue());
                								return argModel;
	}

	/**
	 * Map the model to the dto.
	 */
	public DiscountTypeEligibilityProperty modelToDto( 	IDiscountTypeEligibilityProperty argModel ) throws Exception {
	            return modelToDtoImpl(argModel, null);
	}

	protected DiscountTypeEligibilityProperty modelToDtoImpl(
				IDiscountTypeEligibilityProperty argModel,
				DiscountTypeEligibilityProperty argDto

			) throws Exception {
		if (argModel == null) {
			return null;
		}
						// modelToDto always passes null here and so receives a fresh DTO; a caller
						// of modelToDtoImpl can pass its own DTO to fill it in place.
						if (argDto == null) {
				argDto = new DiscountTypeEligibilityProperty();
			}

		super.modelToDtoImpl(argModel, argDto);

		
		DiscountTypeEligibilityPropertyDAO theDao =
				(DiscountTypeEligibilityPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		
		argDto.setOrganizationId( theDao.getOrganizationId());
					argDto.setDiscountCode( theDao.getDiscountCode());
					argDto.setSaleLineItemTypeCode( theDao.getSaleLineItemTypeCode());
					argDto.setPropertyCode( theDao.getPropertyCode());
					argDto.setType( theDao.getType());
					argDto.setStringValue( theDao.getStringValue());
					argDto.setDateValue( theDao.getDateValue());
					argDto.setDecimalValue( theDao.getDecimalValue());
                									return argDto;
	}

	
	
}
