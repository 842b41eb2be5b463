/*
 * Converts an inventory count section detail property between its clean DTO and its persistence
 * model. The field set matches the inventory count property mapper, but this key runs through
 * section and section detail number to the property code. MapperInventoryCountSectionDetail calls
 * it for each property, passing any existing model and its key. dtoToModel writes every DTO field
 * onto the DAO, and modelToDto reads them back. The type and all three value fields are copied
 * unchanged, whichever type is set.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSectionDetailProperty;
import dtv.xst.dao.inv.IInventoryCountSectionDetailProperty;
import dtv.xst.dao.inv.InventoryCountSectionDetailPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSectionDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryCountSectionDetailProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperInventoryCountSectionDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperInventoryCountSectionDetailProperty getInstance() {
        MapperInventoryCountSectionDetailProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperInventoryCountSectionDetailProperty();
            // A failed compareAndSet means another thread's mapper is already stored, and that
            // mapper is the one returned.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The seven fields here form the key that the detail mapper compares against its existing
     * properties' object ids.
     */
    public InventoryCountSectionDetailPropertyId createModelId(InventoryCountSectionDetailProperty argDto) throws Exception {
        InventoryCountSectionDetailPropertyId id = new InventoryCountSectionDetailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryLocationId(argDto.getInventoryLocationId());
        id.setInventoryBucketId(argDto.getInventoryBucketId());
        id.setSectionId(argDto.getSectionId());
        id.setSectionDetailNumber(argDto.getSectionDetailNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryCountSectionDetailProperty dtoToModel(InventoryCountSectionDetailProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountSectionDetailProperty dtoToModel(InventoryCountSectionDetailProperty argDto, IInventoryCountSectionDetailProperty argModel, InventoryCountSectionDetailPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryCountSectionDetailProperty dtoToModelImpl(InventoryCountSectionDetailProperty argDto, IInventoryCountSectionDetailProperty argModel, InventoryCountSectionDetailPropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
            // The key is derived from the DTO only when the caller did not supply one.
            InventoryCountSectionDetailPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            // Only reached when no existing model was passed in; otherwise the given model is
            // overwritten in place.
            argModel = procureModel(modelId, IInventoryCountSectionDetailProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must implement IDataModelImpl and wrap an
        // InventoryCountSectionDetailPropertyDAO, or these casts throw ClassCastException.
        InventoryCountSectionDetailPropertyDAO theDao = (InventoryCountSectionDetailPropertyDAO)((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryLocationId(argDto.getInventoryLocationId());
        theDao.setInventoryBucketId(argDto.getInventoryBucketId());
        theDao.setSectionId(argDto.getSectionId());
        theDao.setSectionDetailNumber(argDto.getSectionDetailNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The string, date and decimal values are all written even when the type points to just
        // one of them, so unused values carry over as given in the DTO.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public InventoryCountSectionDetailProperty modelToDto(IInventoryCountSectionDetailProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryCountSectionDetailProperty modelToDtoImpl(IInventoryCountSectionDetailProperty argModel, InventoryCountSectionDetailProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        // A new DTO is created only when none is supplied, and the public modelToDto always
        // supplies null.
        if(argDto == null) {
            argDto = new InventoryCountSectionDetailProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        InventoryCountSectionDetailPropertyDAO theDao = (InventoryCountSectionDetailPropertyDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setInventoryLocationId(theDao.getInventoryLocationId());
        argDto.setInventoryBucketId(theDao.getInventoryBucketId());
        argDto.setSectionId(theDao.getSectionId());
        argDto.setSectionDetailNumber(theDao.getSectionDetailNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
