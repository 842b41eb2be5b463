/*
 * Converts one substitute-item property between its DTO and its data model; it has no children.
 * dtoToModelImpl picks or builds the key, obtains a model when none is given, and copies the key,
 * type and value fields into the model's DAO. modelToDtoImpl copies the same fields back into a
 * new or given DTO. MapperSubstituteItems calls it once per property, passing an existing child
 * model when it finds one and a precomputed id.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.itm.SubstituteItemsProperty;
import dtv.xst.dao.itm.SubstituteItemsPropertyId;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSubstituteItemsProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperSubstituteItemsProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy shared instance: if two threads race, the one whose compareAndSet fails discards its
   * mapper and returns the stored one.
   */
  public static MapperSubstituteItemsProperty getInstance() {
    MapperSubstituteItemsProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperSubstituteItemsProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is the parent's five key fields plus the property code, so two properties of the same
   * substitute item differ only by property code.
   */
  public SubstituteItemsPropertyId createModelId(SubstituteItemsProperty argDto) throws Exception {
    SubstituteItemsPropertyId id = new dtv.xst.dao.itm.SubstituteItemsPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setPrimaryItemId(argDto.getPrimaryItemId());
    id.setSubstituteItemId(argDto.getSubstituteItemId());
    id.setLevelCode(argDto.getLevelCode());
    id.setLevelValue(argDto.getLevelValue());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public dtv.xst.dao.itm.ISubstituteItemsProperty dtoToModel(SubstituteItemsProperty argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.itm.ISubstituteItemsProperty dtoToModel(SubstituteItemsProperty argDto,
      dtv.xst.dao.itm.ISubstituteItemsProperty argModel,
      dtv.xst.dao.itm.SubstituteItemsPropertyId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected dtv.xst.dao.itm.ISubstituteItemsProperty dtoToModelImpl(SubstituteItemsProperty argDto,
      dtv.xst.dao.itm.ISubstituteItemsProperty argModel,
      dtv.xst.dao.itm.SubstituteItemsPropertyId argModelId)
      throws Exception {

    // Returns before any id or model is made, so a null DTO never leads to a model being procured.
    if (argDto == null) {
      return null;
    }

    // When argModelId is given, as the parent mapper always does, createModelId is skipped. The
    // DAO key fields are still taken from the DTO.
    dtv.xst.dao.itm.SubstituteItemsPropertyId modelId = argModelId != null ? argModelId
        : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, dtv.xst.dao.itm.ISubstituteItemsProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // Requires a model that implements IDataModelImpl and whose DAO is a
    // SubstituteItemsPropertyDAO; otherwise the casts throw.
    dtv.xst.dao.itm.impl.SubstituteItemsPropertyDAO theDao = (dtv.xst.dao.itm.impl.SubstituteItemsPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setPrimaryItemId(argDto.getPrimaryItemId());
    theDao.setSubstituteItemId(argDto.getSubstituteItemId());
    theDao.setLevelCode(argDto.getLevelCode());
    theDao.setLevelValue(argDto.getLevelValue());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value fields are set on every call with no null check, whatever the
    // type says.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public SubstituteItemsProperty modelToDto(dtv.xst.dao.itm.ISubstituteItemsProperty argModel)
      throws Exception {

    return modelToDtoImpl(argModel, null);
  }

  protected SubstituteItemsProperty modelToDtoImpl(
      dtv.xst.dao.itm.ISubstituteItemsProperty argModel, SubstituteItemsProperty argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }

    // With no DTO given, a new one is filled and returned; a given DTO has its fields overwritten
    // in place.
    if (argDto == null) {
      argDto = new SubstituteItemsProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    dtv.xst.dao.itm.impl.SubstituteItemsPropertyDAO theDao = (dtv.xst.dao.itm.impl.SubstituteItemsPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPrimaryItemId(theDao.getPrimaryItemId());
    argDto.setSubstituteItemId(theDao.getSubstituteItemId());
    argDto.setLevelCode(theDao.getLevelCode());
    argDto.setLevelValue(theDao.getLevelValue());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
