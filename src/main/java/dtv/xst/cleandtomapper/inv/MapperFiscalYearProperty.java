package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.FiscalYearProperty;
import dtv.xst.dao.inv.FiscalYearPropertyId;
import dtv.xst.dao.inv.IFiscalYearProperty;
import dtv.xst.dao.inv.impl.FiscalYearPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *  Mapper for implementing Clean DTO to Model calls
 *  for data tier persistable object [IFiscalYearProperty].
 */
@SuppressWarnings("all")
public class MapperFiscalYearProperty extends AbstractCleanDTOMapper {

  /**
   * Singleton instance of mapper.
   */
  private static AtomicReference<MapperFiscalYearProperty> ATOMICINSTANCE = new AtomicReference<MapperFiscalYearProperty>();

  /**
   * Access the global mapper instance, MapperFiscalYearProperty , for use by clients.
   *
   * @return mapper singleton instance
   */
  public static MapperFiscalYearProperty getInstance() {
    // Lazily creates the shared mapper without locking; racing threads may each build one, but
    // only the instance stored first is ever returned.
    MapperFiscalYearProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperFiscalYearProperty();
      // A failed compareAndSet means another thread stored its instance first, so the local one is
      // dropped and the stored one is returned instead.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Create model id [FiscalYearPropertyId] based on values of DTO[FiscalYearProperty].
   *
   * @param argDto source DTO[FiscalYearProperty]
   * @return corresponding model id
   */
  public FiscalYearPropertyId createModelId(FiscalYearProperty argDto) throws Exception {
    // The key is copied field by field from the DTO. A null argDto throws NullPointerException
    // here, so callers must check for null first.
    FiscalYearPropertyId id = new FiscalYearPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setFiscalYear(argDto.getFiscalYear());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Transfer the data from an DTO entity into an model entity, FiscalYearProperty to IFiscalYearProperty .
   *
   * @param argDto DTO entity
   * @return a fully hydrated model entity
   */
  public IFiscalYearProperty dtoToModel(FiscalYearProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, FiscalYearProperty to IFiscalYearProperty .
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  public IFiscalYearProperty dtoToModel(FiscalYearProperty argDto, IFiscalYearProperty argModel, FiscalYearPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, FiscalYearProperty to IFiscalYearProperty .
   * <p>
   * Note that implementation is split out from main public "dtoToModel" method to support override by subclasses.
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  protected IFiscalYearProperty dtoToModelImpl(FiscalYearProperty argDto, IFiscalYearProperty argModel, FiscalYearPropertyId argModelId) throws Exception {
    // A null DTO gives a null model, and no id is built and no model is procured.
    if (argDto == null) {
      return null;
    }
    //Initialize model id from existing model Id or generate new if null
    FiscalYearPropertyId modelId = argModelId != null ?
      argModelId : createModelId(argDto);
    //Initialize model from existing model or generate new if null
    IFiscalYearProperty targetModel = (argModel == null ?
      (IFiscalYearProperty) procureModel(modelId, IFiscalYearProperty.class) : argModel);
    // The base mapping runs first, so the setters below win over any field of the same name that
    // it writes.
    super.dtoToModelImpl(argDto, targetModel, modelId);
    // The cast assumes the model is an IDataModelImpl whose DAO is a FiscalYearPropertyDAO. Any
    // other model type fails here with ClassCastException.
    FiscalYearPropertyDAO theDao = (FiscalYearPropertyDAO) ((IDataModelImpl) targetModel).getDAO();
    // Key fields on the DAO are always taken from the DTO, even when a separate argModelId was
    // passed in.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setFiscalYear(argDto.getFiscalYear());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return targetModel;
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IFiscalYearProperty to FiscalYearProperty .
   *
   * @param argModel model entity
   * @return a fully hydrated DTO entity
   */
  public FiscalYearProperty modelToDto(IFiscalYearProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IFiscalYearProperty to FiscalYearProperty .
   * <p>
   * Note that implementation is split out from main public "modelToDto" method to support override by subclasses.
   *
   * @param argModel model entity
   * @param argDto existing DTO entity to use
   * @return a fully hydrated DTO entity
   */
  protected FiscalYearProperty modelToDtoImpl(IFiscalYearProperty argModel, FiscalYearProperty argDto) throws Exception {
    // A null model gives a null DTO, and any argDto passed in is left untouched.
    if (argModel == null) {
      return null;
    }
    //Initialize from existing DTO or generate new if null
    FiscalYearProperty targetDto = (argDto == null ?
      (FiscalYearProperty) new FiscalYearProperty() : argDto);
    // Base fields are copied before the DAO fields, so the DAO values below overwrite any field of
    // the same name.
    super.modelToDtoImpl(argModel, targetDto);
    // Fields are read straight from the DAO behind the model, so the model must be an
    // IDataModelImpl backed by a FiscalYearPropertyDAO.
    FiscalYearPropertyDAO theDao = (FiscalYearPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    targetDto.setOrganizationId(theDao.getOrganizationId());
    targetDto.setFiscalYear(theDao.getFiscalYear());
    targetDto.setPropertyCode(theDao.getPropertyCode());
    targetDto.setType(theDao.getType());
    targetDto.setStringValue(theDao.getStringValue());
    targetDto.setDateValue(theDao.getDateValue());
    targetDto.setDecimalValue(theDao.getDecimalValue());
    return targetDto;
  }

}
