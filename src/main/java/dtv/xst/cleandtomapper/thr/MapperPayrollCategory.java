/*
 * Converts payroll category records between transfer objects and persistent models in both
 * directions. The nested category property records are handled by the category property mapper. A
 * category is keyed only by organization and category code. Converting a dto fills the model's DAO
 * with seven fields and replaces the property list, reusing property models whose ids match the
 * dto's. Converting a model reads the same seven fields and builds a new list of property dtos.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.PayrollCategory;
import dtv.xst.cleandto.thr.PayrollCategoryProperty;
import dtv.xst.dao.thr.IPayrollCategory;
import dtv.xst.dao.thr.IPayrollCategoryProperty;
import dtv.xst.dao.thr.PayrollCategoryId;
import dtv.xst.dao.thr.PayrollCategoryPropertyId;
import dtv.xst.dao.thr.impl.PayrollCategoryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPayrollCategory extends AbstractCleanDTOMapper{
  /**
   * Shared instance slot, set at most once, by the compareAndSet in getInstance.
   */
  private static AtomicReference<MapperPayrollCategory> ATOMICINSTANCE = new AtomicReference<MapperPayrollCategory>();

  public static MapperPayrollCategory getInstance() {
    MapperPayrollCategory mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperPayrollCategory();
      // Losing the race means another thread stored its mapper first; returning that one keeps a
      // single instance in use by all callers.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Provides a PayrollCategoryId instance based on the key fields of a PayrollCategory instance.
  */
  public PayrollCategoryId createModelId(PayrollCategory argDto) throws Exception {
    // Only two key fields; description, sort order and the other settings are not part of the id.
    PayrollCategoryId id = new PayrollCategoryId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setPayrollCategory(argDto.getPayrollCategory());
    return id;
  }

  /** Implementation of convenience method to convert a PayrollCategory dto to an IPayrollCategory model.  No model or model id are provided as input. */
  public IPayrollCategory dtoToModel(PayrollCategory argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /** Implementation of convenience method to convert a PayrollCategory dto to an IPayrollCategory model.  An existing model and model id may be provided as input. */
  public IPayrollCategory dtoToModel(PayrollCategory argDto, IPayrollCategory argModel, PayrollCategoryId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IPayrollCategory dtoToModelImpl(PayrollCategory argDto, IPayrollCategory argModel, PayrollCategoryId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // Uses the supplied id when present; otherwise derives it, which needs the non-null dto
    // checked above.
    PayrollCategoryId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
        // Procured only when the caller passes no model; a supplied model is updated in place and
        // returned.
        argModel = procureModel(modelId, IPayrollCategory.class);
    }
    // Comes first so the field copies below overwrite whatever the base step may set on the same
    // fields.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // Throws ClassCastException unless the model implements IDataModelImpl; values are set on its
    // DAO.
    PayrollCategoryDAO theDao = ((IDataModelImpl<PayrollCategoryDAO>)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setPayrollCategory(argDto.getPayrollCategory());
    theDao.setDescription(argDto.getDescription());
    theDao.setSortOrder(argDto.getSortOrder());
    theDao.setIncludeInOverTime(argDto.getIncludeInOverTime());
    theDao.setWorkingCategory(argDto.getWorkingCategory());
    theDao.setPayCode(argDto.getPayCode());


    // Index the existing property models by id so they can be reused for matching dto properties.
    Map<PayrollCategoryPropertyId, IPayrollCategoryProperty> mapOfPayrollCategoryPropertyModelsById =
        argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> PayrollCategoryPropertyId.class.cast(e.getObjectId())
                , e -> e));

    // Emptied only once the index above holds the old models. Example: one existing property X and
    // a dto listing X, Y and Z; X's model is reused and updated, Y and Z are procured new, and all
    // three are added back. Duplicate ids among existing properties make toMap throw
    // IllegalStateException.
    argModel.getProperties().clear();
      for(PayrollCategoryProperty dtoPayrollCategoryProperty: argDto.getProperties()){
        MapperPayrollCategoryProperty mapperPayrollCategoryProperty = MapperPayrollCategoryProperty.getInstance();
        PayrollCategoryPropertyId relModelId = mapperPayrollCategoryProperty.createModelId(dtoPayrollCategoryProperty);
        IPayrollCategoryProperty modelPayrollCategoryProperty =
            mapperPayrollCategoryProperty.dtoToModel(dtoPayrollCategoryProperty, mapOfPayrollCategoryPropertyModelsById.get(relModelId), relModelId);
        argModel.addPayrollCategoryProperty(modelPayrollCategoryProperty);
    }
    return argModel;
  }

  /** Implementation of convenience method to convert an IPayrollCategory model to a PayrollCategory dto.  No dto is provided as input. */
  public PayrollCategory modelToDto(IPayrollCategory argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }


  /**
   * Null model in, null out; modelToDto gives no dto, so a new PayrollCategory is created each
   * time.
   */
  protected PayrollCategory modelToDtoImpl(IPayrollCategory argModel, PayrollCategory argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new PayrollCategory();
    }
    super.modelToDtoImpl(argModel, argDto);
    PayrollCategoryDAO theDao = ((IDataModelImpl<PayrollCategoryDAO>)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPayrollCategory(theDao.getPayrollCategory());
    argDto.setDescription(theDao.getDescription());
    argDto.setSortOrder(theDao.getSortOrder());
    argDto.setIncludeInOverTime(theDao.getIncludeInOverTime());
    argDto.setWorkingCategory(theDao.getWorkingCategory());
    argDto.setPayCode(theDao.getPayCode());
    // Fresh list on every call, one dto per model property, in the order getProperties yields
    // them.
    List<PayrollCategoryProperty> listPayrollCategoryProperty = new ArrayList<>();
    for (IPayrollCategoryProperty modelPayrollCategoryProperty: argModel.getProperties()) {
      listPayrollCategoryProperty.add(MapperPayrollCategoryProperty.getInstance().modelToDto(modelPayrollCategoryProperty));
    }
    argDto.setProperties(listPayrollCategoryProperty);

    return argDto;
  }
}
