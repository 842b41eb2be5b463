/*
 * Converts a single line-item property between its DTO and its persistent model. The key is six
 * line-item key fields plus a property code. dtoToModel builds that key unless one is passed in,
 * obtains a model via procureModel when none is given, lets the base class copy shared state, and
 * then writes the key, type and string, date and decimal values onto the backing DAO. modelToDto
 * reads the same eleven DAO fields back into a new or supplied DTO. The line-item mapper calls it
 * once per property and passes in the existing model it found by id, if any.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.MovementPendingTransactionLineItemProperty;
import dtv.xst.dao.inv.IMovementPendingTransactionLineItemProperty;
import dtv.xst.dao.inv.MovementPendingTransactionLineItemPropertyId;
import dtv.xst.dao.inv.impl.MovementPendingTransactionLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperMovementPendingTransactionLineItemProperty extends AbstractCleanDTOMapper {

  /**
   * Shared singleton holder, filled once by getInstance.
   */
  private static AtomicReference<MapperMovementPendingTransactionLineItemProperty> ATOMICINSTANCE =
      new AtomicReference<MapperMovementPendingTransactionLineItemProperty>();

  /**
   * Lock-free lazy creation: if two threads race, the instance that loses compareAndSet is
   * discarded and the stored one is returned.
   */
  public static MapperMovementPendingTransactionLineItemProperty getInstance() {

    MapperMovementPendingTransactionLineItemProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperMovementPendingTransactionLineItemProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Seven-part key: the six line-item fields plus the property code. The line-item mapper uses it
   * as a map lookup key, so it must equal an existing model's object id for that model to be
   * reused. A null argDto throws NullPointerException.
   */
  public MovementPendingTransactionLineItemPropertyId createModelId(MovementPendingTransactionLineItemProperty argDto)
      throws Exception{
    MovementPendingTransactionLineItemPropertyId id = new MovementPendingTransactionLineItemPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setLineItemSequence(argDto.getLineItemSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IMovementPendingTransactionLineItemProperty dtoToModel(MovementPendingTransactionLineItemProperty argDto)
      throws Exception {
    return this.dtoToModel(argDto, (IMovementPendingTransactionLineItemProperty) null, (MovementPendingTransactionLineItemPropertyId) null);
  }

  public IMovementPendingTransactionLineItemProperty dtoToModel(MovementPendingTransactionLineItemProperty argDto,
      IMovementPendingTransactionLineItemProperty argModel, MovementPendingTransactionLineItemPropertyId argModelId)
      throws Exception{
    return this.dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * When the caller supplies the id, createModelId is not run again; the line-item mapper passes
   * the id it already built, so the key is computed once per property. A null argModel, such as a
   * failed lookup, is procured with that id.
   */
  protected IMovementPendingTransactionLineItemProperty dtoToModelImpl(MovementPendingTransactionLineItemProperty argDto,
      IMovementPendingTransactionLineItemProperty argModel, MovementPendingTransactionLineItemPropertyId argModelId)
      throws Exception{
    if(argDto == null){
      return (IMovementPendingTransactionLineItemProperty)null;
    } else {
      MovementPendingTransactionLineItemPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
      if(argModel == null) {
        argModel = (IMovementPendingTransactionLineItemProperty) this.procureModel(modelId,
            IMovementPendingTransactionLineItemProperty.class);
      }
      // The base-class copy comes first, so the DAO writes below take effect after it.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The casts require an IDataModelImpl backed by a
      // MovementPendingTransactionLineItemPropertyDAO, or they throw ClassCastException.
      MovementPendingTransactionLineItemPropertyDAO theDao = (MovementPendingTransactionLineItemPropertyDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setBusinessDate(argDto.getBusinessDate());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setTransactionSequence(argDto.getTransactionSequence());
      theDao.setLineItemSequence(argDto.getLineItemSequence());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // The type and all three value fields are copied unconditionally, whichever of them the DTO
      // has populated.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
    }
  }

  public MovementPendingTransactionLineItemProperty modelToDto(IMovementPendingTransactionLineItemProperty argModel)
      throws Exception {
    return this.modelToDtoImpl(argModel, (MovementPendingTransactionLineItemProperty) null);
  }

  /**
   * A null model returns null; a supplied argDto is filled in place, otherwise a new one is
   * created.
   */
  protected MovementPendingTransactionLineItemProperty modelToDtoImpl(IMovementPendingTransactionLineItemProperty argModel,
      MovementPendingTransactionLineItemProperty argDto)
      throws Exception{
    if(argModel == null){
      return (MovementPendingTransactionLineItemProperty)null;
    } else {
      if(argDto == null) {
        argDto = new MovementPendingTransactionLineItemProperty();
      }
      super.modelToDtoImpl(argModel, argDto);
      MovementPendingTransactionLineItemPropertyDAO theDao = (MovementPendingTransactionLineItemPropertyDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setBusinessDate(theDao.getBusinessDate());
      argDto.setWorkstationId(theDao.getWorkstationId());
      argDto.setTransactionSequence(theDao.getTransactionSequence());
      argDto.setLineItemSequence(theDao.getLineItemSequence());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
    }
  }

}
