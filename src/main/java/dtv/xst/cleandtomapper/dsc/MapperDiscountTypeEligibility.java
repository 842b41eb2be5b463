/*
 * Converts a discount-type eligibility between its DTO and its persistence model, in both
 * directions, along with its list of properties. dtoToModel finds or creates the model under a key
 * made from the DTO and copies the scalar fields onto the model's DAO. It then rebuilds the
 * property list through MapperDiscountTypeEligibilityProperty, reusing existing property models
 * whose ids match. modelToDto reads the DAO back into a DTO and converts each property the same
 * way. Callers share one instance obtained from getInstance.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountTypeEligibility;
import dtv.xst.cleandto.dsc.DiscountTypeEligibilityProperty;
import dtv.xst.dao.dsc.DiscountTypeEligibilityId;
import dtv.xst.dao.dsc.DiscountTypeEligibilityPropertyId;
import dtv.xst.dao.dsc.IDiscountTypeEligibility;
import dtv.xst.dao.dsc.IDiscountTypeEligibilityProperty;
import dtv.xst.dao.dsc.impl.DiscountTypeEligibilityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class  MapperDiscountTypeEligibility extends AbstractCleanDTOMapper {
	
	/**
	 * Holds the single shared mapper; the AtomicReference lets getInstance publish it without a
	 * lock.
	 */
	private static AtomicReference<MapperDiscountTypeEligibility> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Creates the instance lazily. If two threads both see null, each builds a mapper, but
	 * compareAndSet lets only the first store its own; the other returns the stored one, so every
	 * caller ends up with the same object.
	 */
	public static MapperDiscountTypeEligibility getInstance() {
		MapperDiscountTypeEligibility mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDiscountTypeEligibility();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	  /**
	   * The key uses only organization id, discount code and sale line item type code, so two DTOs
	   * that agree on these three map to the same model.
	   */
	  public DiscountTypeEligibilityId createModelId(DiscountTypeEligibility argDto) throws Exception {
	  DiscountTypeEligibilityId id = new DiscountTypeEligibilityId();
	              id.setOrganizationId( argDto.getOrganizationId() );
	      id.setDiscountCode( argDto.getDiscountCode() );
	      id.setSaleLineItemTypeCode( argDto.getSaleLineItemTypeCode() );
	  	  	return id;
	  }
  	public IDiscountTypeEligibility dtoToModel(
				DiscountTypeEligibility argDto
			) throws Exception {
			return dtoToModel(argDto, null, null);
		}

		/**
		 * A caller that already holds the model and its id passes them here so the model is
		 * updated in place; nulls make dtoToModelImpl derive both.
		 */
		public IDiscountTypeEligibility dtoToModel(
				DiscountTypeEligibility argDto,
				IDiscountTypeEligibility argModel,
				DiscountTypeEligibilityId argModelId

		) throws Exception {
   	            return dtoToModelImpl( argDto, argModel, argModelId );
        }

	
	protected IDiscountTypeEligibility dtoToModelImpl(
					DiscountTypeEligibility argDto,
					IDiscountTypeEligibility argModel,
					DiscountTypeEligibilityId argModelId

		) throws Exception {
		if (argDto == null) {
			return null;
		}
						    // A supplied id takes precedence over one derived from the DTO, and
						    // procureModel runs only when no model was passed in.
						    DiscountTypeEligibilityId modelId = argModelId != null ? argModelId : createModelId(argDto);
		    if (argModel == null) {
			        argModel = procureModel(modelId, IDiscountTypeEligibility.class);
		    }
		   
		// The base call runs before the DAO setters below, so any field it also writes ends up
		// with the DTO value set here.
		super.dtoToModelImpl(argDto, argModel, modelId);

		
		// The cast requires the model to be an IDataModelImpl backed by a
		// DiscountTypeEligibilityDAO; any other implementation throws ClassCastException here.
		DiscountTypeEligibilityDAO theDao =
					(DiscountTypeEligibilityDAO) ((IDataModelImpl) argModel).getDAO();
		
	                theDao.setOrganizationId( argDto.getOrganizationId());
		                    theDao.setDiscountCode( argDto.getDiscountCode());
		                    theDao.setSaleLineItemTypeCode( argDto.getSaleLineItemTypeCode());
		                    theDao.setConfigElement( argDto.getConfigElement());
                								//Map to store the properties
				Map<DiscountTypeEligibilityPropertyId, IDiscountTypeEligibilityProperty> mapOfDiscountTypeEligibilityPropertyModelsById = 
						argModel.getProperties().stream().collect(Collectors.toMap(e -> (DiscountTypeEligibilityPropertyId) e.getObjectId(), e -> e));
						
				//clear the properties present in the model
				argModel.getProperties().clear();
											// The map is built before the clear, so its references
											// survive and this loop can reuse them. A DTO property
											// whose four-field key (for example organization 1,
											// its discount code, its line item type and property
											// code P) equals an existing id updates that model;
											// any other gets one from procureModel. Properties
											// missing from the DTO are left out of the rebuilt
											// list. If two existing properties share an id,
											// Collectors.toMap throws IllegalStateException.
											for ( DiscountTypeEligibilityProperty dtoDiscountTypeEligibilityProperty : argDto.getProperties() ) {
						MapperDiscountTypeEligibilityProperty mapperDiscountTypeEligibilityProperty = 
								MapperDiscountTypeEligibilityProperty.getInstance();
						//Build the modelId for the DiscountTypeEligibilityProperty
						DiscountTypeEligibilityPropertyId relModelId = mapperDiscountTypeEligibilityProperty.createModelId(dtoDiscountTypeEligibilityProperty);
						
						// check if the model is present in the Map created from the model
						// if present, call the mapper with that model so that update happens
						// else just create the new model
						IDiscountTypeEligibilityProperty modelDiscountTypeEligibilityProperty = mapperDiscountTypeEligibilityProperty.dtoToModel(dtoDiscountTypeEligibilityProperty,
								mapOfDiscountTypeEligibilityPropertyModelsById.get(relModelId), relModelId); 
						argModel.addDiscountTypeEligibilityProperty(modelDiscountTypeEligibilityProperty);
					}
					return argModel;
	}

	/**
	 * Map the model to the dto.
	 */
	public DiscountTypeEligibility modelToDto( 	IDiscountTypeEligibility argModel ) throws Exception {
	            return modelToDtoImpl(argModel, null);
	}

	protected DiscountTypeEligibility modelToDtoImpl(
				IDiscountTypeEligibility argModel,
				DiscountTypeEligibility argDto

			) throws Exception {
		if (argModel == null) {
			return null;
		}
						if (argDto == null) {
				argDto = new DiscountTypeEligibility();
			}

		super.modelToDtoImpl(argModel, argDto);

		
		DiscountTypeEligibilityDAO theDao =
				(DiscountTypeEligibilityDAO) ((IDataModelImpl) argModel).getDAO();
		
		argDto.setOrganizationId( theDao.getOrganizationId());
					argDto.setDiscountCode( theDao.getDiscountCode());
					argDto.setSaleLineItemTypeCode( theDao.getSaleLineItemTypeCode());
					argDto.setConfigElement( theDao.getConfigElement());
                								 // A new list is always built, so the DTO's
                								 // properties follow the model's in iteration order
                								 // and count, and come out empty rather than null
                								 // when the model has none.
                								 List<DiscountTypeEligibilityProperty> listDiscountTypeEligibilityProperty = new ArrayList<DiscountTypeEligibilityProperty>();
					for (IDiscountTypeEligibilityProperty modelDiscountTypeEligibilityProperty : argModel.getProperties()) {
						listDiscountTypeEligibilityProperty.add(
							MapperDiscountTypeEligibilityProperty.getInstance().modelToDto(modelDiscountTypeEligibilityProperty));
					}
					argDto.setProperties(listDiscountTypeEligibilityProperty);
				return argDto;
	}

	
	
}
