/*
 * Converts an order line detail property between its clean DTO and its persistent model.
 * dtoToModel takes or builds a key, obtains a model when none is passed, runs the base mapper,
 * then copies the key and value fields onto the model's DAO. modelToDto copies the same fields
 * back into a DTO. MapperOrderLineDetail calls createModelId and the three-argument dtoToModel so
 * that existing properties are updated in place.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderLineDetailProperty;
import dtv.xst.dao.xom.IOrderLineDetailProperty;
import dtv.xst.dao.xom.OrderLineDetailPropertyId;
import dtv.xst.dao.xom.impl.OrderLineDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperOrderLineDetailProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperOrderLineDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy, lock-free creation. A thread that loses the compareAndSet race discards its own instance
   * and returns the one already stored.
   */
  public static MapperOrderLineDetailProperty getInstance() {
    MapperOrderLineDetailProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperOrderLineDetailProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is the detail key (organization, order, sequence, detail line number) plus the
   * property code. One detail line can hold several properties that differ only by code.
   */
  public OrderLineDetailPropertyId createModelId(OrderLineDetailProperty argDto) throws Exception {
    OrderLineDetailPropertyId id = new OrderLineDetailPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setOrderId(argDto.getOrderId());
    id.setSequence(argDto.getSequence());
    id.setDetailLineNumber(argDto.getDetailLineNumber());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IOrderLineDetailProperty dtoToModel(OrderLineDetailProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  public IOrderLineDetailProperty dtoToModel(OrderLineDetailProperty argDto, IOrderLineDetailProperty argModel,
      OrderLineDetailPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. An explicit id takes precedence over the DTO's key fields when
   * locating the model, and a passed model is updated in place.
   */
  protected IOrderLineDetailProperty dtoToModelImpl(OrderLineDetailProperty argDto, IOrderLineDetailProperty argModel,
      OrderLineDetailPropertyId argModelId) throws Exception {

    //Return null if Dto is null
    if ((argDto == null)) {
      return null;
    }

    OrderLineDetailPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

    //if no model reference, procure it.
    if (argModel == null) {
      argModel = procureModel(modelId, IOrderLineDetailProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // Requires a model backed by an OrderLineDetailPropertyDAO, or the casts throw. The string,
    // date and decimal values are all copied whatever the type field holds.
    final OrderLineDetailPropertyDAO theDao = (OrderLineDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO(); 
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setOrderId(argDto.getOrderId());
    theDao.setSequence(argDto.getSequence());
    theDao.setDetailLineNumber(argDto.getDetailLineNumber());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public OrderLineDetailProperty modelToDto(IOrderLineDetailProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. A supplied DTO is filled in place, otherwise a new one is made.
   * There are no child relationships, so only scalar fields are copied.
   */
  protected OrderLineDetailProperty modelToDtoImpl(IOrderLineDetailProperty argModel, OrderLineDetailProperty argDto) throws Exception {

    //Return null if Model is null
    if ((argModel == null)) {
      return null;
    }

    //If Dto supplies instance to use, use it.  Otherwise, instantiate.
    if (argDto == null) {
      argDto = new OrderLineDetailProperty();
    }

    //Build DTO from model.
    super.modelToDtoImpl(argModel, argDto);

    final OrderLineDetailPropertyDAO theDao = (OrderLineDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO(); 
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setOrderId(theDao.getOrderId());
    argDto.setSequence(theDao.getSequence());
    argDto.setDetailLineNumber(theDao.getDetailLineNumber());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());


    return argDto;
  }
}
