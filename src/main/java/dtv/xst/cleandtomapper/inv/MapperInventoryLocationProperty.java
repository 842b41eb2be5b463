/*
 * Converts a location-level inventory property between its DTO and its persistent model. Its key
 * has four parts: organization, retail location, location and property code, with no bucket id.
 * Mapping to the model procures a model by id when none is given and writes the key, type and
 * typed value fields into its DAO. Mapping back copies the same fields into a new DTO; there are
 * no references or children to follow.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryLocationProperty;
import dtv.xst.dao.inv.IInventoryLocationProperty;
import dtv.xst.dao.inv.InventoryLocationPropertyId;
import dtv.xst.dao.inv.impl.InventoryLocationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryLocationProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper, created on first use.
     */
    private static AtomicReference<MapperInventoryLocationProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryLocationProperty>();

    public static MapperInventoryLocationProperty getInstance() {
        MapperInventoryLocationProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryLocationProperty();
            // Only the first successful compareAndSet publishes its mapper, and later racers
            // return that stored one.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Unlike the bucket property key, this one has no bucket id.
     */
    public InventoryLocationPropertyId createModelId(InventoryLocationProperty argDto) throws Exception {
        InventoryLocationPropertyId id = new InventoryLocationPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setLocationId(argDto.getLocationId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryLocationProperty dtoToModel(InventoryLocationProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Passing an existing model updates it in place, and a null model or id is resolved by the
     * implementation.
     */
    public IInventoryLocationProperty dtoToModel(InventoryLocationProperty argDto, IInventoryLocationProperty argModel, InventoryLocationPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryLocationProperty dtoToModelImpl(InventoryLocationProperty argDto, IInventoryLocationProperty argModel, InventoryLocationPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over one built from the DTO.
        InventoryLocationPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached only when no model was passed in.
            argModel = (IInventoryLocationProperty) (procureModel(modelId, IInventoryLocationProperty.class));
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fails with ClassCastException if the model is not backed by an
        // InventoryLocationPropertyDAO.
        InventoryLocationPropertyDAO theDao = (InventoryLocationPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setLocationId(argDto.getLocationId());

        theDao.setPropertyCode(argDto.getPropertyCode());

        // Every value field is copied unconditionally, so a null on the DTO overwrites a stored
        // value.
        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

    public InventoryLocationProperty modelToDto(IInventoryLocationProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model returns null without creating a DTO.
     */
    protected InventoryLocationProperty modelToDtoImpl(IInventoryLocationProperty argModel, InventoryLocationProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryLocationProperty();
        }

        // Runs the base mapping first, and the DAO fields copied below then complete the DTO.
        super.modelToDtoImpl(argModel, argDto);
        InventoryLocationPropertyDAO theDao = ((InventoryLocationPropertyDAO) (((IDataModelImpl) argModel).getDAO()));

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setLocationId(theDao.getLocationId());

        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
