/*
 * Converts order fees between the clean DTO OrderFee and the model IOrderFee in both directions,
 * including each fee's property list. Mapping into the model picks or builds a key, obtains a
 * model if none is given, and copies the scalar fields onto its OrderFeeDAO. It then rebuilds the
 * property list through MapperOrderFeeProperty, reusing existing property models whose keys match.
 * Mapping out reads the same DAO fields and converts each property model back to a DTO.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderFee;
import dtv.xst.cleandto.xom.OrderFeeProperty;
import dtv.xst.dao.xom.IOrderFee;
import dtv.xst.dao.xom.IOrderFeeProperty;
import dtv.xst.dao.xom.OrderFeeId;
import dtv.xst.dao.xom.OrderFeePropertyId;
import dtv.xst.dao.xom.impl.OrderFeeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *
 * The mapper for OrderFee classes
 */
public class MapperOrderFee extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; it starts empty and is filled by whichever getInstance call
     * wins the compare-and-set.
     */
    private static AtomicReference<MapperOrderFee> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Return the singleton instance of the MapperOrderFee class.
     * @return instance
     */
    public static MapperOrderFee getInstance() {
        MapperOrderFee mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperOrderFee();
            // If another thread stored its mapper first, the compare-and-set fails and this new
            // one is discarded, so every caller gets the same stored instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create and populate the ID entity from a clean DTO OrderFee.
     *
     * @throws Exception exception
     */
    public OrderFeeId createModelId(OrderFee argDto) throws Exception {
        // The key uses only organization id, order id and sequence; a null argDto raises
        // NullPointerException here, which is why dtoToModelImpl checks for null first.
        OrderFeeId id = new OrderFeeId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOrderId(argDto.getOrderId());
        id.setSequence(argDto.getSequence());
        return id;
    }

    /**
     * Perform CleanDTO-to-model mapping for OrderFee, without a destination entity.
     *
     * @throws Exception exception
     */
    public IOrderFee dtoToModel(OrderFee argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Perform CleanDTO-to-model mapping for OrderFee.
     *
     * @throws Exception exception
     */
    public IOrderFee dtoToModel(OrderFee argDto,
            IOrderFee argModel, OrderFeeId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Do the real CleanDTO-to-model mapping for OrderFee.
     *
     * @throws Exception exception
     */
    protected IOrderFee dtoToModelImpl(OrderFee argDto,
            IOrderFee argModel, OrderFeeId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over one derived from the DTO, and procureModel is
        // skipped when a model is already given.
        OrderFeeId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IOrderFee.class);
        }
        // The inherited mapping runs first, so the DAO assignments below are applied after it.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires a model backed by an OrderFeeDAO; any other model fails with
        // ClassCastException.
        OrderFeeDAO theDao = (OrderFeeDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setAmount(argDto.getAmount());
        theDao.setVoid(argDto.getVoid());
        theDao.setItemId(argDto.getItemId());
        theDao.setTaxAmount(argDto.getTaxAmount());

        // The index must be built before the clear below, or the existing property models could
        // not be reused; Collectors.toMap throws IllegalStateException if two properties share an
        // id.
        Map<OrderFeePropertyId, IOrderFeeProperty> mapOfOrderFeePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (OrderFeePropertyId)e.getObjectId(), e -> e));
        // Example: the model holds properties A and B and the DTO lists A and C; A's model is
        // found and updated, C gets null so a new model is procured, and B is dropped because it
        // is never re-added.
        argModel.getProperties().clear();
        for (OrderFeeProperty dtoOrderFeeProperty : argDto.getProperties()) {
            MapperOrderFeeProperty mapperOrderFeeProperty = MapperOrderFeeProperty.getInstance();
            OrderFeePropertyId relModelId = mapperOrderFeeProperty.createModelId(dtoOrderFeeProperty);
            IOrderFeeProperty modelOrderFeeProperty = mapperOrderFeeProperty.dtoToModel(dtoOrderFeeProperty, mapOfOrderFeePropertyModelsById.get(relModelId), relModelId);
            argModel.addOrderFeeProperty(modelOrderFeeProperty);
        }
        return argModel;
    }

    /**
     * Perform model-to-CleanDTO mapping for OrderFee, with a null destination dto.
     *
     * @throws Exception exception
     */
    public OrderFee modelToDto(IOrderFee argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Do the real model-to-CleanDTO mapping for OrderFee.
     *
     * @throws Exception exception
     */
    protected OrderFee modelToDtoImpl(IOrderFee argModel, OrderFee argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new OrderFee();
        }
        super.modelToDtoImpl(argModel, argDto);
        OrderFeeDAO theDao = (OrderFeeDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setAmount(theDao.getAmount());
        argDto.setVoid(theDao.getVoid());
        argDto.setItemId(theDao.getItemId());
        argDto.setTaxAmount(theDao.getTaxAmount());

        // A new list in model order replaces whatever property list the DTO held before.
        List<OrderFeeProperty> listOrderFeeProperty = new ArrayList<>();
        for ( IOrderFeeProperty modelOrderFeeProperty : argModel.getProperties()) {
            listOrderFeeProperty.add(MapperOrderFeeProperty.getInstance().modelToDto(modelOrderFeeProperty));
        }
        argDto.setProperties(listOrderFeeProperty);
        return argDto;
    }

}
