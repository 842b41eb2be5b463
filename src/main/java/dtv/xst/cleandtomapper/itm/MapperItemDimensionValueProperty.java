/*
 * Converts single item dimension value properties between the clean DTO and the persistence model.
 * dtoToModel derives a five-part key and procures a model when none is given. It then runs the
 * base mapping and copies all fields onto the DAO, and modelToDto copies them back.
 * MapperItemDimensionValue calls this mapper for each child, passing both a possibly reused model
 * and a precomputed id.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemDimensionValueProperty;
import dtv.xst.dao.itm.IItemDimensionValueProperty;
import dtv.xst.dao.itm.ItemDimensionValuePropertyId;
import dtv.xst.dao.itm.impl.ItemDimensionValuePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemDimensionValueProperty extends AbstractCleanDTOMapper {
  /**
   * Shared mapper slot, set once by the first successful compareAndSet.
   */
  private static AtomicReference<MapperItemDimensionValueProperty> ATOMICINSTANCE = new AtomicReference<MapperItemDimensionValueProperty>();

  /**
   * Lock-free lazy creation. A thread that loses the compareAndSet race discards its instance and
   * returns the stored one.
   */
  public static MapperItemDimensionValueProperty getInstance() {
    MapperItemDimensionValueProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperItemDimensionValueProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * The key is organization, dimension system, dimension, dimension value and property code. Type
   * and the three value fields stay outside it, so changing a value updates the same model rather
   * than keying a new one.
   */
  public ItemDimensionValuePropertyId createModelId(ItemDimensionValueProperty argDto) throws Exception {
    ItemDimensionValuePropertyId id = new ItemDimensionValuePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setDimensionSystem(argDto.getDimensionSystem());
    id.setDimension(argDto.getDimension());
    id.setDimensionValue(argDto.getDimensionValue());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IItemDimensionValueProperty dtoToModel(ItemDimensionValueProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IItemDimensionValueProperty dtoToModel(ItemDimensionValueProperty argDto, IItemDimensionValueProperty argModel, ItemDimensionValuePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO yields null. When the parent mapper supplies both the model and the id, neither
   * createModelId nor procureModel runs here.
   */
  protected IItemDimensionValueProperty dtoToModelImpl(ItemDimensionValueProperty argDto, IItemDimensionValueProperty argModel, ItemDimensionValuePropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    ItemDimensionValuePropertyId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    } else {
      modelId = createModelId(argDto);
    }

    if (argModel == null) {
      argModel = procureModel(modelId, IItemDimensionValueProperty.class);
    }

    // The base mapping runs first, so the setters below overwrite anything it set on the same DAO
    // fields.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl whose DAO is an ItemDimensionValuePropertyDAO, or this
    // cast throws ClassCastException.
    ItemDimensionValuePropertyDAO theDao = (ItemDimensionValuePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setDimensionSystem(argDto.getDimensionSystem());
    theDao.setDimension(argDto.getDimension());
    theDao.setDimensionValue(argDto.getDimensionValue());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  public ItemDimensionValueProperty modelToDto(IItemDimensionValueProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model yields null, and the parent mapper adds that null to its list unchanged. An
   * existing DTO is filled in place.
   */
  protected ItemDimensionValueProperty modelToDtoImpl(IItemDimensionValueProperty argModel, ItemDimensionValueProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ItemDimensionValueProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    ItemDimensionValuePropertyDAO theDao = (ItemDimensionValuePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setDimensionSystem(theDao.getDimensionSystem());
    argDto.setDimension(theDao.getDimension());
    argDto.setDimensionValue(theDao.getDimensionValue());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
}
