package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkItem;
import dtv.xst.cleandto.cwo.WorkItemProperty;
import dtv.xst.dao.cwo.IWorkItem;
import dtv.xst.dao.cwo.IWorkItemProperty;
import dtv.xst.dao.cwo.WorkItemId;
import dtv.xst.dao.cwo.WorkItemPropertyId;
import dtv.xst.dao.cwo.impl.WorkItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *
 * This class maps @WorkItem objects to @IWorkItem objects,
 * and vice versa.
 *
 */
public class MapperWorkItem extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperWorkItem> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lock-free lazy singleton; if two threads race, both get the instance that compareAndSet stored
   * first.
   */
  public static MapperWorkItem getInstance() {
    MapperWorkItem mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
        mapper = new MapperWorkItem();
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
  public WorkItemId createModelId(WorkItem argDto) throws Exception {
    // Key of a work item: organization, customer account code and id, and sequence. Each property
    // key repeats these and adds a property code.
    WorkItemId id = new WorkItemId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCustAccountCode(argDto.getCustAccountCode());
    id.setCustAccountId(argDto.getCustAccountId());
    id.setWorkItemSequence(argDto.getWorkItemSequence());
    return id;
  }

  /**
   * Map the given DTO to a model object.
   * 
   * @param argDto
   * @return
   * @throws Exception
   */
  public IWorkItem dtoToModel(WorkItem argDto) throws Exception {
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
  public IWorkItem dtoToModel(WorkItem argDto, IWorkItem argModel, WorkItemId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. Scalar fields are set first, then the property list is rebuilt
   * from the DTO.
   */
  protected IWorkItem dtoToModelImpl(WorkItem argDto, IWorkItem argModel, WorkItemId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    WorkItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = (IWorkItem)procureModel(modelId, IWorkItem.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    WorkItemDAO theDao = (WorkItemDAO)((IDataModelImpl)argModel).getDAO();

    // Field mappings
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCustAccountCode(argDto.getCustAccountCode());
    theDao.setCustAccountId(argDto.getCustAccountId());
    theDao.setWorkItemSequence(argDto.getWorkItemSequence());
    theDao.setItemId(argDto.getItemId());
    theDao.setDescription(argDto.getDescription());
    theDao.setValueAmount(argDto.getValueAmount());
    theDao.setWarrantyNumber(argDto.getWarrantyNumber());
    theDao.setWorkItemSerialNumber(argDto.getWorkItemSerialNumber());
    theDao.setVoid(argDto.getVoid());

    // To many mapping (with parameterized mapper)
    Map<WorkItemPropertyId, IWorkItemProperty> mapOfWorkItemPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> ((WorkItemPropertyId)e.getObjectId()), e -> e));
    // After clearing, the model holds only properties listed in the DTO; any that the DTO omits
    // are dropped. A DTO with an empty list leaves none.
    argModel.getProperties().clear();
    
    for (WorkItemProperty dtoWorkItemProperty : argDto.getProperties()) {
      MapperWorkItemProperty mapperWorkItemProperty = MapperWorkItemProperty.getInstance();
      WorkItemPropertyId relModelId = mapperWorkItemProperty.createModelId(dtoWorkItemProperty);
      // Passing null when no match was found makes the property mapper procure a model for
      // relModelId.
      IWorkItemProperty modelWorkItemProperty = mapperWorkItemProperty.dtoToModel(dtoWorkItemProperty, mapOfWorkItemPropertyModelsById.get(relModelId), relModelId);
      argModel.addWorkItemProperty(modelWorkItemProperty);
    }

    return argModel;
  }

  /**
   * Map the given model object to a DTO.
   * 
   * @param argModel
   * @return
   * @throws Exception
   */
  public WorkItem modelToDto(IWorkItem argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. The property list on the DTO is always replaced, never merged.
   */
  protected WorkItem modelToDtoImpl(IWorkItem argModel, WorkItem argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new WorkItem();
    }

    super.modelToDtoImpl(argModel, argDto);

    WorkItemDAO theDao = (WorkItemDAO) ((IDataModelImpl) argModel).getDAO();

    // Field mappings
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCustAccountCode(theDao.getCustAccountCode());
    argDto.setCustAccountId(theDao.getCustAccountId());
    argDto.setWorkItemSequence(theDao.getWorkItemSequence());
    argDto.setItemId(theDao.getItemId());
    argDto.setDescription(theDao.getDescription());
    argDto.setValueAmount(theDao.getValueAmount());
    argDto.setWarrantyNumber(theDao.getWarrantyNumber());
    argDto.setWorkItemSerialNumber(theDao.getWorkItemSerialNumber());
    argDto.setVoid(theDao.getVoid());

    // One-to-many mapping
    List<WorkItemProperty> listWorkItemProperty = new ArrayList<>();
    // Properties are copied in the model's iteration order; a model with no properties gives an
    // empty list, not null.
    for (IWorkItemProperty modelWorkItemProperty : argModel.getProperties()) {
      listWorkItemProperty.add(MapperWorkItemProperty.getInstance().modelToDto(modelWorkItemProperty));
    }
    argDto.setProperties(listWorkItemProperty);

    return argDto;
  }
}
