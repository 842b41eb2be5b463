/*
 * Converts order lines between the clean DTO OrderLine and the model IOrderLine, including the
 * optional item and two child lists, details and properties. Mapping into the model chooses or
 * builds a key, obtains a model if needed, and copies scalar fields onto the OrderLineDAO. It maps
 * the item through MapperItemModifier, then rebuilds each child list with its own mapper, reusing
 * existing child models whose keys match. Mapping out mirrors this and builds new DTO lists from
 * the model's children.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.ItemModifier;
import dtv.xst.cleandto.xom.OrderLine;
import dtv.xst.cleandto.xom.OrderLineDetail;
import dtv.xst.cleandto.xom.OrderLineProperty;
import dtv.xst.dao.xom.IItemModifier;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.IOrderLineDetail;
import dtv.xst.dao.xom.IOrderLineProperty;
import dtv.xst.dao.xom.OrderLineDetailId;
import dtv.xst.dao.xom.OrderLineId;
import dtv.xst.dao.xom.OrderLinePropertyId;
import dtv.xst.dao.xom.impl.OrderLineDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *
 * The mapper for OrderLine classes
 */
public class MapperOrderLine extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper, filled by whichever getInstance call wins the
     * compare-and-set.
     */
    private static AtomicReference<MapperOrderLine> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Return the singleton instance of the MapperOrderLine class.
     * @return instance
     */
    public static MapperOrderLine getInstance() {
        MapperOrderLine mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperOrderLine();
            // If another thread stored a mapper first, this new one is thrown away and the stored
            // one is returned.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create and populate the ID entity from a clean DTO OrderLine.
     *
     * @throws Exception exception
     */
    public OrderLineId createModelId(OrderLine argDto) throws Exception {
        // The line key is organization id, order id and sequence; a null argDto causes a
        // NullPointerException, which dtoToModelImpl guards against.
        OrderLineId id = new OrderLineId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOrderId(argDto.getOrderId());
        id.setSequence(argDto.getSequence());
        return id;
    }

    /**
     * Perform CleanDTO-to-model mapping for OrderLine, without a destination entity.
     *
     * @throws Exception exception
     */
    public IOrderLine dtoToModel(OrderLine argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Perform CleanDTO-to-model mapping for OrderLine.
     *
     * @throws Exception exception
     */
    public IOrderLine dtoToModel(OrderLine argDto,
            IOrderLine argModel, OrderLineId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Do the real CleanDTO-to-model mapping for OrderLine.
     *
     * @throws Exception exception
     */
    protected IOrderLine dtoToModelImpl(OrderLine argDto,
            IOrderLine argModel, OrderLineId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given; otherwise it is derived from the DTO, and a model is
        // procured only when none was passed in.
        OrderLineId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IOrderLine.class);
        }
        // The inherited mapping runs before the DAO assignments, so the fields below are applied
        // after it.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires an OrderLineDAO-backed model, otherwise ClassCastException is thrown.
        OrderLineDAO theDao = (OrderLineDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setItemId(argDto.getItemId());
        theDao.setQuantity(argDto.getQuantity());
        theDao.setFulfillmentType(argDto.getFulfillmentType());
        theDao.setItemUpcCode(argDto.getItemUpcCode());
        theDao.setItemEanCode(argDto.getItemEanCode());

        // A null item leaves the model's current item untouched rather than clearing it.
        ItemModifier item = argDto.getItem();
        if (item != null) {
            // The item is mapped with no existing model passed in, so the model's current item is
            // not reused for the new value.
            argModel.setItem(MapperItemModifier.getInstance().dtoToModel(item));
        }

        // Existing detail models are indexed by id before the clear so they can be updated in
        // place; a duplicate id makes Collectors.toMap throw IllegalStateException.
        Map<OrderLineDetailId, IOrderLineDetail> mapOfOrderLineDetailModelsById = argModel.getOrderLineDetails().stream().collect(Collectors.toMap(e -> (OrderLineDetailId)e.getObjectId(), e -> e));
        // After the clear only details listed in the DTO come back: with models D1 and D2 and a
        // DTO listing D2 and D3, D2 is updated, D3 is procured new, and D1 is removed.
        argModel.getOrderLineDetails().clear();
        for (OrderLineDetail dtoOrderLineDetail : argDto.getOrderLineDetails()) {
            MapperOrderLineDetail mapperOrderLineDetail = MapperOrderLineDetail.getInstance();
            OrderLineDetailId relModelId = mapperOrderLineDetail.createModelId(dtoOrderLineDetail);
            IOrderLineDetail modelOrderLineDetail = mapperOrderLineDetail.dtoToModel(dtoOrderLineDetail, mapOfOrderLineDetailModelsById.get(relModelId), relModelId);
            argModel.addOrderLineDetail(modelOrderLineDetail);
        }

        // Properties go through the same index, clear and rebuild steps as details, keyed by
        // OrderLinePropertyId.
        Map<OrderLinePropertyId, IOrderLineProperty> mapOfOrderLinePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (OrderLinePropertyId)e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (OrderLineProperty dtoOrderLineProperty : argDto.getProperties()) {
            MapperOrderLineProperty mapperOrderLineProperty = MapperOrderLineProperty.getInstance();
            OrderLinePropertyId relModelId = mapperOrderLineProperty.createModelId(dtoOrderLineProperty);
            IOrderLineProperty modelOrderLineProperty = mapperOrderLineProperty.dtoToModel(dtoOrderLineProperty, mapOfOrderLinePropertyModelsById.get(relModelId), relModelId);
            argModel.addOrderLineProperty(modelOrderLineProperty);
        }
        return argModel;
    }

    /**
     * Perform model-to-CleanDTO mapping for OrderLine, with a null destination dto.
     *
     * @throws Exception exception
     */
    public OrderLine modelToDto(IOrderLine argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Do the real model-to-CleanDTO mapping for OrderLine.
     *
     * @throws Exception exception
     */
    protected OrderLine modelToDtoImpl(IOrderLine argModel, OrderLine argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new OrderLine();
        }
        super.modelToDtoImpl(argModel, argDto);
        OrderLineDAO theDao = (OrderLineDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setItemId(theDao.getItemId());
        argDto.setQuantity(theDao.getQuantity());
        argDto.setFulfillmentType(theDao.getFulfillmentType());
        argDto.setItemUpcCode(theDao.getItemUpcCode());
        argDto.setItemEanCode(theDao.getItemEanCode());

        // When the model has no item, setItem is not called, so the DTO keeps its existing item
        // value.
        IItemModifier item = argModel.getItem();
        if (item != null) {
            argDto.setItem(MapperItemModifier.getInstance().modelToDto(item));
        }

        // Each child list is rebuilt as a new list in model order and replaces the DTO's previous
        // list.
        List<OrderLineDetail> listOrderLineDetail = new ArrayList<>();
        for ( IOrderLineDetail modelOrderLineDetail : argModel.getOrderLineDetails()) {
            listOrderLineDetail.add(MapperOrderLineDetail.getInstance().modelToDto(modelOrderLineDetail));
        }
        argDto.setOrderLineDetails(listOrderLineDetail);

        List<OrderLineProperty> listOrderLineProperty = new ArrayList<>();
        for ( IOrderLineProperty modelOrderLineProperty : argModel.getProperties()) {
            listOrderLineProperty.add(MapperOrderLineProperty.getInstance().modelToDto(modelOrderLineProperty));
        }
        argDto.setProperties(listOrderLineProperty);
        return argDto;
    }

}
