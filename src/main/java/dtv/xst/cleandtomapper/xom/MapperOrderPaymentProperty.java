/*
 * Converts single order-payment property records between the OrderPaymentProperty DTO and its
 * persistence model. It is a leaf mapper with no child lists. MapperOrderPayment calls it once per
 * property while rebuilding a payment's child list, supplying the id and any old model it matched.
 * Both directions copy the key fields and the typed value fields after the base mapper runs.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderPaymentProperty;
import dtv.xst.dao.xom.IOrderPaymentProperty;
import dtv.xst.dao.xom.OrderPaymentPropertyId;
import dtv.xst.dao.xom.impl.OrderPaymentPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperOrderPaymentProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance slot, set once by getInstance.
     */
    private static AtomicReference<MapperOrderPaymentProperty> ATOMICINSTANCE = new AtomicReference<MapperOrderPaymentProperty>();

    /**
     * The same compareAndSet lazy singleton as the sibling mappers, so concurrent first calls
     * still agree on one instance.
     */
    public static MapperOrderPaymentProperty  getInstance(){
        MapperOrderPaymentProperty _i = ATOMICINSTANCE.get();
        
        if ( _i == null ) {
            _i = new MapperOrderPaymentProperty();
            if ( !ATOMICINSTANCE.compareAndSet(null, _i)  ) {
                return ATOMICINSTANCE.get();
            }
        }
        return _i;
    }

    public MapperOrderPaymentProperty() {
        super();
    }

    /**
     * The key is the payment's three key fields plus the property code, so within one payment each
     * code maps to at most one property.
     */
    public OrderPaymentPropertyId createModelId(OrderPaymentProperty argDto) throws Exception
    {
        OrderPaymentPropertyId id = new OrderPaymentPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setOrderId(argDto.getOrderId());
        id.setSequence(argDto.getSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IOrderPaymentProperty dtoToModel(OrderPaymentProperty argDto) throws Exception
    {
        return this.dtoToModel( argDto, null, null );
    }

    /**
     * The parent uses this form to reuse an existing child; a null model here leads to
     * procureModel below.
     */
    public IOrderPaymentProperty dtoToModel(OrderPaymentProperty argDto, IOrderPaymentProperty argModel, OrderPaymentPropertyId argModelId) throws Exception
    {
        return this.dtoToModelImpl( argDto, argModel, argModelId );
    }

    protected IOrderPaymentProperty dtoToModelImpl(OrderPaymentProperty argDto, IOrderPaymentProperty argModel, OrderPaymentPropertyId argModelId) throws Exception
    {
        // A null DTO maps to null.
        if ( argDto == null ) {
            return null;
        }

        // Calculate model id, if it was not supplied:
        OrderPaymentPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        // Procure the model to map to, if it was not supplied:
        if (argModel == null) {
            // Reached only when the parent found no old child with this id.
            argModel = this.procureModel(modelId, IOrderPaymentProperty.class);
        }

        // Map the parent mappers first, if any:
        super.dtoToModelImpl( argDto, argModel, modelId );

        // Extract the model's impl:
        OrderPaymentPropertyDAO theDao = (OrderPaymentPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and its three value columns are copied together as is; which column is
        // meaningful is not checked here.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        // The caller adds the returned model to the payment's property list.
        return argModel;
    }

    /**
     * Always produces a new DTO.
     */
    public OrderPaymentProperty modelToDto(IOrderPaymentProperty argModel) throws Exception
    {
        return this.modelToDtoImpl( argModel, null );
    }

    protected OrderPaymentProperty modelToDtoImpl(IOrderPaymentProperty argModel, OrderPaymentProperty argDto) throws Exception
    {
        // A null model maps to a null DTO.
        if ( argModel == null ) {
            return null;
        }
        if (argDto == null) {
            // A new DTO is created unless a subclass passes one in.
            argDto = new OrderPaymentProperty();
        }

        // Map the parent mappers first, if any:
        super.modelToDtoImpl( argModel, argDto );

        // Extract the model's impl:
        OrderPaymentPropertyDAO theDao = (OrderPaymentPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        // Returns the DTO with key and value fields copied from the DAO.
        return argDto;
    }
}
