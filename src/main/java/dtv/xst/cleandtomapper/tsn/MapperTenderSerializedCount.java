/*
 * Converts a serialized tender count record, with its linked tender and its list of property
 * records, between the clean DTO form and the persistence model. Scalar fields go through the
 * model's DAO. The tender is converted by the tender mapper, and each property by this package's
 * property mapper, whose key extends this record's key with a property code. Going to the model,
 * existing property models are matched by key and reused, so an update keeps the objects whose
 * keys still appear in the DTO. Going to the DTO, a new property list is always built.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tsn.TenderSerializedCount;
import dtv.xst.cleandto.tsn.TenderSerializedCountProperty;
import dtv.xst.cleandtomapper.tnd.MapperTender;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tsn.ITenderSerializedCount;
import dtv.xst.dao.tsn.ITenderSerializedCountProperty;
import dtv.xst.dao.tsn.TenderSerializedCountId;
import dtv.xst.dao.tsn.TenderSerializedCountPropertyId;
import dtv.xst.dao.tsn.impl.TenderSerializedCountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderSerializedCount extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper and stays empty until the first getInstance call.
   */
  private static AtomicReference<MapperTenderSerializedCount> ATOMICINSTANCE = new AtomicReference<MapperTenderSerializedCount>();

  public static MapperTenderSerializedCount getInstance() {
    MapperTenderSerializedCount mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTenderSerializedCount();
      // If another thread won the race, this instance is dropped and the stored one is returned.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is organization, retail location, business day, workstation, tender type, transaction
   * sequence and serialized count sequence; argDto must be non-null.
   */
  public TenderSerializedCountId createModelId(TenderSerializedCount argDto) throws Exception {
    TenderSerializedCountId id = new TenderSerializedCountId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDayDate(argDto.getBusinessDayDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTenderTypeCode(argDto.getTenderTypeCode());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setSerializedCountSequence(argDto.getSerializedCountSequence());
    return id;
  }

  public ITenderSerializedCount dtoToModel(TenderSerializedCount argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public ITenderSerializedCount dtoToModel(TenderSerializedCount argDto, ITenderSerializedCount argModel, TenderSerializedCountId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ITenderSerializedCount dtoToModelImpl(TenderSerializedCount argDto, ITenderSerializedCount argModel, TenderSerializedCountId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // A caller-supplied id is used as given, and the key is rebuilt from the DTO only when none is
    // passed.
    TenderSerializedCountId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // With no model passed in, the base class's procureModel supplies one for the key.
      argModel = (ITenderSerializedCount) procureModel(modelId, ITenderSerializedCount.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // The casts require a data-model implementation backed by this record's DAO type. The key
    // fields come from the DTO, not from modelId.
    TenderSerializedCountDAO theDao = (TenderSerializedCountDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDayDate(argDto.getBusinessDayDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTenderTypeCode(argDto.getTenderTypeCode());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setSerializedCountSequence(argDto.getSerializedCountSequence());
    // Tender id, serial number and amount are plain data and are not part of the key.
    theDao.setTenderId(argDto.getTenderId());
    theDao.setSerialNumber(argDto.getSerialNumber());
    theDao.setAmount(argDto.getAmount());

    Tender tender = argDto.getTender();
    // A null tender in the DTO leaves the model's current tender untouched rather than clearing
    // it. The tender mapper gets no existing model, so it procures one for the tender's own key.
    if (tender != null) {
      argModel.setTender(MapperTender.getInstance().dtoToModel(tender));
    }
    // Existing properties are indexed by object id before the list is cleared, because clearing
    // first would leave nothing to reuse. Collectors.toMap throws IllegalStateException if two
    // existing properties share an id.
    Map<TenderSerializedCountPropertyId, ITenderSerializedCountProperty> mapOfTenderSerializedCountPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap((e) -> (TenderSerializedCountPropertyId) e.getObjectId(), (e) -> e));
    argModel.getProperties().clear();
    // Rebuilds the list in DTO order. For example, if the model holds codes A and B and the DTO
    // has B and C, B's model is found in the map and updated in place. C has no match, so a new
    // model is procured, and A is no longer in the list.
    for (TenderSerializedCountProperty dtoTenderSerializedCountProperty : argDto.getProperties()) {
      MapperTenderSerializedCountProperty mapperTenderSerializedCountProperty = MapperTenderSerializedCountProperty.getInstance();
      final TenderSerializedCountPropertyId relModelId = mapperTenderSerializedCountProperty.createModelId(dtoTenderSerializedCountProperty);
      // When the map lookup returns null, the property mapper procures a model. The id is passed
      // along so it is not built a second time.
      ITenderSerializedCountProperty modelTenderSerializedCountProperty = mapperTenderSerializedCountProperty.dtoToModel(dtoTenderSerializedCountProperty, mapOfTenderSerializedCountPropertyModelsById.get(relModelId), relModelId);
      argModel.addTenderSerializedCountProperty(modelTenderSerializedCountProperty);
    }

    return argModel;
  }

  public TenderSerializedCount modelToDto(ITenderSerializedCount argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected TenderSerializedCount modelToDtoImpl(ITenderSerializedCount argModel, TenderSerializedCount argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new TenderSerializedCount();
    }

    super.modelToDtoImpl(argModel, argDto);

    TenderSerializedCountDAO theDao = (TenderSerializedCountDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDayDate(theDao.getBusinessDayDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTenderTypeCode(theDao.getTenderTypeCode());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setSerializedCountSequence(theDao.getSerializedCountSequence());
    argDto.setTenderId(theDao.getTenderId());
    argDto.setSerialNumber(theDao.getSerialNumber());
    argDto.setAmount(theDao.getAmount());

    // The tender is set on the DTO only when the model has one; otherwise a DTO passed in keeps
    // whatever tender it had.
    ITender tender = argModel.getTender();
    if (tender != null) {
      argDto.setTender(MapperTender.getInstance().modelToDto(tender));
    }
    // A new list replaces any properties already on the DTO.
    List<TenderSerializedCountProperty> listTenderSerializedCountProperty = new ArrayList<>();
    for (ITenderSerializedCountProperty modelTenderSerializedCountProperty : argModel.getProperties()) {
      listTenderSerializedCountProperty.add(MapperTenderSerializedCountProperty.getInstance().modelToDto(modelTenderSerializedCountProperty));
    }
    argDto.setProperties(listTenderSerializedCountProperty);
    return argDto;
  }

}
