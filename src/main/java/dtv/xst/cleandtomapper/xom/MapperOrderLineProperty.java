/*
 * Converts an order line property between its clean DTO and its persistent model, with the same
 * flow as the detail property mapper but keyed at the order line level. dtoToModel takes or builds
 * the key, obtains a model if none is passed, runs the base mapper and copies fields onto the DAO.
 * modelToDto reverses the copy into a DTO.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.OrderLineProperty;
import dtv.xst.dao.xom.IOrderLineProperty;
import dtv.xst.dao.xom.OrderLinePropertyId;
import dtv.xst.dao.xom.impl.OrderLinePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperOrderLineProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperOrderLineProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lock-free lazy singleton. The loser of a concurrent compareAndSet returns the winner's
   * instance, so all callers share one mapper.
   */
  public static MapperOrderLineProperty getInstance() {
    MapperOrderLineProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperOrderLineProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key has no detail line number: organization, order, sequence and property code. A property
   * code therefore identifies at most one property per order line sequence.
   */
  public OrderLinePropertyId createModelId(OrderLineProperty argDto) throws Exception {
    OrderLinePropertyId id = new OrderLinePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setOrderId(argDto.getOrderId());
    id.setSequence(argDto.getSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IOrderLineProperty dtoToModel(OrderLineProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  public IOrderLineProperty dtoToModel(OrderLineProperty argDto, IOrderLineProperty argModel,
      OrderLinePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. A caller-supplied id overrides the DTO's key fields for locating
   * the model, and a passed model is filled in place.
   */
  protected IOrderLineProperty dtoToModelImpl(OrderLineProperty argDto, IOrderLineProperty argModel,
      OrderLinePropertyId argModelId) throws Exception {

    //Return null if Dto is null
    if ((argDto == null)) {
      return null;
    }

    OrderLinePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

    //if no model reference, procure it.
    if (argModel == null) {
      argModel = procureModel(modelId, IOrderLineProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be backed by an OrderLinePropertyDAO, or the casts throw ClassCastException.
    // All three value fields are copied regardless of type.
    final OrderLinePropertyDAO theDao = (OrderLinePropertyDAO) ((IDataModelImpl) argModel).getDAO(); 
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setOrderId(argDto.getOrderId());
    theDao.setSequence(argDto.getSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public OrderLineProperty modelToDto(IOrderLineProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model, and fills a supplied DTO in place or a new one otherwise.
   */
  protected OrderLineProperty modelToDtoImpl(IOrderLineProperty argModel, OrderLineProperty argDto) throws Exception {

    //Return null if Model is null
    if ((argModel == null)) {
      return null;
    }

    //If Dto supplies instance to use, use it.  Otherwise, instantiate.
    if (argDto == null) {
      argDto = new OrderLineProperty();
    }

    //Build DTO from model.
    super.modelToDtoImpl(argModel, argDto);

    final OrderLinePropertyDAO theDao = (OrderLinePropertyDAO) ((IDataModelImpl) argModel).getDAO(); 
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
