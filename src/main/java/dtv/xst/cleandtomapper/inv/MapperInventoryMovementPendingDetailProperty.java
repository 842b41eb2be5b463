package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryMovementPendingDetailProperty;
import dtv.xst.dao.inv.IInventoryMovementPendingDetailProperty;
import dtv.xst.dao.inv.InventoryMovementPendingDetailPropertyId;
import dtv.xst.dao.inv.impl.InventoryMovementPendingDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps one property of a pending movement detail; it has no children, so mapping stops at its own
 * columns.
 */
public class MapperInventoryMovementPendingDetailProperty extends AbstractCleanDTOMapper {
    private static AtomicReference<MapperInventoryMovementPendingDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Makes sure that we return a single instance of the mapper.
     */
    public static MapperInventoryMovementPendingDetailProperty getInstance() {
        // Same lock-free singleton: only the first instance stored by compareAndSet is ever
        // returned.
        MapperInventoryMovementPendingDetailProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryMovementPendingDetailProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * Creates a model id object from the specified Clean DTO.
     * 
     *
     */
    public InventoryMovementPendingDetailPropertyId createModelId(InventoryMovementPendingDetailProperty argDto) throws Exception {
        // Eight-field key: the detail's seven fields plus property code, so one detail holds at
        // most one property per code.
        InventoryMovementPendingDetailPropertyId id = new InventoryMovementPendingDetailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLineItemSequence(argDto.getLineItemSequence());
        id.setPendingSequence(argDto.getPendingSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Maps a DTO object to a model object with the same object Id. If a mapping from a
     * generated Clean DTO it will also map the descendent objects marked for
     * embedding.
     * 
     *
     */
    public IInventoryMovementPendingDetailProperty dtoToModel(InventoryMovementPendingDetailProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Maps a DTO object to the specified model object using the specified or default 
     * object Id. If a mapping from a generated Clean DTO it will also map the 
     * descendent objects marked for embedding.
     * 
     *
     */
    public IInventoryMovementPendingDetailProperty dtoToModel(InventoryMovementPendingDetailProperty argDto, IInventoryMovementPendingDetailProperty argModel, InventoryMovementPendingDetailPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps a DTO object to the specified model object using the specified object
     * Id. If a mapping from a generated Clean DTO it will also map the 
     * descendent objects marked for embedding.
     * 
     *
     */
    protected IInventoryMovementPendingDetailProperty dtoToModelImpl(InventoryMovementPendingDetailProperty argDto, IInventoryMovementPendingDetailProperty argModel, InventoryMovementPendingDetailPropertyId argModelId) throws Exception {
        // A null DTO gives null instead of a model.
        if (argDto == null)
            return null;

        // A caller-supplied id overrides the id derived from the DTO.
        InventoryMovementPendingDetailPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null)
            argModel = procureModel(modelId, IInventoryMovementPendingDetailProperty.class);

        // Base mapping runs before the column copies so these writes take precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires an InventoryMovementPendingDetailPropertyDAO behind the model.
        InventoryMovementPendingDetailPropertyDAO theDao = (InventoryMovementPendingDetailPropertyDAO)
                ((IDataModelImpl)argModel).getDAO();


        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setBusinessDate(argDto.getBusinessDate());

        theDao.setWorkstationId(argDto.getWorkstationId());

        theDao.setTransactionSequence(argDto.getTransactionSequence());

        theDao.setLineItemSequence(argDto.getLineItemSequence());

        theDao.setPendingSequence(argDto.getPendingSequence());

        theDao.setPropertyCode(argDto.getPropertyCode());

        // Type and all three value columns are copied unconditionally, so values from the DTO
        // replace whatever the model held, nulls included.
        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }


    /**
     * Maps a model object to a Clean DTO object.
     * 
     *
     */
    public InventoryMovementPendingDetailProperty modelToDto(IInventoryMovementPendingDetailProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps a model object to a Clean DTO object specifying the DTO object to
     * use.
     * 
     *
     */
    protected InventoryMovementPendingDetailProperty modelToDtoImpl(IInventoryMovementPendingDetailProperty argModel, InventoryMovementPendingDetailProperty argDto) throws Exception{
        // A null model gives null instead of an empty DTO.
        if (argModel == null)
            return null;

        if (argDto == null)
            argDto = new InventoryMovementPendingDetailProperty();

        // Base fields first; the column copies below overwrite any overlap.
        super.modelToDtoImpl(argModel, argDto);

        InventoryMovementPendingDetailPropertyDAO theDao = (InventoryMovementPendingDetailPropertyDAO)
                ((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setBusinessDate(theDao.getBusinessDate());

        argDto.setWorkstationId(theDao.getWorkstationId());

        argDto.setTransactionSequence(theDao.getTransactionSequence());

        argDto.setLineItemSequence(theDao.getLineItemSequence());

        argDto.setPendingSequence(theDao.getPendingSequence());

        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
