/*
 * Maps employee store assignments, together with their child store properties, between the clean
 * DTO and the persistence model. A four-part key (organization, retail location, employee and
 * assignment sequence) identifies the record, and begin and end dates plus a temporary-assignment
 * flag are copied alongside it. On the way to the model, child properties are rebuilt from the DTO
 * through MapperEmployeeStoreProperty, reusing any existing child model whose id matches. On the
 * way back, every child model is converted to a DTO, and a fresh list replaces the DTO's
 * properties.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeStore;
import dtv.xst.cleandto.hrs.EmployeeStoreProperty;
import dtv.xst.dao.hrs.EmployeeStoreId;
import dtv.xst.dao.hrs.EmployeeStorePropertyId;
import dtv.xst.dao.hrs.IEmployeeStore;
import dtv.xst.dao.hrs.IEmployeeStoreProperty;
import dtv.xst.dao.hrs.impl.EmployeeStoreDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployeeStore extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperEmployeeStore> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperEmployeeStore getInstance() {
    MapperEmployeeStore mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperEmployeeStore();
      // A thread that loses the compareAndSet race returns the stored mapper instead of its own,
      // so all callers share one instance.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) { return ATOMICINSTANCE
          .get(); }
    }
    return mapper;
  }

  public EmployeeStoreId createModelId(EmployeeStore argDto) throws Exception {
    EmployeeStoreId id = new EmployeeStoreId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setEmployeeId(argDto.getEmployeeId());
    id.setEmployeeStoreSequence(argDto.getEmployeeStoreSequence());
    return id;
  }

  public IEmployeeStore dtoToModel(EmployeeStore argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IEmployeeStore dtoToModel(EmployeeStore argDto, IEmployeeStore argModel, EmployeeStoreId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  protected IEmployeeStore dtoToModelImpl(EmployeeStore argDto, IEmployeeStore argModel, EmployeeStoreId argModelId) throws Exception {
    if (argDto == null) { return null; }
    // Uses the caller's id when given; otherwise one is derived from the DTO's four key fields.
    EmployeeStoreId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) { argModel = procureModel(modelId, IEmployeeStore.class); }
    super.dtoToModelImpl(argDto, argModel, modelId);

    EmployeeStoreDAO theDao = (EmployeeStoreDAO) ((IDataModelImpl) argModel).getDAO();


    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setEmployeeId(argDto.getEmployeeId());
    theDao.setEmployeeStoreSequence(argDto.getEmployeeStoreSequence());
    theDao.setBeginDate(argDto.getBeginDate());
    theDao.setEndDate(argDto.getEndDate());
    theDao.setTemporaryAssignment(argDto.getTemporaryAssignment());

    // Keep existing property models so they can be reused for matching ids
    Map<EmployeeStorePropertyId, IEmployeeStoreProperty> mapOfEmployeeStorePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e->(EmployeeStorePropertyId)e.getObjectId(), e->e));
    // The list returned by getProperties is cleared only after the map is built, so matching
    // models can still be looked up by id in the loop below.
    argModel.getProperties().clear();
    for (EmployeeStoreProperty dtoEmployeeStoreProperty : argDto.getProperties()) {
      MapperEmployeeStoreProperty mapperEmployeeStoreProperty = MapperEmployeeStoreProperty.getInstance();
      // The child id comes from the child DTO's own five key fields, and a match needs all five to
      // equal an existing model's id. For example, the same organization, location, employee and
      // sequence with a different property code finds nothing.
      EmployeeStorePropertyId relModelId = mapperEmployeeStoreProperty.createModelId(dtoEmployeeStoreProperty);
      // A miss returns null from the map, so the child mapper procures a new model. The
      // already-built id is passed in so it is not derived a second time.
      IEmployeeStoreProperty modelEmployeeStoreProperty = mapperEmployeeStoreProperty
          .dtoToModel(dtoEmployeeStoreProperty, mapOfEmployeeStorePropertyModelsById.get(relModelId), relModelId);
      argModel.addEmployeeStoreProperty(modelEmployeeStoreProperty);
    }

    return argModel;
  }

  public EmployeeStore modelToDto(IEmployeeStore argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected EmployeeStore modelToDtoImpl(IEmployeeStore argModel, EmployeeStore argDto) throws Exception {
    if (argModel == null) { return null; }
    if (argDto == null) { argDto = new EmployeeStore(); }
    super.modelToDtoImpl(argModel, argDto);

    EmployeeStoreDAO theDao = (EmployeeStoreDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setEmployeeId(theDao.getEmployeeId());
    argDto.setEmployeeStoreSequence(theDao.getEmployeeStoreSequence());
    argDto.setBeginDate(theDao.getBeginDate());
    argDto.setEndDate(theDao.getEndDate());
    argDto.setTemporaryAssignment(theDao.getTemporaryAssignment());

    // A fresh list is built on each call, so the properties of a supplied DTO are replaced rather
    // than merged. A model with no properties yields an empty list.
    List<EmployeeStoreProperty> listEmployeeStoreProperty = new ArrayList<>();
    for (IEmployeeStoreProperty modelEmployeeStoreProperty : argModel.getProperties()) {
      listEmployeeStoreProperty.add(MapperEmployeeStoreProperty.getInstance().modelToDto(modelEmployeeStoreProperty));
    }
    argDto.setProperties(listEmployeeStoreProperty);

    return argDto;
  }

}
