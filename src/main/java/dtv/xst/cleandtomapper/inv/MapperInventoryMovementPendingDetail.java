/*
 * Converts one pending movement detail between its Clean DTO and its persistence model, and is the
 * mapper applied to each entry of a pending movement's detail list. Its id adds pendingSequence to
 * the parent's six key fields, so one movement line can hold several details. dtoToModel updates
 * or obtains a model, copies the columns onto the DAO (source and destination location and bucket
 * among them), and rebuilds the nested property list. modelToDto does the reverse into a DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryMovementPendingDetail;
import dtv.xst.cleandto.inv.InventoryMovementPendingDetailProperty;
import dtv.xst.dao.inv.IInventoryMovementPendingDetail;
import dtv.xst.dao.inv.IInventoryMovementPendingDetailProperty;
import dtv.xst.dao.inv.InventoryMovementPendingDetailId;
import dtv.xst.dao.inv.InventoryMovementPendingDetailPropertyId;
import dtv.xst.dao.inv.impl.InventoryMovementPendingDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventoryMovementPendingDetail extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper, which getInstance stores once.
     */
    private static AtomicReference<MapperInventoryMovementPendingDetail> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Makes sure that we return a single instance of the mapper.
     */
    public static MapperInventoryMovementPendingDetail getInstance() {
        MapperInventoryMovementPendingDetail mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryMovementPendingDetail();
            // If two threads race, compareAndSet keeps the first stored mapper, and the thread
            // that lost returns that one instead of its own.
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
    public InventoryMovementPendingDetailId createModelId(InventoryMovementPendingDetail argDto) throws Exception {
        // argDto must not be null. The key is the parent key plus pendingSequence, so details 1
        // and 2 under the same movement line get ids that differ only in that field.
        InventoryMovementPendingDetailId id = new InventoryMovementPendingDetailId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLineItemSequence(argDto.getLineItemSequence());
        id.setPendingSequence(argDto.getPendingSequence());
        return id;
    }

    /**
     * Maps a DTO object to a model object with the same object Id. If a mapping from a
     * generated Clean DTO it will also map the descendent objects marked for
     * embedding.
     * 
     *
     */
    public IInventoryMovementPendingDetail dtoToModel(InventoryMovementPendingDetail argDto) throws Exception {
        // Null model and id make dtoToModelImpl derive the id and obtain the model.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Maps a DTO object to the specified model object using the specified or default 
     * object Id. If a mapping from a generated Clean DTO it will also map the 
     * descendent objects marked for embedding.
     * 
     *
     */
    public IInventoryMovementPendingDetail dtoToModel(InventoryMovementPendingDetail argDto, IInventoryMovementPendingDetail argModel, InventoryMovementPendingDetailId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps a DTO object to the specified model object using the specified object
     * Id. If a mapping from a generated Clean DTO it will also map the 
     * descendent objects marked for embedding.
     * 
     *
     */
    protected IInventoryMovementPendingDetail dtoToModelImpl(InventoryMovementPendingDetail argDto, IInventoryMovementPendingDetail argModel, InventoryMovementPendingDetailId argModelId) throws Exception {
        if (argDto == null)
            return null;

        // The parent mapper passes the id it already derived together with any matching existing
        // model; a direct call with nulls derives the id here instead.
        InventoryMovementPendingDetailId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null)
            argModel = procureModel(modelId, IInventoryMovementPendingDetail.class);

        // The superclass mapping runs first. The cast requires argModel to be an IDataModelImpl
        // backed by an InventoryMovementPendingDetailDAO; otherwise a ClassCastException is
        // thrown.
        super.dtoToModelImpl(argDto, argModel, modelId);
        InventoryMovementPendingDetailDAO theDao = (InventoryMovementPendingDetailDAO)
                ((IDataModelImpl)argModel).getDAO();


        // Every column, the key included, is copied from the DTO with no null checks here.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setBusinessDate(argDto.getBusinessDate());

        theDao.setWorkstationId(argDto.getWorkstationId());

        theDao.setTransactionSequence(argDto.getTransactionSequence());

        theDao.setLineItemSequence(argDto.getLineItemSequence());

        theDao.setPendingSequence(argDto.getPendingSequence());

        theDao.setSerialNumber(argDto.getSerialNumber());

        theDao.setQuantity(argDto.getQuantity());

        theDao.setSourceLocationId(argDto.getSourceLocationId());

        theDao.setSourceBucketId(argDto.getSourceBucketId());

        theDao.setDestinationLocationId(argDto.getDestinationLocationId());

        theDao.setDestinationBucketId(argDto.getDestinationBucketId());

        theDao.setActionCode(argDto.getActionCode());

        theDao.setVoid(argDto.getVoid());

        theDao.setItemId(argDto.getItemId());

        // Existing property models are indexed by object id before the list is cleared, so matches
        // can be reused. Duplicate ids make Collectors.toMap throw IllegalStateException.
        Map<InventoryMovementPendingDetailPropertyId, IInventoryMovementPendingDetailProperty> mapOfInventoryMovementPendingDetailPropertyModelsById
          = argModel.getProperties().stream().collect(Collectors.toMap(e -> (InventoryMovementPendingDetailPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // Properties are re-added in DTO order. One with a matching id reuses and updates the
        // existing model, and the others get a newly obtained model. Existing properties that are
        // absent from the DTO are not put back, so a DTO with no properties leaves the model with
        // an empty list.
        for (InventoryMovementPendingDetailProperty dtoInventoryMovementPendingDetailProperty : argDto.getProperties()) {

            MapperInventoryMovementPendingDetailProperty mapperInventoryMovementPendingDetailProperty = MapperInventoryMovementPendingDetailProperty.getInstance();
            InventoryMovementPendingDetailPropertyId relModelId = mapperInventoryMovementPendingDetailProperty.createModelId(dtoInventoryMovementPendingDetailProperty);
            IInventoryMovementPendingDetailProperty modelInventoryMovementPendingDetailProperty = mapperInventoryMovementPendingDetailProperty.dtoToModel(dtoInventoryMovementPendingDetailProperty, mapOfInventoryMovementPendingDetailPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryMovementPendingDetailProperty(modelInventoryMovementPendingDetailProperty);
        }


        return argModel;
    }


    /**
     * Maps a model object to a Clean DTO object.
     * 
     *
     */
    public InventoryMovementPendingDetail modelToDto(IInventoryMovementPendingDetail argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps a model object to a Clean DTO object specifying the DTO object to
     * use.
     * 
     *
     */
    protected InventoryMovementPendingDetail modelToDtoImpl(IInventoryMovementPendingDetail argModel, InventoryMovementPendingDetail argDto) throws Exception{
        if (argModel == null)
            return null;

        // Without a target DTO a fresh one is created and filled.
        if (argDto == null)
            argDto = new InventoryMovementPendingDetail();

        super.modelToDtoImpl(argModel, argDto);

        // Same cast requirement as in dtoToModelImpl, here for reading the columns.
        InventoryMovementPendingDetailDAO theDao = (InventoryMovementPendingDetailDAO)
                ((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setBusinessDate(theDao.getBusinessDate());

        argDto.setWorkstationId(theDao.getWorkstationId());

        argDto.setTransactionSequence(theDao.getTransactionSequence());

        argDto.setLineItemSequence(theDao.getLineItemSequence());

        argDto.setPendingSequence(theDao.getPendingSequence());

        argDto.setSerialNumber(theDao.getSerialNumber());

        argDto.setQuantity(theDao.getQuantity());

        argDto.setSourceLocationId(theDao.getSourceLocationId());

        argDto.setSourceBucketId(theDao.getSourceBucketId());

        argDto.setDestinationLocationId(theDao.getDestinationLocationId());

        argDto.setDestinationBucketId(theDao.getDestinationBucketId());

        argDto.setActionCode(theDao.getActionCode());

        argDto.setVoid(theDao.getVoid());

        argDto.setItemId(theDao.getItemId());

        // A new list is always set, empty when the model has no properties.
        List<InventoryMovementPendingDetailProperty> listInventoryMovementPendingDetailProperty = new ArrayList<>();
        for (IInventoryMovementPendingDetailProperty modelInventoryMovementPendingDetailProperty : argModel.getProperties()) {
            listInventoryMovementPendingDetailProperty.add(MapperInventoryMovementPendingDetailProperty.getInstance().modelToDto(modelInventoryMovementPendingDetailProperty));
        }
        argDto.setProperties(listInventoryMovementPendingDetailProperty);


        return argDto;
    }

}
