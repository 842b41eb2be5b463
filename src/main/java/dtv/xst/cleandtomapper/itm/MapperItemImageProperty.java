/*
 * Converts single item image properties between the clean DTO and the persistence model.
 * dtoToModel keys the property by its image key plus property code and procures a model if none is
 * given. It then runs the base mapping and copies all fields onto the DAO, and modelToDto copies
 * them back. MapperItemImage calls this mapper once per child, supplying a precomputed id and any
 * existing model.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemImageProperty;
import dtv.xst.dao.itm.IItemImageProperty;
import dtv.xst.dao.itm.ItemImagePropertyId;
import dtv.xst.dao.itm.impl.ItemImagePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemImageProperty extends AbstractCleanDTOMapper {
  /**
   * Shared mapper slot, set once by compareAndSet.
   */
  private static AtomicReference<MapperItemImageProperty> ATOMICINSTANCE = new AtomicReference<MapperItemImageProperty>();

  /**
   * A thread that loses the compareAndSet race discards its own instance and returns the stored
   * one, so every caller shares one mapper.
   */
  public static MapperItemImageProperty getInstance() {
    MapperItemImageProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperItemImageProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * Type and the string, date and decimal values are outside the key, so changing a value updates
   * the same model.
   */
  public ItemImagePropertyId createModelId(ItemImageProperty argDto) throws Exception {
    ItemImagePropertyId id = new ItemImagePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setItemId(argDto.getItemId());
    id.setFeatureId(argDto.getFeatureId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IItemImageProperty dtoToModel(ItemImageProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IItemImageProperty dtoToModel(ItemImageProperty argDto, IItemImageProperty argModel, ItemImagePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO yields null. When a model and id are both supplied, neither createModelId nor
   * procureModel runs.
   */
  protected IItemImageProperty dtoToModelImpl(ItemImageProperty argDto, IItemImageProperty argModel, ItemImagePropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    ItemImagePropertyId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    } else {
      modelId = createModelId(argDto);
    }

    if (argModel == null) {
      argModel = procureModel(modelId, IItemImageProperty.class);
    }

    // The base mapping runs first; the setters below take precedence on any shared DAO field.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl backed by an ItemImagePropertyDAO, or this cast throws
    // ClassCastException.
    ItemImagePropertyDAO theDao = (ItemImagePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setItemId(argDto.getItemId());
    theDao.setFeatureId(argDto.getFeatureId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  public ItemImageProperty modelToDto(IItemImageProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model yields null; an existing DTO is filled in place.
   */
  protected ItemImageProperty modelToDtoImpl(IItemImageProperty argModel, ItemImageProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ItemImageProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    ItemImagePropertyDAO theDao = (ItemImagePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setItemId(theDao.getItemId());
    argDto.setFeatureId(theDao.getFeatureId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
}
