/*
 * Converts stored receipt data between DTO and persistence model in both directions, together with
 * its property rows. The receipt is keyed by the five transaction fields plus receipt id. In the
 * DTO-to-model direction the method procures or reuses the model, writes the key fields and
 * receipt bytes into its DAO, then rebuilds the property list through MapperReceiptDataProperty.
 * modelToDto reverses the same path, and the base mapper runs first in each direction.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.ReceiptData;
import dtv.xst.cleandto.trn.ReceiptDataProperty;
import dtv.xst.dao.trn.IReceiptData;
import dtv.xst.dao.trn.IReceiptDataProperty;
import dtv.xst.dao.trn.ReceiptDataId;
import dtv.xst.dao.trn.ReceiptDataPropertyId;
import dtv.xst.dao.trn.impl.ReceiptDataDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperReceiptData extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperReceiptData> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy lock-free singleton; when two threads race, compareAndSet keeps the first instance and
   * the other caller returns it.
   */
  public static MapperReceiptData getInstance() {
    MapperReceiptData mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperReceiptData();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Organization, retail location, business date, workstation and transaction sequence identify
   * the transaction, and receipt id picks one receipt within it.
   */
  public ReceiptDataId createModelId(ReceiptData argDto) throws Exception {

    ReceiptDataId id = new ReceiptDataId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setReceiptId(argDto.getReceiptId());
    return id;
  }

  public IReceiptData dtoToModel(ReceiptData argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IReceiptData dtoToModel(ReceiptData argDto, IReceiptData argModel,
      ReceiptDataId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO returns null. A model passed in is updated in place; otherwise one is procured for
   * the id, and it must be an IDataModelImpl whose DAO is a ReceiptDataDAO or the cast below
   * throws ClassCastException.
   */
  protected IReceiptData dtoToModelImpl(ReceiptData argDto,
      IReceiptData argModel, ReceiptDataId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    // Create the model id if one was not passed in
    ReceiptDataId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IReceiptData.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);

    ReceiptDataDAO theDao = (ReceiptDataDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setReceiptId(argDto.getReceiptId());
    theDao.setReceiptBytes(argDto.getReceiptBytes());

    // Old properties are indexed by object id and the list is cleared, so the result holds exactly
    // the DTO's properties. A DTO property whose id matches an old property reuses that model, new
    // ones are procured, and old ones missing from the DTO are dropped. Two old properties with
    // the same id make Collectors.toMap throw IllegalStateException.
    Map<ReceiptDataPropertyId, IReceiptDataProperty> mapOfReceiptDataPropertyModelsById =
        argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (ReceiptDataPropertyId) e.getObjectId(), e -> e));
    argModel.getProperties().clear();
    for (ReceiptDataProperty dtoReceiptDataProperty : argDto.getProperties()) {
      MapperReceiptDataProperty mapperReceiptDataProperty = MapperReceiptDataProperty
          .getInstance();
      ReceiptDataPropertyId relModelId = mapperReceiptDataProperty
          .createModelId(dtoReceiptDataProperty);
      IReceiptDataProperty modelReceiptDataProperty = mapperReceiptDataProperty.dtoToModel(
          dtoReceiptDataProperty, mapOfReceiptDataPropertyModelsById.get(relModelId),
          relModelId);
      argModel.addReceiptDataProperty(modelReceiptDataProperty);
    }

    return argModel;
  }

  public ReceiptData modelToDto(IReceiptData argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected ReceiptData modelToDtoImpl(IReceiptData argModel,
      ReceiptData argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ReceiptData();
    }
    super.modelToDtoImpl(argModel, argDto);

    ReceiptDataDAO theDao = (ReceiptDataDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setReceiptId(theDao.getReceiptId());
    argDto.setReceiptBytes(theDao.getReceiptBytes());

    // A fresh list replaces the DTO's list, so a model without properties gives an empty list, not
    // null.
    List<ReceiptDataProperty> listReceiptDataProperty = new ArrayList<>();
    for (IReceiptDataProperty modelReceiptDataProperty : argModel.getProperties()) {
      listReceiptDataProperty
          .add(MapperReceiptDataProperty.getInstance().modelToDto(modelReceiptDataProperty));
    }
    argDto.setProperties(listReceiptDataProperty);

    return argDto;
  }

}
