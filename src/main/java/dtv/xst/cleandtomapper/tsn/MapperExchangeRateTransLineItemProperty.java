/*
 * Converts a single exchange-rate line item property between its clean DTO and its persistence
 * model. The key is the line item's six key fields plus the property code. dtoToModel obtains a
 * model for that key when none is given, then copies the key and typed value fields onto the
 * model's DAO. modelToDto reads the same fields back into a new or supplied DTO, and neither
 * direction has nested collections to rebuild.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.dao.tsn.ExchangeRateTransLineItemPropertyId;
import dtv.xst.dao.tsn.IExchangeRateTransLineItemProperty;
import dtv.xst.dao.tsn.impl.ExchangeRateTransLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperExchangeRateTransLineItemProperty extends AbstractCleanDTOMapper {
  /**
   * Shared instance slot, empty until the first getInstance call fills it.
   */
  private static AtomicReference<MapperExchangeRateTransLineItemProperty> ATOMICINSTANCE = new AtomicReference<MapperExchangeRateTransLineItemProperty>();

  /**
   * Returns a singleton instance of the mapper
   */
  public static MapperExchangeRateTransLineItemProperty getInstance() {
    MapperExchangeRateTransLineItemProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperExchangeRateTransLineItemProperty();
      // When the compare-and-set loses a race, the instance built here is dropped and the stored
      // one is returned instead.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        mapper = ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates a new {@link ExchangeRateTransLineItemPropertyId} from the primary key attributes of a
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty}
   */
  public ExchangeRateTransLineItemPropertyId createModelId(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty argDto) throws Exception {
    // The property code is the seventh key part, so two properties of the same line item differ
    // only by code; the line item mapper looks up existing property models with this id.
    ExchangeRateTransLineItemPropertyId id = new ExchangeRateTransLineItemPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setLineItemSequence(argDto.getLineItemSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Maps a {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty} to a
   * {@link dtv.xst.dao.tsn.IExchangeRateTransLineItemProperty}
   */
  public IExchangeRateTransLineItemProperty dtoToModel(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty argDto) throws Exception {
    // Null model and id mean the id is derived from the DTO and a new model is procured.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Maps the provided {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty} into the
   * provided {@link dtv.xst.dao.tsn.IExchangeRateTransLineItemProperty}. If a <code>null</code>
   * model is provided, one will be procured.
   * If a <code>null</code> id is provided, one will be created from the DTO properties
   */
  public IExchangeRateTransLineItemProperty dtoToModel(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty argDto,
      IExchangeRateTransLineItemProperty argModel, ExchangeRateTransLineItemPropertyId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Underlying implementation of for mapping
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty} into
   * {@link dtv.xst.dao.tsn.IExchangeRateTransLineItemProperty}
   */
  protected IExchangeRateTransLineItemProperty dtoToModelImpl(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty argDto,
      IExchangeRateTransLineItemProperty argModel, ExchangeRateTransLineItemPropertyId argModelId)
      throws Exception {
    // A null DTO returns null before any id is built or model procured.
    if (argDto == null) {
      return null;
    }

    // When the line item mapper calls this, the id it passes was built by createModelId from the
    // same DTO, so both paths give the same key.
    ExchangeRateTransLineItemPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      // procureModel is reached only when no model was passed; an existing model is updated in
      // place rather than replaced.
      argModel = procureModel(modelId, IExchangeRateTransLineItemProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);
    // Throws ClassCastException if the model is not backed by an
    // ExchangeRateTransLineItemPropertyDAO.
    ExchangeRateTransLineItemPropertyDAO theDao = (ExchangeRateTransLineItemPropertyDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setLineItemSequence(argDto.getLineItemSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value fields are copied as given, including nulls, so a value the DTO
    // leaves null overwrites any earlier value on the DAO.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }


  /**
   * Maps a {@link dtv.xst.dao.tsn.IExchangeRateTransLineItemProperty} to a
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty}
   */
  public dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty modelToDto(
      IExchangeRateTransLineItemProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Maps the provided {@link dtv.xst.dao.tsn.IExchangeRateTransLineItemProperty} into the provided
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty}. If a <code>null</code> dto is
   * provided, one will be created via the DTO default constructor
   */
  protected dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty modelToDtoImpl(
      IExchangeRateTransLineItemProperty argModel,
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty argDto) throws Exception {
    // A null model maps to null and leaves any supplied DTO untouched.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty();
    }

    super.modelToDtoImpl(argModel, argDto);
    // Fields are read straight from the DAO after the base-class step; the same cast rule applies
    // as in dtoToModelImpl.
    ExchangeRateTransLineItemPropertyDAO theDao = (ExchangeRateTransLineItemPropertyDAO)((IDataModelImpl)argModel).getDAO();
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
