/*
 * Converts order-level property records between the OrderProperty DTO and its persistence model.
 * It has the same shape as the other leaf property mappers: get or build the id, get or procure a
 * model, run the base mapper, then copy fields. The other mappers here do not call it.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderProperty;
import dtv.xst.dao.xom.IOrderProperty;
import dtv.xst.dao.xom.OrderPropertyId;
import dtv.xst.dao.xom.impl.OrderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperOrderProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance slot, set once by getInstance.
     */
    private static AtomicReference<MapperOrderProperty> ATOMICINSTANCE = new AtomicReference<MapperOrderProperty>();

    /**
     * Lazy singleton built without locks; if two threads both see it empty, compareAndSet keeps
     * the first instance and the second caller returns it.
     */
    public static MapperOrderProperty  getInstance(){
        MapperOrderProperty _i = ATOMICINSTANCE.get();
        
        if ( _i == null ) {
            _i = new MapperOrderProperty();
            if ( !ATOMICINSTANCE.compareAndSet(null, _i)  ) {
                return ATOMICINSTANCE.get();
            }
        }
        return _i;
    }

    public MapperOrderProperty() {
        super();
    }

    /**
     * The key is organization, order id and property code, with no sequence, so an order holds at
     * most one property per code.
     */
    public OrderPropertyId createModelId(OrderProperty argDto) throws Exception
    {
        OrderPropertyId id = new OrderPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setOrderId(argDto.getOrderId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IOrderProperty dtoToModel(OrderProperty argDto) throws Exception
    {
        return this.dtoToModel( argDto, null, null );
    }

    /**
     * Accepts a model and id the caller already has; passing nulls derives the id and procures the
     * model.
     */
    public IOrderProperty dtoToModel(OrderProperty argDto, IOrderProperty argModel, OrderPropertyId argModelId) throws Exception
    {
        return this.dtoToModelImpl( argDto, argModel, argModelId );
    }

    protected IOrderProperty dtoToModelImpl(OrderProperty argDto, IOrderProperty argModel, OrderPropertyId argModelId) throws Exception
    {
        // A null DTO maps to null.
        if ( argDto == null ) {
            return null;
        }

        // Calculate model id, if it was not supplied:
        OrderPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);

        // Procure the model to map to, if it was not supplied:
        if (argModel == null) {
            // Procured only when no model was supplied.
            argModel = this.procureModel(modelId, IOrderProperty.class);
        }

        // Map the parent mappers first, if any:
        super.dtoToModelImpl( argDto, argModel, modelId );

        // Extract the model's impl:
        OrderPropertyDAO theDao = (OrderPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the three value columns are copied as is, with no check that they agree.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        // Returns the model that was supplied or procured.
        return argModel;
    }

    public OrderProperty modelToDto(IOrderProperty argModel) throws Exception
    {
        return this.modelToDtoImpl( argModel, null );
    }

    protected OrderProperty modelToDtoImpl(IOrderProperty argModel, OrderProperty argDto) throws Exception
    {
        // A null model maps to a null DTO.
        if ( argModel == null ) {
            return null;
        }
        if (argDto == null) {
            argDto = new OrderProperty();
        }

        // Map the parent mappers first, if any:
        super.modelToDtoImpl( argModel, argDto );

        // Extract the model's impl:
        OrderPropertyDAO theDao = (OrderPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Map specific properties:
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        // Returns the DTO with the key fields and value fields read back from the DAO.
        return argDto;
    }
}
