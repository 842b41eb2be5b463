/*
 * Converts inventory count sheet property records between the clean DTO and the persistence model.
 * createModelId derives a five-part key with no line item number. dtoToModel obtains or reuses a
 * model for that key and writes nine DTO fields onto its DAO after the base-class step. modelToDto
 * reads the same nine fields back into a DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSheetProperty;
import dtv.xst.dao.inv.IInventoryCountSheetProperty;
import dtv.xst.dao.inv.InventoryCountSheetPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSheetPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryCountSheetProperty extends AbstractCleanDTOMapper {
    /**
     * Set once from null by getInstance and never replaced afterwards.
     */
    private static AtomicReference<MapperInventoryCountSheetProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountSheetProperty>();

    /**
     * Returns the one shared mapper; if threads race on first use, a spare instance may be built
     * but is discarded, because compareAndSet keeps only the first one stored.
     */
    public static MapperInventoryCountSheetProperty getInstance() {
        MapperInventoryCountSheetProperty mapper = ATOMICINSTANCE.get();
        if (mapper != null) {        
            return mapper;           
        }                    
        else {                         
            mapper = new MapperInventoryCountSheetProperty();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {       
                return mapper;                                      
            }                          
            else {                                                  
                return ATOMICINSTANCE.get();
            }
        }

    }

    /**
     * Five-part key: organization, retail location, inventory count, count sheet number and
     * property code.
     */
    public InventoryCountSheetPropertyId createModelId(InventoryCountSheetProperty argDto) throws Exception {
        InventoryCountSheetPropertyId id = new InventoryCountSheetPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryCountId(argDto.getInventoryCountId());
        id.setCountSheetNumber(argDto.getCountSheetNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryCountSheetProperty dtoToModel(InventoryCountSheetProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountSheetProperty dtoToModel(InventoryCountSheetProperty argDto, IInventoryCountSheetProperty argModel, InventoryCountSheetPropertyId argModelId) throws Exception {
         return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null. The caller's id and model take priority over building a key from the
     * DTO and procuring a model for it, which lets a caller update an existing model in place.
     */
    protected IInventoryCountSheetProperty dtoToModelImpl(InventoryCountSheetProperty argDto, IInventoryCountSheetProperty argModel, InventoryCountSheetPropertyId argModelId) throws Exception {
        if (argDto == null) {    
            return null;         
        }
        InventoryCountSheetPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryCountSheetProperty.class);
        }
      
		  super.dtoToModelImpl(argDto,argModel,modelId);
		

        /*
         * Map the properties of this object
         */
        InventoryCountSheetPropertyDAO theDao = (InventoryCountSheetPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        // Key fields are copied again from the DTO, so they override whatever key a passed
        // argModelId carried. The DAO cast needs an IDataModelImpl of this DAO type.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryCountId(argDto.getInventoryCountId());
        theDao.setCountSheetNumber(argDto.getCountSheetNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the string, date and decimal values are copied unchanged, nulls included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return argModel;
    }

    public InventoryCountSheetProperty modelToDto(IInventoryCountSheetProperty argModel) throws Exception {
        return modelToDtoImpl(argModel,null);
    }

    /**
     * A null model gives null. A given argDto is filled in place, or else a new one is created,
     * and base-class mapping runs before the nine DAO fields are copied.
     */
    protected InventoryCountSheetProperty modelToDtoImpl(IInventoryCountSheetProperty argModel, InventoryCountSheetProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryCountSheetProperty();
        }

        /*
         * Map the properties of this object
         */
        super.modelToDtoImpl(argModel, argDto);
		
        final InventoryCountSheetPropertyDAO theDao = (InventoryCountSheetPropertyDAO) ((IDataModelImpl) argModel).getDAO();

	    argDto.setOrganizationId(theDao.getOrganizationId());
	    argDto.setRetailLocationId(theDao.getRetailLocationId());
	    argDto.setInventoryCountId(theDao.getInventoryCountId());
	    argDto.setCountSheetNumber(theDao.getCountSheetNumber());
	    argDto.setPropertyCode(theDao.getPropertyCode());
	    argDto.setType(theDao.getType());
	    argDto.setStringValue(theDao.getStringValue());
	    argDto.setDateValue(theDao.getDateValue());
	    argDto.setDecimalValue(theDao.getDecimalValue());
	    

        return argDto;
    }
}
