package dtv.xst.cleandtomapper.egt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.egt.EngagementRoomProperty;
import dtv.xst.dao.egt.EngagementRoomPropertyId;
import dtv.xst.dao.egt.IEngagementRoomProperty;
import dtv.xst.dao.egt.impl.EngagementRoomPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps between the EngagementRoomProperty DTO and its IEngagementRoomProperty model by writing to
 * and reading from the model's EngagementRoomPropertyDAO, field by field.
 */
public class MapperEngagementRoomProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperEngagementRoomProperty> ATOMICINSTANCE =
      new AtomicReference<MapperEngagementRoomProperty>();

  /**
   * Singleton-like getter (one instance per classloader)
   */
  public static MapperEngagementRoomProperty getInstance() {
    MapperEngagementRoomProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperEngagementRoomProperty();
      // If another thread stored its instance first, the CAS fails and that stored instance is
      // returned, so every caller gets the same mapper even when several are built at once.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates an EngagementRoomPropertyId for the IEngagementRoomProperty model
   * based on an EngagementRoomProperty DTO.
   */
  public EngagementRoomPropertyId createModelId(EngagementRoomProperty argDto) throws Exception {
    // The id is built from the seven DTO key fields only; type and the value fields take no part
    // in identity.
    EngagementRoomPropertyId id = new EngagementRoomPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setRoomLineItemSequence(argDto.getRoomLineItemSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Creates & sets properties of an instance of the class implementing IEngagementRoomProperty
   * using the properties of argDto.
   */
  public IEngagementRoomProperty dtoToModel(EngagementRoomProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Sets properties of argModel using the properties of argDto.
   * <p>
   * If argModel is NULL, gets an instance of the appropriate class for the model via the 'model
   * factory' and sets its properties using the properties of argDto.
   */
  public IEngagementRoomProperty dtoToModel(EngagementRoomProperty argDto,
      IEngagementRoomProperty argModel, EngagementRoomPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Sets properties of argModel using the properties of argDto.
   * <p>
   * If argModel is NULL, gets an instance of the appropriate class for the model via the 'model
   * factory' and sets its properties using the properties of argDto.
   */
  @SuppressWarnings("unused")
  protected IEngagementRoomProperty dtoToModelImpl(EngagementRoomProperty argDto,
      IEngagementRoomProperty argModel, EngagementRoomPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // Handle ObjectId
    EngagementRoomPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    // Get an instance of the appropriate model object
    if (argModel == null) {
      argModel = procureModel(modelId, IEngagementRoomProperty.class);
    }

    // Call superclass (if applicable)
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast assumes the model implements IDataModelImpl and is backed by an
    // EngagementRoomPropertyDAO; any other model fails here with ClassCastException.
    EngagementRoomPropertyDAO theDao =
        (EngagementRoomPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    // Key fields are written onto the DAO even when argModel was passed in, so an existing model
    // takes on the DTO's key.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setRoomLineItemSequence(argDto.getRoomLineItemSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());

    // All four value fields are copied as they stand, so null values in the DTO overwrite whatever
    // the model held.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Creates & sets properties of an instance of EngagementRoomProperty using the properties of
   * argModel.
   */
  public EngagementRoomProperty modelToDto(IEngagementRoomProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Sets properties of argDto using the properties of argModel.
   * <p>
   * If argDto is NULL, instantiates a new instance of EngagementRoomProperty and sets its
   * properties using the properties of argModel.
   */
  @SuppressWarnings("unused")
  protected EngagementRoomProperty modelToDtoImpl(IEngagementRoomProperty argModel,
      EngagementRoomProperty argDto) throws Exception {
    // A null model gives a null DTO, never an empty one.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new EngagementRoomProperty();
    }

    // Call superclass (if applicable)
    super.modelToDtoImpl(argModel, argDto);

    EngagementRoomPropertyDAO theDao =
        (EngagementRoomPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setRoomLineItemSequence(theDao.getRoomLineItemSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());

    // The DTO receives all four value fields whatever the type says; no field is chosen from type.
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
