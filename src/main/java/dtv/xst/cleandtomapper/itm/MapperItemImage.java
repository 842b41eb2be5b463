/*
 * Converts item images, together with their owned property lists, between clean DTOs and
 * persistence models. Parent fields go straight onto the model's DAO, and each child property goes
 * through MapperItemImageProperty. Existing children are matched by key so they can be updated
 * instead of recreated. modelToDto copies the DAO fields back and rebuilds the DTO's property list
 * through the same child mapper.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemImage;
import dtv.xst.cleandto.itm.ItemImageProperty;
import dtv.xst.dao.itm.IItemImage;
import dtv.xst.dao.itm.IItemImageProperty;
import dtv.xst.dao.itm.ItemImageId;
import dtv.xst.dao.itm.ItemImagePropertyId;
import dtv.xst.dao.itm.impl.ItemImageDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemImage extends AbstractCleanDTOMapper {
  /**
   * Shared mapper slot, filled by the first successful compareAndSet.
   */
  private static AtomicReference<MapperItemImage> ATOMICINSTANCE = new AtomicReference<MapperItemImage>();

  /**
   * Lazy creation without locking. A thread that loses the race returns the instance stored by the
   * winner.
   */
  public static MapperItemImage getInstance() {
    MapperItemImage mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperItemImage();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * The key is organization, item id and feature id. The child property key adds a property code
   * to these three, and that is what ties each property to its image.
   */
  public ItemImageId createModelId(ItemImage argDto) throws Exception {
    ItemImageId id = new ItemImageId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setItemId(argDto.getItemId());
    id.setFeatureId(argDto.getFeatureId());
    return id;
  }

  public IItemImage dtoToModel(ItemImage argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IItemImage dtoToModel(ItemImage argDto, IItemImage argModel, ItemImageId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO yields null. An explicit id overrides the DTO-derived one only for procurement; the
   * DAO key fields below still come from the DTO.
   */
  protected IItemImage dtoToModelImpl(ItemImage argDto, IItemImage argModel, ItemImageId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    ItemImageId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    } else {
      modelId = createModelId(argDto);
    }

    if (argModel == null) {
      argModel = procureModel(modelId, IItemImage.class);
    }

    // The base mapping runs first, so the explicit setters below overwrite any DAO fields it also
    // wrote.
    super.dtoToModelImpl(argDto, argModel, modelId);

    ItemImageDAO theDao = (ItemImageDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setItemId(argDto.getItemId());
    theDao.setFeatureId(argDto.getFeatureId());
    theDao.setOrgCode(argDto.getOrgCode());
    theDao.setOrgValue(argDto.getOrgValue());
    theDao.setImageUrl(argDto.getImageUrl());

    // Must be built before the list is cleared, because the lookup is what lets a DTO property
    // reuse the existing child with the same id. Collectors.toMap throws IllegalStateException if
    // two current children share an id.
    Map<ItemImagePropertyId, IItemImageProperty> mapOfItemImagePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ItemImagePropertyId) e.getObjectId(), e -> e));

    // Children with no matching DTO property are not added back and so disappear from the model.
    // argDto.getProperties() must not be null or the loop throws NullPointerException.
    argModel.getProperties().clear();
    for (ItemImageProperty dtoItemImageProperty : argDto.getProperties()) {
      MapperItemImageProperty mapperItemImageProperty = MapperItemImageProperty.getInstance();
      ItemImagePropertyId relModelId = mapperItemImageProperty.createModelId(dtoItemImageProperty);
      // Example: a DTO property with code ALT for organization 1, item 42 and feature F builds the
      // id (1, 42, F, ALT). A current child with that id is updated in place; otherwise null is
      // passed and the child mapper procures a new model.
      IItemImageProperty modelItemImageProperty = mapperItemImageProperty.dtoToModel(dtoItemImageProperty, mapOfItemImagePropertyModelsById.get(relModelId), relModelId);
      argModel.addItemImageProperty(modelItemImageProperty);
    }

    return argModel;
  }

  public ItemImage modelToDto(IItemImage argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model yields null; an existing DTO is filled in place.
   */
  protected ItemImage modelToDtoImpl(IItemImage argModel, ItemImage argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ItemImage();
    }

    super.modelToDtoImpl(argModel, argDto);

    ItemImageDAO theDao = (ItemImageDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setItemId(theDao.getItemId());
    argDto.setFeatureId(theDao.getFeatureId());
    argDto.setOrgCode(theDao.getOrgCode());
    argDto.setOrgValue(theDao.getOrgValue());
    argDto.setImageUrl(theDao.getImageUrl());

    // The DTO always gets a new list, empty rather than null when the model has no properties, and
    // in the model's iteration order.
    List<ItemImageProperty> listItemImageProperty = new ArrayList<ItemImageProperty>();
    for (IItemImageProperty modelItemImageProperty : argModel.getProperties()) {
      listItemImageProperty.add(MapperItemImageProperty.getInstance().modelToDto(modelItemImageProperty));
    }
    argDto.setProperties(listItemImageProperty);

    return argDto;
  }
}
