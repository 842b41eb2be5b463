/*
 * Converts single receipt data property rows between DTO and persistence model in both directions,
 * copying the seven key fields and the typed value fields one to one. MapperReceiptData calls it
 * once per property, passing any existing model with the same id so that model is updated instead
 * of a new one being procured.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.ReceiptDataProperty;
import dtv.xst.dao.trn.IReceiptDataProperty;
import dtv.xst.dao.trn.ReceiptDataPropertyId;
import dtv.xst.dao.trn.impl.ReceiptDataPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperReceiptDataProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperReceiptDataProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy lock-free singleton; a thread that loses the creation race returns the instance the
   * winner stored.
   */
  public static MapperReceiptDataProperty getInstance() {
    MapperReceiptDataProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperReceiptDataProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The parent receipt's six key fields plus property code, so each code can occur once per
   * receipt. MapperReceiptData matches existing properties by this id, so a changed property code
   * in the DTO yields a new model rather than an update.
   */
  public ReceiptDataPropertyId createModelId(ReceiptDataProperty argDto) throws Exception {

    ReceiptDataPropertyId id = new ReceiptDataPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setReceiptId(argDto.getReceiptId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IReceiptDataProperty dtoToModel(ReceiptDataProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IReceiptDataProperty dtoToModel(ReceiptDataProperty argDto,
      IReceiptDataProperty argModel, ReceiptDataPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO; otherwise it uses the given id and model when present and builds
   * or procures them when not. The base mapping runs before the DAO columns are written.
   */
  protected IReceiptDataProperty dtoToModelImpl(ReceiptDataProperty argDto,
      IReceiptDataProperty argModel, ReceiptDataPropertyId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }

    // Create the model id if one was not passed in
    ReceiptDataPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IReceiptDataProperty.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);

    ReceiptDataPropertyDAO theDao = (ReceiptDataPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setReceiptId(argDto.getReceiptId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and all three value columns are copied whether null or not, so a DTO with only a string
    // value clears any date or decimal value the reused model held.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public ReceiptDataProperty modelToDto(IReceiptDataProperty argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model gives null; a fresh DTO is created unless one is passed in, then filled with the
   * same columns that are written on the way in.
   */
  protected ReceiptDataProperty modelToDtoImpl(IReceiptDataProperty argModel,
      ReceiptDataProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ReceiptDataProperty();
    }
    super.modelToDtoImpl(argModel, argDto);

    ReceiptDataPropertyDAO theDao = (ReceiptDataPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setReceiptId(theDao.getReceiptId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
