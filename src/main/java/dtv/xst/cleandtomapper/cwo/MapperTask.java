package dtv.xst.cleandtomapper.cwo;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.Task;
import dtv.xst.cleandtomapper.itm.MapperNonPhysicalItem;
import dtv.xst.dao.cwo.ITask;
import dtv.xst.dao.cwo.impl.TaskDAO;
import dtv.xst.dao.itm.ItemId;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * This class maps @Task objects to @ITask objects,
 * and vice versa.
 *
 */
public class MapperTask extends MapperNonPhysicalItem {

  private static AtomicReference<MapperTask> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Same lock-free lazy singleton as the other mappers: a losing compareAndSet returns the
   * instance already stored.
   */
  public static MapperTask getInstance() {
    MapperTask mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
        mapper = new MapperTask();
        if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
        }
    }
    return mapper;
  }

  /**
   * Map the given DTO to a model object.
   * 
   * @param argDto
   * @return
   * @throws Exception
   */
  public ITask dtoToModel(Task argDto) throws Exception {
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
  public ITask dtoToModel(Task argDto, ITask argModel, ItemId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * No createModelId is declared here, so the ItemId comes from MapperNonPhysicalItem's version.
   */
  protected ITask dtoToModelImpl(Task argDto, ITask argModel, ItemId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    ItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = (ITask)procureModel(modelId, ITask.class);
    }

    // The parent item mapper fills every inherited item field first; only the two task-specific
    // fields are set after it.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Assumes the model's DAO is a TaskDAO; any other DAO type throws ClassCastException.
    TaskDAO theDao = (TaskDAO)((IDataModelImpl)argModel).getDAO();

    // Field mappings
    theDao.setCategoryId(argDto.getCategoryId());
    theDao.setPriceType(argDto.getPriceType());

    return argModel;
  }

  /**
   * Map the given model object to a DTO.
   * 
   * @param argModel
   * @return
   * @throws Exception
   */
  public Task modelToDto(ITask argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected Task modelToDtoImpl(ITask argModel, Task argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new Task();
    }

    // Inherited item fields are copied by the parent before the task-specific ones below.
    super.modelToDtoImpl(argModel, argDto);

    TaskDAO theDao = (TaskDAO) ((IDataModelImpl) argModel).getDAO();

    // Field mappings
    argDto.setCategoryId(theDao.getCategoryId());
    argDto.setPriceType(theDao.getPriceType());

    return argDto;
  }
}
