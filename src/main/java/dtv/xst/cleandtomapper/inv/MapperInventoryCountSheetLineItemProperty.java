/*
 * Converts inventory count sheet line item property records between the clean DTO and the
 * persistence model, in both directions. getInstance hands out one shared mapper. createModelId
 * builds the six-part key, and dtoToModel uses it to obtain or reuse a model and copies every DTO
 * field onto that model's DAO. modelToDto copies the same ten DAO fields back into a DTO. Both
 * directions run the inherited base-class step before their own field copies.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSheetLineItemProperty;
import dtv.xst.dao.inv.IInventoryCountSheetLineItemProperty;
import dtv.xst.dao.inv.InventoryCountSheetLineItemPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSheetLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryCountSheetLineItemProperty extends AbstractCleanDTOMapper {
    /**
     * Only the compareAndSet in getInstance ever fills this, and only from null, so once set it
     * never changes.
     */
    private static AtomicReference<MapperInventoryCountSheetLineItemProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountSheetLineItemProperty>();

    /**
     * Lazy creation without locking: two threads that both see null may each build a mapper, but
     * compareAndSet stores only the first, and the other thread returns that stored one, so all
     * callers share a single instance.
     */
    public static MapperInventoryCountSheetLineItemProperty getInstance() {
        MapperInventoryCountSheetLineItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper != null) {        
            return mapper;           
        }                    
        else {                         
            mapper = new MapperInventoryCountSheetLineItemProperty();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {       
                return mapper;                                      
            }                          
            else {                                                  
                return ATOMICINSTANCE.get();
            }
        }

    }

    /**
     * Builds the key only from the DTO's six key fields; a null DTO throws on the first getter
     * call.
     */
    public InventoryCountSheetLineItemPropertyId createModelId(InventoryCountSheetLineItemProperty argDto) throws Exception {
        InventoryCountSheetLineItemPropertyId id = new InventoryCountSheetLineItemPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryCountId(argDto.getInventoryCountId());
        id.setCountSheetNumber(argDto.getCountSheetNumber());
        id.setLineItemNumber(argDto.getLineItemNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryCountSheetLineItemProperty dtoToModel(InventoryCountSheetLineItemProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountSheetLineItemProperty dtoToModel(InventoryCountSheetLineItemProperty argDto, IInventoryCountSheetLineItemProperty argModel, InventoryCountSheetLineItemPropertyId argModelId) throws Exception {
         return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null and touches no model. A passed argModelId is used instead of one
     * built from the DTO, and a passed argModel is filled in place; only when argModel is null is
     * a model procured for the key.
     */
    protected IInventoryCountSheetLineItemProperty dtoToModelImpl(InventoryCountSheetLineItemProperty argDto, IInventoryCountSheetLineItemProperty argModel, InventoryCountSheetLineItemPropertyId argModelId) throws Exception {
        if (argDto == null) {    
            return null;         
        }
        InventoryCountSheetLineItemPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryCountSheetLineItemProperty.class);
        }
      
		  super.dtoToModelImpl(argDto,argModel,modelId);
		

        /*
         * Map the properties of this object
         */
        InventoryCountSheetLineItemPropertyDAO theDao = (InventoryCountSheetLineItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        // Key columns are written again from the DTO, so the DAO holds the DTO's key values even
        // if a different argModelId was passed. The cast above throws ClassCastException unless
        // the model is an IDataModelImpl backed by this DAO type.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryCountId(argDto.getInventoryCountId());
        theDao.setCountSheetNumber(argDto.getCountSheetNumber());
        theDao.setLineItemNumber(argDto.getLineItemNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value columns are copied as they are, so a null in the DTO overwrites
        // a stored value.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return argModel;
    }

    public InventoryCountSheetLineItemProperty modelToDto(IInventoryCountSheetLineItemProperty argModel) throws Exception {
        return modelToDtoImpl(argModel,null);
    }

    /**
     * Returns null for a null model; otherwise it fills argDto, or a new DTO when none is given,
     * after the base-class step has run.
     */
    protected InventoryCountSheetLineItemProperty modelToDtoImpl(IInventoryCountSheetLineItemProperty argModel, InventoryCountSheetLineItemProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryCountSheetLineItemProperty();
        }

        /*
         * Map the properties of this object
         */
        super.modelToDtoImpl(argModel, argDto);
		
        final InventoryCountSheetLineItemPropertyDAO theDao = (InventoryCountSheetLineItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();

	    argDto.setOrganizationId(theDao.getOrganizationId());
	    argDto.setRetailLocationId(theDao.getRetailLocationId());
	    argDto.setInventoryCountId(theDao.getInventoryCountId());
	    argDto.setCountSheetNumber(theDao.getCountSheetNumber());
	    argDto.setLineItemNumber(theDao.getLineItemNumber());
	    argDto.setPropertyCode(theDao.getPropertyCode());
	    argDto.setType(theDao.getType());
	    argDto.setStringValue(theDao.getStringValue());
	    argDto.setDateValue(theDao.getDateValue());
	    argDto.setDecimalValue(theDao.getDecimalValue());
	    

        return argDto;
    }
}
