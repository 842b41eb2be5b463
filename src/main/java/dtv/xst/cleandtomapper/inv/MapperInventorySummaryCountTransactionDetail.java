/*
 * Converts one summary count detail line between its clean DTO and its persistence model,
 * including the line's property collection. Into the model, the DTO's six key fields form the
 * detail id, and its location, bucket and the two counts are copied onto the DAO. Existing
 * property models are then reused by id, and each property is mapped by the shared property
 * mapper. Out of the model, the same fields are copied back and every property model is turned
 * into a DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventorySummaryCountTransactionDetail;
import dtv.xst.cleandto.inv.InventorySummaryCountTransactionDetailProperty;
import dtv.xst.dao.inv.IInventorySummaryCountTransactionDetail;
import dtv.xst.dao.inv.IInventorySummaryCountTransactionDetailProperty;
import dtv.xst.dao.inv.InventorySummaryCountTransactionDetailId;
import dtv.xst.dao.inv.InventorySummaryCountTransactionDetailPropertyId;
import dtv.xst.dao.inv.impl.InventorySummaryCountTransactionDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventorySummaryCountTransactionDetail extends AbstractCleanDTOMapper {

    // Instance

    private static AtomicReference<MapperInventorySummaryCountTransactionDetail> ATOMICINSTANCE = new AtomicReference<MapperInventorySummaryCountTransactionDetail>();

    /**
     * Lazy singleton without locks. If two threads race, only the first compareAndSet stores its
     * mapper, and the other thread discards its own and returns the stored one.
     */
    public static MapperInventorySummaryCountTransactionDetail getInstance() {
        MapperInventorySummaryCountTransactionDetail mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventorySummaryCountTransactionDetail();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * The id holds the line's key only: organization, retail location, business date, workstation,
     * transaction sequence and line sequence. Two DTOs that differ only in location, bucket or
     * counts get the same id. The parent transaction mapper matches existing detail models by this
     * id.
     */
    public InventorySummaryCountTransactionDetailId createModelId (InventorySummaryCountTransactionDetail argDto) throws Exception{
        InventorySummaryCountTransactionDetailId id = new InventorySummaryCountTransactionDetailId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransLineSequence(argDto.getTransLineSequence());
        return id;
    }

    /**
     * Always procures a new model, with an id derived from the DTO.
     */
    public IInventorySummaryCountTransactionDetail dtoToModel(InventorySummaryCountTransactionDetail argDto) throws Exception {
        return dtoToModel(argDto,  null, null);
    }

    /**
     * The parent transaction mapper calls this with the model found for the line's id, or null
     * when there is none, and passes the id it already built.
     */
    public IInventorySummaryCountTransactionDetail dtoToModel(InventorySummaryCountTransactionDetail argDto, IInventorySummaryCountTransactionDetail argModel, InventorySummaryCountTransactionDetailId argModelId) throws Exception {
        return dtoToModelImpl(argDto,  argModel,  argModelId);
    }

    protected IInventorySummaryCountTransactionDetail dtoToModelImpl(InventorySummaryCountTransactionDetail argDto, IInventorySummaryCountTransactionDetail argModel, InventorySummaryCountTransactionDetailId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The caller's id wins; otherwise the six key fields of the DTO build one.
        InventorySummaryCountTransactionDetailId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // A model is procured only when the caller has none, so an existing line keeps its model
        // object.
        if (argModel == null) {
            argModel = procureModel(modelId, IInventorySummaryCountTransactionDetail.class);
        }

        //MODEL FROM PARENT
        super.dtoToModelImpl(argDto, argModel, modelId);

        //MODEL FROM CHILD
        InventorySummaryCountTransactionDetailDAO theDao = (InventorySummaryCountTransactionDetailDAO)((IDataModelImpl)argModel).getDAO();
            // Key fields are written to the DAO even when a model was passed in. The DAO therefore
            // always carries the DTO's key, whatever id the model was found under.
            theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setBusinessDate(argDto.getBusinessDate());
            theDao.setWorkstationId(argDto.getWorkstationId());
            theDao.setTransactionSequence(argDto.getTransactionSequence());
            theDao.setTransLineSequence(argDto.getTransLineSequence());
            // The non-key data is copied unconditionally, so a null in the DTO overwrites the
            // stored value.
            theDao.setLocationId(argDto.getLocationId());
            theDao.setBucketId(argDto.getBucketId());
            theDao.setSystemCount(argDto.getSystemCount());
            theDao.setDeclaredCount(argDto.getDeclaredCount());

        //COLLECTION
        // Existing property models by id, so they can be reused for matching DTOs
        Map<InventorySummaryCountTransactionDetailPropertyId, IInventorySummaryCountTransactionDetailProperty> mapOfInventorySummaryCountTransactionDetailPropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (InventorySummaryCountTransactionDetailPropertyId) e.getObjectId(), e -> e));

        // The map above must be built before this clear, since afterwards the old property models
        // are reachable only through it. Existing properties with duplicate ids make
        // Collectors.toMap throw IllegalStateException. Properties whose id no DTO property yields
        // are dropped.
        argModel.getProperties().clear();


        // The DTO's property list must be non-null. Properties are re-added in its order, and an
        // empty list leaves the line with none. Example: existing codes A and B with DTO codes B
        // and C leave B updated, C new and A removed.
        for (InventorySummaryCountTransactionDetailProperty dtoInventorySummaryCountTransactionDetailProperty : argDto.getProperties()) {
            MapperInventorySummaryCountTransactionDetailProperty mapperInventorySummaryCountTransactionDetailProperty = MapperInventorySummaryCountTransactionDetailProperty.getInstance();
            InventorySummaryCountTransactionDetailPropertyId relModelId = mapperInventorySummaryCountTransactionDetailProperty.createModelId(dtoInventorySummaryCountTransactionDetailProperty);
            // A missing map entry yields null, which makes the property mapper procure a fresh
            // model for relModelId.
            IInventorySummaryCountTransactionDetailProperty modelInventorySummaryCountTransactionDetailProperty = mapperInventorySummaryCountTransactionDetailProperty.dtoToModel(dtoInventorySummaryCountTransactionDetailProperty, mapOfInventorySummaryCountTransactionDetailPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventorySummaryCountTransactionDetailProperty(modelInventorySummaryCountTransactionDetailProperty);
        }

        return argModel;
    }

    public InventorySummaryCountTransactionDetail modelToDto(IInventorySummaryCountTransactionDetail argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A non-null argDto is filled in place; null makes a new DTO.
     */
    protected InventorySummaryCountTransactionDetail modelToDtoImpl(IInventorySummaryCountTransactionDetail argModel, InventorySummaryCountTransactionDetail argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new InventorySummaryCountTransactionDetail();
        }

        //DTO FROM PARENT
        super.modelToDtoImpl(argModel, argDto);

        //DTO FROM CHILD
        InventorySummaryCountTransactionDetailDAO theDao = (InventorySummaryCountTransactionDetailDAO)((IDataModelImpl)argModel).getDAO();
        // Reads the same ten DAO fields that dtoToModelImpl writes, so a DTO-to-model-to-DTO round
        // trip keeps them.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransLineSequence(theDao.getTransLineSequence());
        argDto.setLocationId(theDao.getLocationId());
        argDto.setBucketId(theDao.getBucketId());
        argDto.setSystemCount(theDao.getSystemCount());
        argDto.setDeclaredCount(theDao.getDeclaredCount());

        //COLLECTION
        List<InventorySummaryCountTransactionDetailProperty> listInventorySummaryCountTransactionDetailProperty = new ArrayList<InventorySummaryCountTransactionDetailProperty>();
        // Builds a new property list in model iteration order and replaces the DTO's list instead
        // of appending to it.
        for (IInventorySummaryCountTransactionDetailProperty modelInventorySummaryCountTransactionDetailProperty : argModel.getProperties()) {
            listInventorySummaryCountTransactionDetailProperty.add(MapperInventorySummaryCountTransactionDetailProperty.getInstance().modelToDto(modelInventorySummaryCountTransactionDetailProperty));
        }
        argDto.setProperties(listInventorySummaryCountTransactionDetailProperty);

        return argDto;
    }

}
