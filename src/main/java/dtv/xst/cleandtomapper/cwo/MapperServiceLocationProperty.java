package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.ServiceLocationProperty;
import dtv.xst.dao.cwo.IServiceLocationProperty;
import dtv.xst.dao.cwo.ServiceLocationPropertyId;
import dtv.xst.dao.cwo.impl.ServiceLocationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * This class maps @ServiceLocationProperty objects to @IServiceLocationProperty objects,
 * and vice versa.
 *
 */
public class MapperServiceLocationProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper instance; it stays null until the first getInstance call sets it.
   */
  private static AtomicReference<MapperServiceLocationProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazily creates the shared mapper without locking. Two racing callers may each build an
   * instance, but only the first compareAndSet wins, and both then get that winner.
   */
  public static MapperServiceLocationProperty getInstance() {
    MapperServiceLocationProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
        mapper = new MapperServiceLocationProperty();
        // Losing the race means another thread already stored an instance, so that stored one is
        // returned and this new one is dropped.
        if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
        }
    }
    return mapper;
  }

  /**
   * Create a model ID from the given DTO.
   * 
   * @param argDto
   * @return
   * @throws Exception
   */
  public ServiceLocationPropertyId createModelId(ServiceLocationProperty argDto) throws Exception {
    // The key is organization id, service location id and property code, all read from the DTO;
    // null DTO fields go into the id unchanged.
    ServiceLocationPropertyId id = new ServiceLocationPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setServiceLocationId(argDto.getServiceLocationId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Map the given DTO to a model object.
   * 
   * @param argDto
   * @return
   * @throws Exception
   */
  public IServiceLocationProperty dtoToModel(ServiceLocationProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Map the given DTO to a model object, but also apply changes to an existing model.
   * 
   * @param argDto
   * @param argModel Optional argument. If provided, this model will be modified and returned. If not provided, a new model will be created.
   * @param argModelId Optional argument. If not provided, the model ID will be created.
   * @return
   * @throws Exception
   */
  public IServiceLocationProperty dtoToModel(ServiceLocationProperty argDto, IServiceLocationProperty argModel, ServiceLocationPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. The id passed in wins over one built from the DTO, so a caller
   * can fetch or create a model under a key that differs from the DTO's own key fields.
   */
  protected IServiceLocationProperty dtoToModelImpl(ServiceLocationProperty argDto, IServiceLocationProperty argModel, ServiceLocationPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    ServiceLocationPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      // Only called when no model is given; procureModel decides whether an existing model or a
      // new one is used for this id.
      argModel = (IServiceLocationProperty)procureModel(modelId, IServiceLocationProperty.class);
    }

    // The parent mapping runs before the fields below, so any field the parent also sets is
    // overwritten here by the DTO value.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Fields are written straight onto the DAO behind the model, which assumes the model
    // implements IDataModelImpl and holds a ServiceLocationPropertyDAO; anything else throws
    // ClassCastException.
    ServiceLocationPropertyDAO theDao = (ServiceLocationPropertyDAO)((IDataModelImpl)argModel).getDAO();

    // Field mappings
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setServiceLocationId(argDto.getServiceLocationId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Map the given model object to a DTO.
   * 
   * @param argModel
   * @return
   * @throws Exception
   */
  public ServiceLocationProperty modelToDto(IServiceLocationProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. A given DTO is filled in place; otherwise a new one is made.
   */
  protected ServiceLocationProperty modelToDtoImpl(IServiceLocationProperty argModel, ServiceLocationProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ServiceLocationProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    // Fields are read from the backing DAO, with the same cast rules as in dtoToModelImpl.
    ServiceLocationPropertyDAO theDao = (ServiceLocationPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    // Field mappings
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setServiceLocationId(theDao.getServiceLocationId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
