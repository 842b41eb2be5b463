/*
 * Converts property records of a serialized tender count between the clean DTO form and the
 * persistence model by copying fields through the model's DAO. The key is the owning count's seven
 * key fields plus a property code. The count mapper relies on createModelId to match DTO
 * properties to existing models. Values are stored as a type with string, date and decimal slots,
 * and all of them are copied in both directions. One shared instance comes from getInstance, and
 * each public method hands off to a protected Impl method that calls the base mapper before its
 * own field copies.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderSerializedCountProperty;
import dtv.xst.dao.tsn.ITenderSerializedCountProperty;
import dtv.xst.dao.tsn.TenderSerializedCountPropertyId;
import dtv.xst.dao.tsn.impl.TenderSerializedCountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderSerializedCountProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper and stays empty until the first getInstance call.
   */
  private static AtomicReference<MapperTenderSerializedCountProperty> ATOMICINSTANCE = new AtomicReference<MapperTenderSerializedCountProperty>();

  public static MapperTenderSerializedCountProperty getInstance() {
    MapperTenderSerializedCountProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTenderSerializedCountProperty();
      // Losing the compareAndSet race means another thread's instance is already stored, so that
      // one is returned instead.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The count mapper looks up reusable property models with this key, so adding or dropping a
   * field here changes which stored models are matched and updated. argDto must be non-null.
   */
  public TenderSerializedCountPropertyId createModelId(TenderSerializedCountProperty argDto) throws Exception {
    TenderSerializedCountPropertyId id = new TenderSerializedCountPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDayDate(argDto.getBusinessDayDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTenderTypeCode(argDto.getTenderTypeCode());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setSerializedCountSequence(argDto.getSerializedCountSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public ITenderSerializedCountProperty dtoToModel(TenderSerializedCountProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public ITenderSerializedCountProperty dtoToModel(TenderSerializedCountProperty argDto, ITenderSerializedCountProperty argModel, TenderSerializedCountPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ITenderSerializedCountProperty dtoToModelImpl(TenderSerializedCountProperty argDto, ITenderSerializedCountProperty argModel, TenderSerializedCountPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // An id from the count mapper is used as given; otherwise it is rebuilt from the DTO.
    TenderSerializedCountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // When the count mapper found no existing property with this key, the base class's
      // procureModel supplies one.
      argModel = (ITenderSerializedCountProperty) procureModel(modelId, ITenderSerializedCountProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // The casts require a data-model implementation backed by this record's DAO type. All eight
    // key fields are written from the DTO, not from modelId.
    TenderSerializedCountPropertyDAO theDao = (TenderSerializedCountPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDayDate(argDto.getBusinessDayDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTenderTypeCode(argDto.getTenderTypeCode());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setSerializedCountSequence(argDto.getSerializedCountSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value slots are copied regardless of type, with nulls passed through
    // unchanged.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public TenderSerializedCountProperty modelToDto(ITenderSerializedCountProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model maps to null. A null argDto gets a fresh DTO; otherwise the DTO passed in is
   * filled and returned.
   */
  protected TenderSerializedCountProperty modelToDtoImpl(ITenderSerializedCountProperty argModel, TenderSerializedCountProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new TenderSerializedCountProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    TenderSerializedCountPropertyDAO theDao = (TenderSerializedCountPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDayDate(theDao.getBusinessDayDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTenderTypeCode(theDao.getTenderTypeCode());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setSerializedCountSequence(theDao.getSerializedCountSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
