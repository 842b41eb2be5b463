/*
 * Converts a single order fee property between the clean DTO OrderFeeProperty and the model
 * IOrderFeeProperty. Its key adds the property code to the fee's organization id, order id and
 * sequence, so properties of one fee are told apart by code. It has no child collections, and
 * MapperOrderFee calls it once per property while rebuilding a fee's property list.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderFeeProperty;
import dtv.xst.dao.xom.IOrderFeeProperty;
import dtv.xst.dao.xom.OrderFeePropertyId;
import dtv.xst.dao.xom.impl.OrderFeePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * The mapper for OrderFeeProperty classes
 */
public class MapperOrderFeeProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper, set once by the first getInstance call that wins the
     * compare-and-set.
     */
    private static AtomicReference<MapperOrderFeeProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Return the singleton instance of the MapperOrderFeeProperty class.
     * @return instance
     */
    public static MapperOrderFeeProperty getInstance() {
        MapperOrderFeeProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperOrderFeeProperty();
            // A losing thread drops its own new mapper and returns the one already stored, so all
            // callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create and populate the ID entity from a clean DTO OrderFeeProperty.
     *
     * @throws Exception exception
     */
    public OrderFeePropertyId createModelId(OrderFeeProperty argDto) throws Exception {
        // MapperOrderFee uses this same key to find an existing property model, so a property
        // matches only when all four fields, including the property code, are equal.
        OrderFeePropertyId id = new OrderFeePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOrderId(argDto.getOrderId());
        id.setSequence(argDto.getSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Perform CleanDTO-to-model mapping for OrderFeeProperty, without a destination entity.
     *
     * @throws Exception exception
     */
    public IOrderFeeProperty dtoToModel(OrderFeeProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Perform CleanDTO-to-model mapping for OrderFeeProperty.
     *
     * @throws Exception exception
     */
    public IOrderFeeProperty dtoToModel(OrderFeeProperty argDto,
            IOrderFeeProperty argModel, OrderFeePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Do the real CleanDTO-to-model mapping for OrderFeeProperty.
     *
     * @throws Exception exception
     */
    protected IOrderFeeProperty dtoToModelImpl(OrderFeeProperty argDto,
            IOrderFeeProperty argModel, OrderFeePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // When MapperOrderFee finds no existing property, it passes a null model with a non-null
        // id, so procureModel is called with the id that MapperOrderFee computed.
        OrderFeePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IOrderFeeProperty.class);
        }
        // The inherited mapping runs before the DAO fields are set, so the values below are
        // applied after it.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be backed by an OrderFeePropertyDAO, or the cast throws
        // ClassCastException.
        OrderFeePropertyDAO theDao = (OrderFeePropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        // All three value fields, string, date and decimal, are copied whatever the type says, so
        // values that do not match the type are kept as they are.
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    /**
     * Perform model-to-CleanDTO mapping for OrderFeeProperty, with a null destination dto.
     *
     * @throws Exception exception
     */
    public OrderFeeProperty modelToDto(IOrderFeeProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Do the real model-to-CleanDTO mapping for OrderFeeProperty.
     *
     * @throws Exception exception
     */
    protected OrderFeeProperty modelToDtoImpl(IOrderFeeProperty argModel, OrderFeeProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            // With no target DTO a new one is filled; a supplied DTO has each listed field
            // overwritten.
            argDto = new OrderFeeProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        OrderFeePropertyDAO theDao = (OrderFeePropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }

}
