/*
 * Maps an order, with its customer and its payments, fees, lines and properties, between DTO and
 * persistence model in both directions. dtoToModel copies the order header onto the DAO and maps
 * the customer if one is present. It then rebuilds each of the four child collections in turn:
 * existing children are indexed by id, the collection is cleared, and each DTO child is converted
 * by its own mapper singleton with the matching old model, or null, and re-added. modelToDto
 * copies the header back and builds new DTO lists through each child mapper's modelToDto. The
 * order key is organization id plus order id.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.CustomerModifier;
import dtv.xst.cleandto.xom.Order;
import dtv.xst.cleandto.xom.OrderFee;
import dtv.xst.cleandto.xom.OrderLine;
import dtv.xst.cleandto.xom.OrderPayment;
import dtv.xst.cleandto.xom.OrderProperty;
import dtv.xst.dao.xom.ICustomerModifier;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderFee;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.IOrderPayment;
import dtv.xst.dao.xom.IOrderProperty;
import dtv.xst.dao.xom.OrderFeeId;
import dtv.xst.dao.xom.OrderId;
import dtv.xst.dao.xom.OrderLineId;
import dtv.xst.dao.xom.OrderPaymentId;
import dtv.xst.dao.xom.OrderPropertyId;
import dtv.xst.dao.xom.impl.OrderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperOrder extends AbstractCleanDTOMapper
{
    private static AtomicReference<MapperOrder> ATOMICINSTANCE =
        new AtomicReference<MapperOrder>();

    /**
     * Lock-free lazy singleton: a thread that loses the compareAndSet race returns the winner's
     * stored instance.
     */
    public static MapperOrder getInstance()
    {
        MapperOrder theMapperOrder = ATOMICINSTANCE.get();

        if (theMapperOrder == null)
        {
            theMapperOrder = new MapperOrder();

            if (!ATOMICINSTANCE.compareAndSet(null, theMapperOrder))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theMapperOrder;
    }

    /**
     * The order key is only these two fields. A null DTO throws NullPointerException here, which
     * dtoToModelImpl avoids by checking first.
     */
    public OrderId createModelId(Order argDto) throws Exception
    {
        OrderId theModelId = new OrderId();

        theModelId.setOrganizationId(argDto.getOrganizationId());
        theModelId.setOrderId(argDto.getOrderId());
        return theModelId;
    }

    public IOrder dtoToModel(Order argDto) throws Exception
    {

        return dtoToModel(argDto, null, null);
    }

    public IOrder dtoToModel(Order argDto, IOrder argModel,
        OrderId argModelId) throws Exception
    {
        // Callers that pass null for the model and id let dtoToModelImpl derive both from the DTO.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IOrder dtoToModelImpl(Order argDto, IOrder argModel,
        OrderId argModelId) throws Exception
    {

        if (argDto == null)
        {
            return null;
        }

        // An id passed in is used as given; without one, the key is taken from the DTO.
        OrderId theModelId = (argModelId != null) ? argModelId
            : createModelId(argDto);

        IOrder theModel = argModel;

        // When the caller supplies a model, the child collections below start from its current
        // contents, and children that match by id are updated in place rather than replaced.
        if (theModel == null)
        {
            theModel = procureModel(theModelId, IOrder.class);
        }

        super.dtoToModelImpl(argDto, theModel, theModelId);

        // The model must be backed by an OrderDAO, or these casts throw ClassCastException.
        OrderDAO theDao = (OrderDAO) ((IDataModelImpl) theModel).getDAO();

        // Header fields, including the key, are written directly to the DAO after the base mapper
        // has run, so these copies take precedence for any field both touch.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setOrderType(argDto.getOrderType());
        theDao.setStatusCode(argDto.getStatusCode());
        theDao.setOrderDate(argDto.getOrderDate());
        theDao.setOrderLocationId(argDto.getOrderLocationId());
        theDao.setSubtotal(argDto.getSubtotal());
        theDao.setTaxAmount(argDto.getTaxAmount());
        theDao.setTotal(argDto.getTotal());
        theDao.setBalanceDue(argDto.getBalanceDue());
        theDao.setNotes(argDto.getNotes());
        theDao.setReferenceNumber(argDto.getReferenceNumber());
        theDao.setAdditionalFreightCharges(argDto.getAdditionalFreightCharges());
        theDao.setAdditionalCharges(argDto.getAdditionalCharges());
        theDao.setShipComplete(argDto.getShipComplete());
        theDao.setFreightTax(argDto.getFreightTax());
        theDao.setOrderMessage(argDto.getOrderMessage());
        theDao.setGiftMessage(argDto.getGiftMessage());
        theDao.setUnderReview(argDto.getUnderReview());
        theDao.setStatusCodeReason(argDto.getStatusCodeReason());
        theDao.setStatusCodeReasonNote(argDto.getStatusCodeReasonNote());
        // The customer is replaced only when the DTO carries one; a null customer leaves the
        // model's current customer untouched. Unlike the collections, the existing customer model
        // is not passed to the customer mapper, only the DTO.
        CustomerModifier customer = argDto.getCustomer();
        if (customer != null)
        {
            theModel.setCustomer(
                MapperCustomerModifier.getInstance().dtoToModel(
                    customer));
        }
        {
            // Each of the four child blocks follows the same order: index the existing children by
            // object id, clear, then map and re-add from the DTO. Indexing must come before
            // clearing, or nothing could be reused. toMap throws IllegalStateException if two
            // existing payments share an id.
            Map<OrderPaymentId, IOrderPayment> mapOfOrderPaymentModelsById =
                (Map) theModel.getPayments().stream().collect(
                    Collectors.toMap(e -> (OrderPaymentId) e.getObjectId(),
                        e -> e));
            theModel.getPayments().clear();

            // Payments absent from the DTO are not re-added. Example: the model has payments P1
            // and P2 and the DTO lists P2 and P3. P2's model is updated, P3 is passed a null
            // model, and P1 drops out of the collection.
            for (OrderPayment dtoOrderPayment : argDto.getPayments())
            {
                MapperOrderPayment mapperOrderPayment =
                    MapperOrderPayment.getInstance();
                // The same id serves for the lookup and is passed to dtoToModel, so the lookup and
                // the mapping agree on the key.
                OrderPaymentId relModelId = mapperOrderPayment.createModelId(
                    dtoOrderPayment);
                IOrderPayment modelOrderPayment = mapperOrderPayment.dtoToModel(
                    dtoOrderPayment,
                    mapOfOrderPaymentModelsById.get(relModelId), relModelId);
                theModel.addOrderPayment(modelOrderPayment);
            }
        }
        {
            Map<OrderFeeId, IOrderFee> mapOfOrderFeeModelsById =
                (Map) theModel.getFees().stream().collect(
                    Collectors.toMap(e -> (OrderFeeId) e.getObjectId(),
                        e -> e));
            theModel.getFees().clear();

            // Fees are rebuilt the same way, keyed by OrderFeeId; a fee left out of the DTO is not
            // re-added.
            for (OrderFee dtoOrderFee : argDto.getFees())
            {
                MapperOrderFee mapperOrderFee = MapperOrderFee.getInstance();
                OrderFeeId relModelId = mapperOrderFee.createModelId(
                    dtoOrderFee);
                IOrderFee modelOrderFee = mapperOrderFee.dtoToModel(dtoOrderFee,
                    mapOfOrderFeeModelsById.get(relModelId), relModelId);
                theModel.addOrderFee(modelOrderFee);
            }
        }
        {
            Map<OrderLineId, IOrderLine> mapOfOrderLineModelsById =
                (Map) theModel.getOrderLines().stream().collect(
                    Collectors.toMap(e -> (OrderLineId) e.getObjectId(),
                        e -> e));
            theModel.getOrderLines().clear();

            // Each line reuses the model whose OrderLineId matches; with no match, the line mapper
            // receives a null model.
            for (OrderLine dtoOrderLine : argDto.getOrderLines())
            {
                MapperOrderLine mapperOrderLine =
                    MapperOrderLine.getInstance();
                OrderLineId relModelId = mapperOrderLine.createModelId(
                    dtoOrderLine);
                IOrderLine modelOrderLine = mapperOrderLine.dtoToModel(
                    dtoOrderLine,
                    mapOfOrderLineModelsById.get(relModelId), relModelId);
                theModel.addOrderLine(modelOrderLine);
            }
        }
        {
            Map<OrderPropertyId, IOrderProperty> mapOfOrderPropertyModelsById =
                (Map) theModel.getProperties().stream().collect(
                    Collectors.toMap(e -> (OrderPropertyId) e.getObjectId(),
                        e -> e));
            theModel.getProperties().clear();

            // Properties come last, with the same reuse-or-null rule keyed by OrderPropertyId.
            for (OrderProperty dtoOrderProperty : argDto.getProperties())
            {
                MapperOrderProperty mapperOrderProperty =
                    MapperOrderProperty.getInstance();
                OrderPropertyId relModelId = mapperOrderProperty.createModelId(
                    dtoOrderProperty);
                IOrderProperty modelOrderProperty = mapperOrderProperty
                    .dtoToModel(dtoOrderProperty,
                        mapOfOrderPropertyModelsById.get(relModelId),
                        relModelId);
                theModel.addOrderProperty(modelOrderProperty);
            }
        }
        return theModel;
    }

    public Order modelToDto(IOrder argModel) throws Exception
    {

        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto when one is given, or else a new Order. The model must be backed by an
     * OrderDAO, or the casts throw ClassCastException.
     */
    protected Order modelToDtoImpl(IOrder argModel, Order argDto) throws Exception
    {

        if (argModel == null)
        {
            return null;
        }

        Order theDto = argDto;

        if (theDto == null)
        {
            theDto = new Order();
        }

        super.modelToDtoImpl(argModel, theDto);

        OrderDAO theDao = (OrderDAO) ((IDataModelImpl) argModel).getDAO();

        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setOrderId(theDao.getOrderId());
        theDto.setOrderType(theDao.getOrderType());
        theDto.setStatusCode(theDao.getStatusCode());
        theDto.setOrderDate(theDao.getOrderDate());
        theDto.setOrderLocationId(theDao.getOrderLocationId());
        theDto.setSubtotal(theDao.getSubtotal());
        theDto.setTaxAmount(theDao.getTaxAmount());
        theDto.setTotal(theDao.getTotal());
        theDto.setBalanceDue(theDao.getBalanceDue());
        theDto.setNotes(theDao.getNotes());
        theDto.setReferenceNumber(theDao.getReferenceNumber());
        theDto.setAdditionalFreightCharges(theDao.getAdditionalFreightCharges());
        theDto.setAdditionalCharges(theDao.getAdditionalCharges());
        theDto.setShipComplete(theDao.getShipComplete());
        theDto.setFreightTax(theDao.getFreightTax());
        theDto.setOrderMessage(theDao.getOrderMessage());
        theDto.setGiftMessage(theDao.getGiftMessage());
        theDto.setUnderReview(theDao.getUnderReview());
        theDto.setStatusCodeReason(theDao.getStatusCodeReason());
        theDto.setStatusCodeReasonNote(theDao.getStatusCodeReasonNote());
        // A null model customer leaves the DTO's customer as it was, which for a freshly created
        // Order is whatever its constructor set.
        ICustomerModifier customer = argModel.getCustomer();
        if (customer != null)
        {
            theDto.setCustomer(MapperCustomerModifier.getInstance().modelToDto(
                customer));
        }
        {
            // Each child list is built fresh and set on the DTO, so an empty model collection
            // yields an empty list and any earlier list on the DTO is replaced. Element order
            // follows the model's collection.
            List<OrderPayment> listOrderPayment = new ArrayList<>();

            for (IOrderPayment modelOrderPayment : 
                argModel.getPayments())
            {
                listOrderPayment.add(MapperOrderPayment.getInstance().modelToDto(
                    modelOrderPayment));
            }
            theDto.setPayments(listOrderPayment);
        }
        {
            List<OrderFee> listOrderFee = new ArrayList<>();

            for (IOrderFee modelOrderFee : 
                argModel.getFees())
            {
                listOrderFee.add(MapperOrderFee.getInstance().modelToDto(
                    modelOrderFee));
            }
            theDto.setFees(listOrderFee);
        }
        {
            List<OrderLine> listOrderLine = new ArrayList<>();

            for (IOrderLine modelOrderLine : 
                argModel.getOrderLines())
            {
                listOrderLine.add(MapperOrderLine.getInstance().modelToDto(
                    modelOrderLine));
            }
            theDto.setOrderLines(listOrderLine);
        }
        {
            // Properties are converted last, one at a time, by the shared MapperOrderProperty
            // instance.
            List<OrderProperty> listOrderProperty = new ArrayList<>();

            for (IOrderProperty modelOrderProperty : 
                argModel.getProperties())
            {
                listOrderProperty.add(
                    MapperOrderProperty.getInstance().modelToDto(
                        modelOrderProperty));
            }
            theDto.setProperties(listOrderProperty);
        }
        return theDto;
    }
}
