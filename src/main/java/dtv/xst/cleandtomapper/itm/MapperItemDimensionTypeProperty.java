/*
 * Converts item dimension type property records between the clean DTO and the persistence model,
 * in both directions. dtoToModel builds a four-part key from the DTO and gets a model through
 * procureModel when none is supplied. It then runs the base mapping and copies every field onto
 * the model's DAO. modelToDto reads the same fields back into a DTO, and getInstance hands out one
 * shared mapper for both directions.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemDimensionTypeProperty;
import dtv.xst.dao.itm.IItemDimensionTypeProperty;
import dtv.xst.dao.itm.ItemDimensionTypePropertyId;
import dtv.xst.dao.itm.impl.ItemDimensionTypePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemDimensionTypeProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the shared mapper; it starts empty and is set by the first successful compareAndSet in
   * getInstance.
   */
  private static AtomicReference<MapperItemDimensionTypeProperty> ATOMICINSTANCE = new AtomicReference<MapperItemDimensionTypeProperty>();

  /**
   * Creates the mapper lazily without locking. If two threads race, both may construct one, but
   * only the first compareAndSet stores it; the loser drops its own and returns the stored
   * instance, so all callers get the same object.
   */
  public static MapperItemDimensionTypeProperty getInstance() {
    MapperItemDimensionTypeProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperItemDimensionTypeProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * The key is organization, dimension system, dimension and property code. Type and the string,
   * date and decimal values are not part of it, so two DTOs that differ only in their values
   * resolve to the same model.
   */
  public ItemDimensionTypePropertyId createModelId(ItemDimensionTypeProperty argDto) throws Exception {
    ItemDimensionTypePropertyId id = new ItemDimensionTypePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setDimensionSystem(argDto.getDimensionSystem());
    id.setDimension(argDto.getDimension());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IItemDimensionTypeProperty dtoToModel(ItemDimensionTypeProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IItemDimensionTypeProperty dtoToModel(ItemDimensionTypeProperty argDto, IItemDimensionTypeProperty argModel, ItemDimensionTypePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO yields null. A caller-supplied id takes precedence over the DTO-derived one but
   * only decides which model is procured; the DAO key fields below are still copied from the DTO.
   */
  protected IItemDimensionTypeProperty dtoToModelImpl(ItemDimensionTypeProperty argDto, IItemDimensionTypeProperty argModel, ItemDimensionTypePropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    ItemDimensionTypePropertyId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    } else {
      modelId = createModelId(argDto);
    }

    if (argModel == null) {
      argModel = procureModel(modelId, IItemDimensionTypeProperty.class);
    }

    // The base mapping runs first, so the explicit setters below overwrite anything it wrote to
    // the same DAO fields.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl backed by an ItemDimensionTypePropertyDAO; any other
    // model fails here with ClassCastException.
    ItemDimensionTypePropertyDAO theDao = (ItemDimensionTypePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setDimensionSystem(argDto.getDimensionSystem());
    theDao.setDimension(argDto.getDimension());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  public ItemDimensionTypeProperty modelToDto(IItemDimensionTypeProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model yields null. Passing an existing DTO fills it in place instead of allocating a
   * new one.
   */
  protected ItemDimensionTypeProperty modelToDtoImpl(IItemDimensionTypeProperty argModel, ItemDimensionTypeProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ItemDimensionTypeProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    ItemDimensionTypePropertyDAO theDao = (ItemDimensionTypePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setDimensionSystem(theDao.getDimensionSystem());
    argDto.setDimension(theDao.getDimension());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
}
