/*
 * Converts a substitute-item DTO to its data model and back, including its list of property
 * children. dtoToModelImpl settles a key and a model, copies the scalar fields into the model's
 * DAO, then rebuilds the property list, reusing any child model whose id matches. Each child goes
 * through MapperSubstituteItemsProperty. modelToDtoImpl does the reverse: it reads the DAO and
 * converts every child into a new list.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.itm.SubstituteItems;
import dtv.xst.dao.itm.SubstituteItemsId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSubstituteItems extends AbstractCleanDTOMapper {

  /**
   * Holds the lazily created shared mapper; it starts empty and getInstance sets it once.
   */
  private static AtomicReference<MapperSubstituteItems> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * If two threads find the slot empty at once, both build a mapper but only the first
   * compareAndSet wins. The loser drops its own mapper and returns the winner's, so every caller
   * gets the same instance.
   */
  public static MapperSubstituteItems getInstance() {
    MapperSubstituteItems mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperSubstituteItems();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is the five fields organization, primary item, substitute item, level code and level
   * value. The datetimes and external fields are not part of it.
   */
  public SubstituteItemsId createModelId(SubstituteItems argDto) throws Exception {
    SubstituteItemsId id = new dtv.xst.dao.itm.SubstituteItemsId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setPrimaryItemId(argDto.getPrimaryItemId());
    id.setSubstituteItemId(argDto.getSubstituteItemId());
    id.setLevelCode(argDto.getLevelCode());
    id.setLevelValue(argDto.getLevelValue());
    return id;
  }

  public dtv.xst.dao.itm.ISubstituteItems dtoToModel(SubstituteItems argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.itm.ISubstituteItems dtoToModel(SubstituteItems argDto,
      dtv.xst.dao.itm.ISubstituteItems argModel, dtv.xst.dao.itm.SubstituteItemsId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected dtv.xst.dao.itm.ISubstituteItems dtoToModelImpl(SubstituteItems argDto,
      dtv.xst.dao.itm.ISubstituteItems argModel, dtv.xst.dao.itm.SubstituteItemsId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }

    // A caller-supplied id is used as is; otherwise one is built from the DTO. The DAO key fields
    // below are still written from the DTO, not from this id.
    dtv.xst.dao.itm.SubstituteItemsId modelId = argModelId != null ? argModelId : createModelId(
        argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, dtv.xst.dao.itm.ISubstituteItems.class);
    }

    // Runs before the field copies below, so if it sets any of those fields, the DTO's values
    // replace them.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must implement IDataModelImpl and return a SubstituteItemsDAO, or these casts
    // throw ClassCastException.
    dtv.xst.dao.itm.impl.SubstituteItemsDAO theDao = (dtv.xst.dao.itm.impl.SubstituteItemsDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setPrimaryItemId(argDto.getPrimaryItemId());
    theDao.setSubstituteItemId(argDto.getSubstituteItemId());
    theDao.setLevelCode(argDto.getLevelCode());
    theDao.setLevelValue(argDto.getLevelValue());
    theDao.setBeginDatetime(argDto.getBeginDatetime());
    theDao.setEndDatetime(argDto.getEndDatetime());
    theDao.setExternalId(argDto.getExternalId());
    theDao.setExternalSystem(argDto.getExternalSystem());

    // Indexes the current children by id before the list is cleared, so they can be reused instead
    // of procured again. Collectors.toMap throws IllegalStateException if two children share an
    // id.
    Map<dtv.xst.dao.itm.SubstituteItemsPropertyId, dtv.xst.dao.itm.ISubstituteItemsProperty> mapOfSubstituteItemsPropertyModelsById = argModel.getProperties()
        .stream()
        .collect(Collectors
            .toMap(e -> (dtv.xst.dao.itm.SubstituteItemsPropertyId) e.getObjectId(),
                e -> e));

    // Children come back only for ids present in the DTO. With existing A and B and DTO properties
    // B and C, B's model is updated, C is procured, and A is left out.
    argModel.getProperties().clear();
    for (dtv.xst.cleandto.itm.SubstituteItemsProperty dtoSubstituteItemsProperty : argDto
        .getProperties()) {
      dtv.xst.cleandtomapper.itm.MapperSubstituteItemsProperty mapperSubstituteItemsProperty = dtv.xst.cleandtomapper.itm.MapperSubstituteItemsProperty.getInstance();
      // The id from createModelId serves as the lookup key and is passed on, so the child mapper
      // does not build it again. A missed lookup passes null, and a fresh model is procured.
      dtv.xst.dao.itm.SubstituteItemsPropertyId relModelId = mapperSubstituteItemsProperty
          .createModelId(dtoSubstituteItemsProperty);
      dtv.xst.dao.itm.ISubstituteItemsProperty modelSubstituteItemsProperty = mapperSubstituteItemsProperty
          .dtoToModel(dtoSubstituteItemsProperty,
              mapOfSubstituteItemsPropertyModelsById.get(relModelId), relModelId);
      argModel.addSubstituteItemsProperty(modelSubstituteItemsProperty);
    }

    return argModel;
  }

  public SubstituteItems modelToDto(dtv.xst.dao.itm.ISubstituteItems argModel)
      throws Exception {

    return modelToDtoImpl(argModel, null);
  }

  protected SubstituteItems modelToDtoImpl(dtv.xst.dao.itm.ISubstituteItems argModel,
      SubstituteItems argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new SubstituteItems();
    }

    super.modelToDtoImpl(argModel, argDto);

    dtv.xst.dao.itm.impl.SubstituteItemsDAO theDao = (dtv.xst.dao.itm.impl.SubstituteItemsDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPrimaryItemId(theDao.getPrimaryItemId());
    argDto.setSubstituteItemId(theDao.getSubstituteItemId());
    argDto.setLevelCode(theDao.getLevelCode());
    argDto.setLevelValue(theDao.getLevelValue());
    argDto.setBeginDatetime(theDao.getBeginDatetime());
    argDto.setEndDatetime(theDao.getEndDatetime());
    argDto.setExternalId(theDao.getExternalId());
    argDto.setExternalSystem(theDao.getExternalSystem());

    // A new list is built on every call and replaces the DTO's properties, so a model with no
    // children yields an empty list.
    List<dtv.xst.cleandto.itm.SubstituteItemsProperty> listSubstituteItemsProperty = new ArrayList<>();
    for (dtv.xst.dao.itm.ISubstituteItemsProperty modelSubstituteItemsProperty : argModel
        .getProperties()) {
      listSubstituteItemsProperty.add(
          dtv.xst.cleandtomapper.itm.MapperSubstituteItemsProperty.getInstance()
              .modelToDto(modelSubstituteItemsProperty));
    }
    argDto.setProperties(listSubstituteItemsProperty);

    return argDto;
  }
}
