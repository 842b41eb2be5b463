/*
 * Converts an inventory count property between its clean DTO and its persistence model, copying
 * the same fields in each direction. Callers share one mapper from getInstance. dtoToModel builds
 * or reuses a model keyed by organization, retail location, inventory count id and property code,
 * then writes every DTO field onto the model's DAO. modelToDto reads the same fields back into a
 * DTO. The type and the string, date and decimal values are all copied as they stand, whichever
 * type is set.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountProperty;
import dtv.xst.dao.inv.IInventoryCountProperty;
import dtv.xst.dao.inv.InventoryCountPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryCountProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperInventoryCountProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperInventoryCountProperty getInstance() {
        MapperInventoryCountProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperInventoryCountProperty();
            // If another thread stored its mapper first, compareAndSet fails and this new one is
            // discarded, so every caller gets the instance that was stored.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * These four DTO fields form the model key, and dtoToModelImpl writes the same four to the DAO
     * again.
     */
    public InventoryCountPropertyId createModelId(InventoryCountProperty argDto) throws Exception {
        InventoryCountPropertyId id = new InventoryCountPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryCountId(argDto.getInventoryCountId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryCountProperty dtoToModel(InventoryCountProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountProperty dtoToModel(InventoryCountProperty argDto, IInventoryCountProperty argModel, InventoryCountPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryCountProperty dtoToModelImpl(InventoryCountProperty argDto, IInventoryCountProperty argModel, InventoryCountPropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
            // An id passed in by the caller is used as is, so a caller that already built the key
            // does not build it twice.
            InventoryCountPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            // procureModel is called only when no model was passed in; a model that was passed in
            // is updated in place.
            argModel = procureModel(modelId, IInventoryCountProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Fields go straight onto the DAO behind the model, so the model must implement
        // IDataModelImpl and wrap an InventoryCountPropertyDAO, or the casts throw
        // ClassCastException.
        InventoryCountPropertyDAO theDao = (InventoryCountPropertyDAO)((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryCountId(argDto.getInventoryCountId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public InventoryCountProperty modelToDto(IInventoryCountProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryCountProperty modelToDtoImpl(IInventoryCountProperty argModel, InventoryCountProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        // A new DTO is created only when none is supplied, and the public modelToDto always
        // supplies null.
        if(argDto == null) {
            argDto = new InventoryCountProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        InventoryCountPropertyDAO theDao = (InventoryCountPropertyDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setInventoryCountId(theDao.getInventoryCountId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
