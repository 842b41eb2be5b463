package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkItemProperty;
import dtv.xst.dao.cwo.IWorkItemProperty;
import dtv.xst.dao.cwo.WorkItemPropertyId;
import dtv.xst.dao.cwo.impl.WorkItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * This class maps @WorkItemProperty objects to @IWorkItemProperty objects,
 * and vice versa.
 *
 */
public class MapperWorkItemProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperWorkItemProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy singleton; a thread that loses compareAndSet returns the already stored mapper.
   */
  public static MapperWorkItemProperty getInstance() {
    MapperWorkItemProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
        mapper = new MapperWorkItemProperty();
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
  public WorkItemPropertyId createModelId(WorkItemProperty argDto) throws Exception {
    // The id is built only from DTO fields, so this key must match the one used for lookups in
    // MapperWorkItem for an existing property to be reused.
    WorkItemPropertyId id = new WorkItemPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCustAccountCode(argDto.getCustAccountCode());
    id.setCustAccountId(argDto.getCustAccountId());
    id.setWorkItemSequence(argDto.getWorkItemSequence());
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
  public IWorkItemProperty dtoToModel(WorkItemProperty argDto) throws Exception {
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
  public IWorkItemProperty dtoToModel(WorkItemProperty argDto, IWorkItemProperty argModel, WorkItemPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. A model id given by the caller takes precedence over one built
   * from the DTO.
   */
  protected IWorkItemProperty dtoToModelImpl(WorkItemProperty argDto, IWorkItemProperty argModel, WorkItemPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    WorkItemPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = (IWorkItemProperty)procureModel(modelId, IWorkItemProperty.class);
    }

    // The parent mapping runs first, so the DTO fields set below win over anything it assigns.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Expects a WorkItemPropertyDAO behind the model; any other type throws ClassCastException.
    WorkItemPropertyDAO theDao = (WorkItemPropertyDAO)((IDataModelImpl)argModel).getDAO();

    // Field mappings
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCustAccountCode(argDto.getCustAccountCode());
    theDao.setCustAccountId(argDto.getCustAccountId());
    theDao.setWorkItemSequence(argDto.getWorkItemSequence());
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
  public WorkItemProperty modelToDto(IWorkItemProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. A given DTO is filled in place; otherwise a new one is made.
   */
  protected WorkItemProperty modelToDtoImpl(IWorkItemProperty argModel, WorkItemProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new WorkItemProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    WorkItemPropertyDAO theDao = (WorkItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    // Field mappings
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCustAccountCode(theDao.getCustAccountCode());
    argDto.setCustAccountId(theDao.getCustAccountId());
    argDto.setWorkItemSequence(theDao.getWorkItemSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
