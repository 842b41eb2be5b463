/*
 * Converts order-payment records between the OrderPayment DTO and the persistence model, together
 * with each payment's child properties. Going to the model, it keys the payment on organization,
 * order id and sequence, gets or reuses a model, lets the base mapper run, then fills the DAO. It
 * then rebuilds the child property list, reusing old child models whose ids still appear in the
 * DTO. Going back, it reads the DAO fields and maps each child through the shared
 * MapperOrderPaymentProperty instance.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderPayment;
import dtv.xst.cleandto.xom.OrderPaymentProperty;
import dtv.xst.dao.xom.IOrderPayment;
import dtv.xst.dao.xom.IOrderPaymentProperty;
import dtv.xst.dao.xom.OrderPaymentId;
import dtv.xst.dao.xom.OrderPaymentPropertyId;
import dtv.xst.dao.xom.impl.OrderPaymentDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperOrderPayment extends AbstractCleanDTOMapper {

    /**
     * Shared instance slot, set once by getInstance.
     */
    private static AtomicReference<MapperOrderPayment> ATOMICINSTANCE = new AtomicReference<MapperOrderPayment>();

    /**
     * Lazy singleton without locks; on a race only the first compareAndSet wins, and the other
     * callers return that stored instance.
     */
    public static MapperOrderPayment  getInstance(){
        MapperOrderPayment _i = ATOMICINSTANCE.get();
        
        if ( _i == null ) {
            _i = new MapperOrderPayment();
            if ( !ATOMICINSTANCE.compareAndSet(null, _i)  ) {
                return ATOMICINSTANCE.get();
            }
        }
        return _i;
    }

    public MapperOrderPayment() {
        super();
    }

    /**
     * Builds a three-part key from organization, order id and sequence. Sequence tells apart
     * several payments on the same order; a null argDto throws NullPointerException.
     */
    public OrderPaymentId createModelId(OrderPayment argDto) throws Exception
    {
        OrderPaymentId id = new OrderPaymentId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setOrderId(argDto.getOrderId());
        id.setSequence(argDto.getSequence());

        return id;
    }

    public IOrderPayment dtoToModel(OrderPayment argDto) throws Exception
    {
        return this.dtoToModel( argDto, null, null );
    }

    /**
     * Used directly when the caller already holds the model and id; otherwise the one-argument
     * form passes nulls and both are derived here.
     */
    public IOrderPayment dtoToModel(OrderPayment argDto, IOrderPayment argModel, OrderPaymentId argModelId) throws Exception
    {
        return this.dtoToModelImpl( argDto, argModel, argModelId );
    }

    protected IOrderPayment dtoToModelImpl(OrderPayment argDto, IOrderPayment argModel, OrderPaymentId argModelId) throws Exception
    {
        // A null DTO maps to null with no side effects.
        if ( argDto == null ) {
            return null;
        }

        // Calculate model id, if it was not supplied:
        OrderPaymentId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        // Procure the model to map to, if it was not supplied:
        if (argModel == null) {
            // A model is procured only for a payment the caller did not supply.
            argModel = this.procureModel(modelId, IOrderPayment.class);
        }

        // Map the parent mappers first, if any:
        super.dtoToModelImpl( argDto, argModel, modelId );

        // Extract the model's impl:
        OrderPaymentDAO theDao = (OrderPaymentDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        // Non-key payment data; type code, item id, amount and void are copied without validation.
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setItemId(argDto.getItemId());
        theDao.setAmount(argDto.getAmount());
        theDao.setVoid(argDto.getVoid());

        // Map to-many relations, reusing existing child models by id:
        Map<OrderPaymentPropertyId, IOrderPaymentProperty> mapOfOrderPaymentPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (OrderPaymentPropertyId) e.getObjectId(), e -> (IOrderPaymentProperty) e));
        // Cleared only after the id map above captures the old children. Example: the model has
        // codes X and Y and the DTO has only Y; Y's old model is refilled and re-added, and X is
        // left out of the list. Two existing children with equal ids make Collectors.toMap throw
        // IllegalStateException.
        argModel.getProperties().clear();
        for (OrderPaymentProperty dtoOrderPaymentProperty : argDto.getProperties()) {
            MapperOrderPaymentProperty mapperOrderPaymentProperty = MapperOrderPaymentProperty.getInstance();

            OrderPaymentPropertyId relModelId = mapperOrderPaymentProperty.createModelId(dtoOrderPaymentProperty);
            // The old child found by id, or null on a miss, is handed over with the precomputed
            // id, so the child mapper only procures a model for properties that are new to this
            // payment.
            IOrderPaymentProperty modelOrderPaymentProperty = mapperOrderPaymentProperty.dtoToModel(dtoOrderPaymentProperty, mapOfOrderPaymentPropertyModelsById.get(relModelId), relModelId);
            argModel.addOrderPaymentProperty(modelOrderPaymentProperty);
        }
        // The returned model is the one supplied or procured, now holding the rebuilt child list.
        return argModel;
    }

    /**
     * Always maps into a new OrderPayment.
     */
    public OrderPayment modelToDto(IOrderPayment argModel) throws Exception
    {
        return this.modelToDtoImpl( argModel, null );
    }

    protected OrderPayment modelToDtoImpl(IOrderPayment argModel, OrderPayment argDto) throws Exception
    {
        // A null model yields a null DTO.
        if ( argModel == null ) {
            return null;
        }
        if (argDto == null) {
            argDto = new OrderPayment();
        }

        // Map the parent mappers first, if any:
        super.modelToDtoImpl( argModel, argDto );

        // Extract the model's impl:
        OrderPaymentDAO theDao = (OrderPaymentDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setItemId(theDao.getItemId());
        argDto.setAmount(theDao.getAmount());
        argDto.setVoid(theDao.getVoid());

        // Map to-many relations:
        List<OrderPaymentProperty> listOrderPaymentProperty = new ArrayList<>();
        // Each child model becomes a new DTO, in the model's list order.
        for (IOrderPaymentProperty modelOrderPaymentProperty : argModel.getProperties()) {
            listOrderPaymentProperty.add(MapperOrderPaymentProperty.getInstance().modelToDto(modelOrderPaymentProperty));
        }
        // Replaces the DTO's list outright, so calling this again gives a list with no duplicates.
        argDto.setProperties(listOrderPaymentProperty);
        return argDto;
    }
}
