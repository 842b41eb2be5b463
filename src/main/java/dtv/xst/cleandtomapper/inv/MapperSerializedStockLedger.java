/*
 * Converts a serialized stock ledger entry between its DTO and its persistent model, including its
 * list of properties. The model key combines organization, retail location, inventory location,
 * bucket, item and serial number. dtoToModel builds that key unless one is given, obtains a model
 * via procureModel when none is passed, lets the base class copy shared state and writes the key
 * fields onto the backing DAO. Properties are reconciled through
 * MapperSerializedStockLedgerProperty by id, reusing models that match. modelToDto reads the key
 * back and rebuilds the property list.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.SerializedStockLedger;
import dtv.xst.cleandto.inv.SerializedStockLedgerProperty;
import dtv.xst.dao.inv.ISerializedStockLedger;
import dtv.xst.dao.inv.ISerializedStockLedgerProperty;
import dtv.xst.dao.inv.SerializedStockLedgerId;
import dtv.xst.dao.inv.SerializedStockLedgerPropertyId;
import dtv.xst.dao.inv.impl.SerializedStockLedgerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSerializedStockLedger extends AbstractCleanDTOMapper {

  /**
   * Shared singleton holder, set only by getInstance's compareAndSet from null.
   */
  private static AtomicReference<MapperSerializedStockLedger> ATOMICINSTANCE = new AtomicReference<MapperSerializedStockLedger>();

  /**
   * Lock-free lazy creation; a thread that loses the race returns the stored instance, so all
   * callers share one mapper.
   */
  public static MapperSerializedStockLedger getInstance() {

    MapperSerializedStockLedger mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperSerializedStockLedger();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Six-part key taken straight from the DTO; a null argDto throws NullPointerException.
   */
  public SerializedStockLedgerId createModelId(SerializedStockLedger argDto) throws Exception {
    SerializedStockLedgerId id = new SerializedStockLedgerId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setInvLocationId(argDto.getInvLocationId());
    id.setBucketId(argDto.getBucketId());
    id.setItemId(argDto.getItemId());
    id.setSerialNumber(argDto.getSerialNumber());
    return id;
  }

  public ISerializedStockLedger dtoToModel(SerializedStockLedger argDto) throws Exception {
    return this.dtoToModel(argDto, (ISerializedStockLedger) null, (SerializedStockLedgerId) null);
  }

  public ISerializedStockLedger dtoToModel(SerializedStockLedger argDto, ISerializedStockLedger argModel,
      SerializedStockLedgerId argModelId) throws Exception {
    return this.dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO returns null. Otherwise a given id and model are used as-is, and only missing ones
   * are derived or procured.
   */
  protected ISerializedStockLedger dtoToModelImpl(SerializedStockLedger argDto, ISerializedStockLedger argModel,
      SerializedStockLedgerId argModelId) throws Exception {
    if (argDto == null) {
      return (ISerializedStockLedger) null;
    } else {
      SerializedStockLedgerId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
      if (argModel == null) {
        argModel = (ISerializedStockLedger) this.procureModel(modelId, ISerializedStockLedger.class);
      }
      // Only key fields are written directly below, so any other state comes from this base-class
      // copy.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The casts require an IDataModelImpl backed by a SerializedStockLedgerDAO, or they throw
      // ClassCastException.
      SerializedStockLedgerDAO theDao = (SerializedStockLedgerDAO) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setInvLocationId(argDto.getInvLocationId());
      theDao.setBucketId(argDto.getBucketId());
      theDao.setItemId(argDto.getItemId());
      theDao.setSerialNumber(argDto.getSerialNumber());

      // Existing properties are indexed by object id before the clear below, or the lookups would
      // always miss. Two existing properties with the same id make Collectors.toMap throw
      // IllegalStateException.
      Map<SerializedStockLedgerPropertyId, ISerializedStockLedgerProperty> mapOfSerializedStockLedgerPropertyModelsById =
          argModel.getProperties().stream().collect(Collectors.toMap(e -> (SerializedStockLedgerPropertyId) e.getObjectId(), e -> e));
      // After clearing, only properties listed in the DTO are added back. Example: model {X, Y},
      // DTO {Y}; Y is updated in place and X is dropped.
      argModel.getProperties().clear();
      for (SerializedStockLedgerProperty dtoSerializedStockLedgerProperty : argDto.getProperties()) {
        MapperSerializedStockLedgerProperty mapperSerializedStockLedgerProperty = MapperSerializedStockLedgerProperty.getInstance();
        SerializedStockLedgerPropertyId relModelId = mapperSerializedStockLedgerProperty.createModelId(dtoSerializedStockLedgerProperty);
        // The id comes from the property DTO's own fields; a null lookup result makes the child
        // mapper procure a new model for that id.
        ISerializedStockLedgerProperty modelSerializedStockLedgerProperty = mapperSerializedStockLedgerProperty.dtoToModel(dtoSerializedStockLedgerProperty, mapOfSerializedStockLedgerPropertyModelsById.get(relModelId), relModelId);
        argModel.addSerializedStockLedgerProperty(modelSerializedStockLedgerProperty);

      }

      return argModel;
    }
  }

  public SerializedStockLedger modelToDto(ISerializedStockLedger argModel) throws Exception {
    return this.modelToDtoImpl(argModel, (SerializedStockLedger) null);
  }

  /**
   * A null model returns null; a supplied argDto is filled in place, otherwise a new one is
   * created.
   */
  protected SerializedStockLedger modelToDtoImpl(ISerializedStockLedger argModel, SerializedStockLedger argDto) throws Exception {
    if (argModel == null) {
      return (SerializedStockLedger) null;
    } else {
      if (argDto == null) {
        argDto = new SerializedStockLedger();
      }
      super.modelToDtoImpl(argModel, argDto);
      SerializedStockLedgerDAO theDao = (SerializedStockLedgerDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setInvLocationId(theDao.getInvLocationId());
      argDto.setBucketId(theDao.getBucketId());
      argDto.setItemId(theDao.getItemId());
      argDto.setSerialNumber(theDao.getSerialNumber());

      // A new list always replaces the DTO's properties, in model iteration order, so an empty
      // collection gives an empty list rather than null.
      List<SerializedStockLedgerProperty> listSerializedStockLedgerProperty = new ArrayList<>();
      for (ISerializedStockLedgerProperty modelSerializedStockLedgerProperty : argModel.getProperties()) {
        listSerializedStockLedgerProperty.add(MapperSerializedStockLedgerProperty.getInstance().modelToDto(modelSerializedStockLedgerProperty));

      }
      argDto.setProperties(listSerializedStockLedgerProperty);

      return argDto;
    }
  }

}
