/*
 * Converts item dimension values, together with the property lists they own, between clean DTOs
 * and persistence models. Parent fields are copied directly onto the model's DAO. Each child
 * property is handed to MapperItemDimensionValueProperty, which keys it and maps it onto either a
 * reused or a newly procured child model. modelToDto copies the DAO fields back and rebuilds the
 * DTO's property list through the same child mapper, reached through its shared instance.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemDimensionValue;
import dtv.xst.cleandto.itm.ItemDimensionValueProperty;
import dtv.xst.dao.itm.IItemDimensionValue;
import dtv.xst.dao.itm.IItemDimensionValueProperty;
import dtv.xst.dao.itm.ItemDimensionValueId;
import dtv.xst.dao.itm.ItemDimensionValuePropertyId;
import dtv.xst.dao.itm.impl.ItemDimensionValueDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemDimensionValue extends AbstractCleanDTOMapper {
  /**
   * Shared mapper slot, filled on the first successful compareAndSet in getInstance.
   */
  private static AtomicReference<MapperItemDimensionValue> ATOMICINSTANCE = new AtomicReference<MapperItemDimensionValue>();

  /**
   * Lazy creation without locking. Racing threads may each build a mapper, but only the first
   * compareAndSet is kept and the others return that one.
   */
  public static MapperItemDimensionValue getInstance() {
    MapperItemDimensionValue mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperItemDimensionValue();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * Four-part key. The child property key adds a property code to these same four fields, which is
   * how each child lines up under its value.
   */
  public ItemDimensionValueId createModelId(ItemDimensionValue argDto) throws Exception {
    ItemDimensionValueId id = new ItemDimensionValueId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setDimensionSystem(argDto.getDimensionSystem());
    id.setDimension(argDto.getDimension());
    id.setDimensionValue(argDto.getDimensionValue());
    return id;
  }

  public IItemDimensionValue dtoToModel(ItemDimensionValue argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IItemDimensionValue dtoToModel(ItemDimensionValue argDto, IItemDimensionValue argModel, ItemDimensionValueId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO yields null. An explicit id overrides the DTO-derived one only for procuring the
   * model; the DAO key fields still come from the DTO.
   */
  protected IItemDimensionValue dtoToModelImpl(ItemDimensionValue argDto, IItemDimensionValue argModel, ItemDimensionValueId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    ItemDimensionValueId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    } else {
      modelId = createModelId(argDto);
    }

    if (argModel == null) {
      argModel = procureModel(modelId, IItemDimensionValue.class);
    }

    // The base mapping runs before the field setters, so these setters win on any DAO field both
    // of them write.
    super.dtoToModelImpl(argDto, argModel, modelId);

    ItemDimensionValueDAO theDao = (ItemDimensionValueDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setDimensionSystem(argDto.getDimensionSystem());
    theDao.setDimension(argDto.getDimension());
    theDao.setDimensionValue(argDto.getDimensionValue());
    theDao.setOrgCode(argDto.getOrgCode());
    theDao.setOrgValue(argDto.getOrgValue());
    theDao.setSortOrder(argDto.getSortOrder());
    theDao.setDescription(argDto.getDescription());

    // Indexes the model's current children by object id before the list is cleared, so a DTO
    // property whose key matches an existing child updates that child instead of procuring a new
    // one. Collectors.toMap throws IllegalStateException if two current children share an id.
    Map<ItemDimensionValuePropertyId, IItemDimensionValueProperty> mapOfItemDimensionValuePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ItemDimensionValuePropertyId) e.getObjectId(), e -> e));

    // Children with no matching DTO property are not added back, so they drop out of the model.
    // The loop makes one add per DTO property, in DTO order, and argDto.getProperties() must not
    // be null or it throws NullPointerException.
    argModel.getProperties().clear();
    for (ItemDimensionValueProperty dtoItemDimensionValueProperty : argDto.getProperties()) {
      MapperItemDimensionValueProperty mapperItemDimensionValueProperty = MapperItemDimensionValueProperty.getInstance();
      ItemDimensionValuePropertyId relModelId = mapperItemDimensionValueProperty.createModelId(dtoItemDimensionValueProperty);
      // Example: a DTO property with code COLOR under organization 1 builds the id (1, system,
      // dimension, value, COLOR). If the index holds a child under that id, the child is passed in
      // and updated; otherwise null is passed and the child mapper procures one.
      IItemDimensionValueProperty modelItemDimensionValueProperty = mapperItemDimensionValueProperty.dtoToModel(dtoItemDimensionValueProperty, mapOfItemDimensionValuePropertyModelsById.get(relModelId), relModelId);
      argModel.addItemDimensionValueProperty(modelItemDimensionValueProperty);
    }

    return argModel;
  }

  public ItemDimensionValue modelToDto(IItemDimensionValue argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model yields null; an existing DTO is filled in place.
   */
  protected ItemDimensionValue modelToDtoImpl(IItemDimensionValue argModel, ItemDimensionValue argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ItemDimensionValue();
    }

    super.modelToDtoImpl(argModel, argDto);

    ItemDimensionValueDAO theDao = (ItemDimensionValueDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setDimensionSystem(theDao.getDimensionSystem());
    argDto.setDimension(theDao.getDimension());
    argDto.setDimensionValue(theDao.getDimensionValue());
    argDto.setOrgCode(theDao.getOrgCode());
    argDto.setOrgValue(theDao.getOrgValue());
    argDto.setSortOrder(theDao.getSortOrder());
    argDto.setDescription(theDao.getDescription());

    // The DTO always receives a fresh list, in the model's iteration order. The list is empty
    // rather than null when the model has no properties, and a null child would be carried over as
    // a null entry.
    List<ItemDimensionValueProperty> listItemDimensionValueProperty = new ArrayList<ItemDimensionValueProperty>();
    for (IItemDimensionValueProperty modelItemDimensionValueProperty : argModel.getProperties()) {
      listItemDimensionValueProperty.add(MapperItemDimensionValueProperty.getInstance().modelToDto(modelItemDimensionValueProperty));
    }
    argDto.setProperties(listItemDimensionValueProperty);

    return argDto;
  }
}
