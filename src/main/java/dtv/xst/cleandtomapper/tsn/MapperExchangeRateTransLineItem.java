/*
 * Converts exchange-rate transaction line items between the clean DTO form and the persistence
 * model in both directions, and hands each nested property to the property mapper. dtoToModel
 * resolves or builds the six-part key and obtains a model when none is given. It then copies the
 * key and rate fields onto the model's DAO and rebuilds the model's property list, so existing
 * property models with matching keys are updated in place. modelToDto copies the same fields back
 * out of the DAO and maps every property model into a fresh DTO list.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty;
import dtv.xst.dao.tsn.ExchangeRateTransLineItemId;
import dtv.xst.dao.tsn.ExchangeRateTransLineItemPropertyId;
import dtv.xst.dao.tsn.IExchangeRateTransLineItem;
import dtv.xst.dao.tsn.IExchangeRateTransLineItemProperty;
import dtv.xst.dao.tsn.impl.ExchangeRateTransLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperExchangeRateTransLineItem extends AbstractCleanDTOMapper {
  /**
   * Holds the one shared mapper; it starts empty and is filled on the first getInstance call.
   */
  private static AtomicReference<MapperExchangeRateTransLineItem> ATOMICINSTANCE = new AtomicReference<MapperExchangeRateTransLineItem>();

  /**
   * Returns a singleton instance of the mapper
   */
  public static MapperExchangeRateTransLineItem getInstance() {
    MapperExchangeRateTransLineItem mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperExchangeRateTransLineItem();
      // If another thread stored its mapper first, the compare-and-set fails and the instance
      // built here is discarded in favour of the stored one, so every caller ends up with the same
      // object.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        mapper = ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates a new {@link ExchangeRateTransLineItemId} from the primary key attributes of a
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItem}
   */
  public ExchangeRateTransLineItemId createModelId(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItem argDto) throws Exception {
    // Uses exactly the six key fields that dtoToModelImpl also writes to the DAO. A null argDto
    // fails here with a NullPointerException because there is no null check.
    ExchangeRateTransLineItemId id = new ExchangeRateTransLineItemId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setLineItemSequence(argDto.getLineItemSequence());
    return id;
  }

  /**
   * Maps a {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItem} to a
   * {@link dtv.xst.dao.tsn.IExchangeRateTransLineItem}
   */
  public IExchangeRateTransLineItem dtoToModel(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItem argDto) throws Exception {
    // Passing null for both model and id makes the implementation build the id from the DTO and
    // procure a new model.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Maps the provided {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItem} into the provided
   * {@link dtv.xst.dao.tsn.IExchangeRateTransLineItem}. If a <code>null</code> model is provided,
   * one will be procured. If a
   * <code>null</code> id is provided, one will be created from the DTO properties
   */
  public IExchangeRateTransLineItem dtoToModel(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItem argDto, IExchangeRateTransLineItem argModel,
      ExchangeRateTransLineItemId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Underlying implementation of for mapping
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItem} into
   * {@link dtv.xst.dao.tsn.IExchangeRateTransLineItem}
   */
  protected IExchangeRateTransLineItem dtoToModelImpl(
      dtv.xst.cleandto.tsn.ExchangeRateTransLineItem argDto, IExchangeRateTransLineItem argModel,
      ExchangeRateTransLineItemId argModelId) throws Exception {
    // A null DTO yields null without procuring a model.
    if (argDto == null) {
      return null;
    }

    // A caller-supplied id wins even if it differs from the DTO's key fields; it is then used to
    // procure the model and is passed to the base class.
    ExchangeRateTransLineItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = procureModel(modelId, IExchangeRateTransLineItem.class);
    }

    // Base-class mapping runs before the fields below are written, so these DTO values are the
    // last ones set on the DAO.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must be backed by an ExchangeRateTransLineItemDAO; any other implementation fails
    // here with a ClassCastException.
    ExchangeRateTransLineItemDAO theDao = (ExchangeRateTransLineItemDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setLineItemSequence(argDto.getLineItemSequence());
    theDao.setBaseCurrency(argDto.getBaseCurrency());
    theDao.setTargetCurrency(argDto.getTargetCurrency());
    theDao.setOldExchangeRate(argDto.getOldExchangeRate());
    theDao.setNewExchangeRate(argDto.getNewExchangeRate());
    theDao.setNotes(argDto.getNotes());

    // Existing property models are indexed by id before the list is cleared, otherwise no current
    // model could be found for reuse. Collectors.toMap throws IllegalStateException if two
    // properties share an id.
    Map<ExchangeRateTransLineItemPropertyId, IExchangeRateTransLineItemProperty> mapOfExchangeRateTransLineItemPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ExchangeRateTransLineItemPropertyId) e.getObjectId(),e -> e));
    argModel.getProperties().clear();
    // Example: the model holds properties with codes A and B and the DTO lists B then C. B's model
    // is reused and updated, C is procured, A is dropped, and the list ends as B, C in DTO order.
    for (dtv.xst.cleandto.tsn.ExchangeRateTransLineItemProperty dtoExchangeRateTransLineItemProperty : argDto.getProperties()) {
      MapperExchangeRateTransLineItemProperty mapperExchangeRateTransLineItemProperty = MapperExchangeRateTransLineItemProperty.getInstance();
      ExchangeRateTransLineItemPropertyId relModelId = mapperExchangeRateTransLineItemProperty.createModelId(dtoExchangeRateTransLineItemProperty);
      // A null from the map means there is no existing match, so the property mapper procures a
      // new model for that id.
      IExchangeRateTransLineItemProperty modelExchangeRateTransLineItemProperty = mapperExchangeRateTransLineItemProperty.dtoToModel(dtoExchangeRateTransLineItemProperty, mapOfExchangeRateTransLineItemPropertyModelsById.get(relModelId), relModelId);
      argModel.addExchangeRateTransLineItemProperty(modelExchangeRateTransLineItemProperty);
    }

    return argModel;
  }


  /**
   * Maps a {@link dtv.xst.dao.tsn.IExchangeRateTransLineItem} to a
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItem}
   */
  public dtv.xst.cleandto.tsn.ExchangeRateTransLineItem modelToDto(
      IExchangeRateTransLineItem argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Maps the provided {@link dtv.xst.dao.tsn.IExchangeRateTransLineItem} into the provided
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransLineItem}. If a <code>null</code> dto is
   * provided, one will be created via the DTO default constructor
   */
  protected dtv.xst.cleandto.tsn.ExchangeRateTransLineItem modelToDtoImpl(
      IExchangeRateTransLineItem argModel, dtv.xst.cleandto.tsn.ExchangeRateTransLineItem argDto) throws Exception {
    // A null model yields null, and the caller's DTO, if any, is left unchanged.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new dtv.xst.cleandto.tsn.ExchangeRateTransLineItem();
    }

    super.modelToDtoImpl(argModel, argDto);
    ExchangeRateTransLineItemDAO theDao = (ExchangeRateTransLineItemDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setLineItemSequence(theDao.getLineItemSequence());
    argDto.setBaseCurrency(theDao.getBaseCurrency());
    argDto.setTargetCurrency(theDao.getTargetCurrency());
    argDto.setOldExchangeRate(theDao.getOldExchangeRate());
    argDto.setNewExchangeRate(theDao.getNewExchangeRate());
    argDto.setNotes(theDao.getNotes());

    // A fresh list always replaces the DTO's properties, so a model with no properties yields an
    // empty DTO list rather than leaving earlier entries behind.
    List<ExchangeRateTransLineItemProperty> listExchangeRateTransLineItemProperty = new ArrayList<>();
    for (IExchangeRateTransLineItemProperty modelExchangeRateTransLineItemProperty : argModel.getProperties()) {
       listExchangeRateTransLineItemProperty.add(MapperExchangeRateTransLineItemProperty.getInstance().modelToDto(modelExchangeRateTransLineItemProperty));
    }
    argDto.setProperties(listExchangeRateTransLineItemProperty);

    return argDto;
  }
}
