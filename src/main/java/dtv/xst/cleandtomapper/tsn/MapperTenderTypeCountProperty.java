/*
 * Converts a tender type count property between its clean DTO and its persistence model; it has no
 * child collections. Its key is the parent count's six key fields plus a property code, and its
 * value travels in separate string, date and decimal fields next to a type value. The tender type
 * count mapper uses the shared instance to build keys for matching existing properties and to map
 * each property in both directions.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderTypeCountProperty;
import dtv.xst.dao.tsn.ITenderTypeCountProperty;
import dtv.xst.dao.tsn.TenderTypeCountPropertyId;
import dtv.xst.dao.tsn.impl.TenderTypeCountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderTypeCountProperty extends AbstractCleanDTOMapper {
	
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call.
     */
    private static AtomicReference<MapperTenderTypeCountProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the shared mapper lazily. If two threads race, compareAndSet keeps only the first,
     * and the other thread returns the stored instance.
     */
    public static MapperTenderTypeCountProperty getInstance() {
        MapperTenderTypeCountProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderTypeCountProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    // Model Id
    public TenderTypeCountPropertyId createModelId(TenderTypeCountProperty argDto) throws Exception {
        // The seventh key part, the property code, tells apart the properties under one tender
        // type count. This key is what the parent mapper matches against existing property models.
        TenderTypeCountPropertyId id = new TenderTypeCountPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDayDate(argDto.getBusinessDayDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTenderTypeCode(argDto.getTenderTypeCode());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    // dto to Model
    public ITenderTypeCountProperty dtoToModel(TenderTypeCountProperty argDto) throws Exception {
	  // A null model and id make dtoToModelImpl derive the key and procure the model.
	  return dtoToModel(argDto, null, null);
	}

    public ITenderTypeCountProperty dtoToModel(TenderTypeCountProperty argDto, final ITenderTypeCountProperty argModel, final TenderTypeCountPropertyId argModelId) throws Exception {
	  return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Returns null for a null DTO. Otherwise it updates the given model, or one procured for the
	 * given or derived key.
	 */
	protected ITenderTypeCountProperty dtoToModelImpl(TenderTypeCountProperty argDto, ITenderTypeCountProperty argModel, TenderTypeCountPropertyId argModelId) throws Exception {
	if (argDto == null)
	  return null;
	
	TenderTypeCountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

	if (argModel == null) {
	  // A model is procured only when none was passed in.
	  argModel = procureModel(modelId, ITenderTypeCountProperty.class);
	}
	
	// call the superclass dto to model mappings
	super.dtoToModelImpl(argDto, argModel, modelId);
	
	// cast to daoimpl to get access to property setters
	TenderTypeCountPropertyDAO theDao = (TenderTypeCountPropertyDAO) ((IDataModelImpl) argModel).getDAO();

	// copy TenderTypeCountProperty properties
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDayDate(argDto.getBusinessDayDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setTenderTypeCode(argDto.getTenderTypeCode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // All three value fields are copied whatever the type holds; none of them is cleared here.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

	return argModel;
	}

	// Model to dto
	public TenderTypeCountProperty modelToDto(ITenderTypeCountProperty argModel) throws Exception {
	  // Passing null makes modelToDtoImpl start from a new DTO.
	  return modelToDtoImpl(argModel, null);
	}

	/**
	 * Returns null for a null model. Otherwise it mirrors dtoToModelImpl field for field, after
	 * the superclass has filled its own fields into the DTO.
	 */
	protected TenderTypeCountProperty modelToDtoImpl(ITenderTypeCountProperty argModel, TenderTypeCountProperty argDto) throws Exception {
	if (argModel == null)
	  return null;
	
	if (argDto == null)
	  argDto = new TenderTypeCountProperty();

	// call the superclass model to dto mappings
	super.modelToDtoImpl(argModel, argDto);
	
	// cast to daoimpl to get access to property getters
	TenderTypeCountPropertyDAO theDao = (TenderTypeCountPropertyDAO) ((IDataModelImpl) argModel).getDAO();

	// copy TenderTypeCountProperty properties
	argDto.setOrganizationId(theDao.getOrganizationId());
	argDto.setRetailLocationId(theDao.getRetailLocationId());
	argDto.setBusinessDayDate(theDao.getBusinessDayDate());
	argDto.setWorkstationId(theDao.getWorkstationId());
	argDto.setTransactionSequence(theDao.getTransactionSequence());
	argDto.setTenderTypeCode(theDao.getTenderTypeCode());
	argDto.setPropertyCode(theDao.getPropertyCode());
	argDto.setType(theDao.getType());
	argDto.setStringValue(theDao.getStringValue());
	argDto.setDateValue(theDao.getDateValue());
	argDto.setDecimalValue(theDao.getDecimalValue());

	return argDto;
	}
}
