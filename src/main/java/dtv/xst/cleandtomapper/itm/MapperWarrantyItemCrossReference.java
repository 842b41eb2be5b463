/*
 * Translates the record linking an item to a warranty item between the WarrantyItemCrossReference
 * DTO and its IWarrantyItemCrossReference model. The key is built from organization id, item id,
 * warranty type code and warranty item id, and a model is obtained for that key when none is
 * passed. The superclass then maps its part, and the key values plus org code, org value and sort
 * order are copied to the DAO. A nested warranty item, when present, is converted by
 * MapperWarrantyItem. Property children are rebuilt through
 * MapperWarrantyItemCrossReferenceProperty, reusing existing ones by id, and modelToDtoImpl walks
 * the same path in reverse.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyItem;
import dtv.xst.cleandto.itm.WarrantyItemCrossReference;
import dtv.xst.cleandto.itm.WarrantyItemCrossReferenceProperty;
import dtv.xst.dao.itm.IWarrantyItem;
import dtv.xst.dao.itm.IWarrantyItemCrossReference;
import dtv.xst.dao.itm.IWarrantyItemCrossReferenceProperty;
import dtv.xst.dao.itm.WarrantyItemCrossReferenceId;
import dtv.xst.dao.itm.WarrantyItemCrossReferencePropertyId;
import dtv.xst.dao.itm.impl.WarrantyItemCrossReferenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Extension of abstract implementation for a CleanDTO Mapper.
 * 
 */
public class MapperWarrantyItemCrossReference
    extends AbstractCleanDTOMapper {

  /**
   * Lazily filled singleton slot used by getInstance.
   */
  private static AtomicReference<MapperWarrantyItemCrossReference> ATOMICINSTANCE =
      new AtomicReference<MapperWarrantyItemCrossReference>();

  /**
   * Returns the default implementation of the mapper.
   */
  public static MapperWarrantyItemCrossReference getInstance() {
    MapperWarrantyItemCrossReference mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperWarrantyItemCrossReference();
      // Losing the compareAndSet race means another thread stored a mapper first, so that one is
      // returned and this new one discarded.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The id holds four values from the DTO. Org code, org value, sort order and the nested warranty
   * item are not part of it.
   */
  @SuppressWarnings({ "cast", "unchecked" })
  public WarrantyItemCrossReferenceId createModelId(WarrantyItemCrossReference argDto)
      throws Exception {
    WarrantyItemCrossReferenceId id = new WarrantyItemCrossReferenceId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setItemId(argDto.getItemId());
    id.setWarrantyTypeCode(argDto.getWarrantyTypeCode());
    id.setWarrantyItemId(argDto.getWarrantyItemId());
    return id;
  }

  public IWarrantyItemCrossReference dtoToModel(WarrantyItemCrossReference argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  @SuppressWarnings({ "cast", "unchecked" })
  public IWarrantyItemCrossReference dtoToModel(WarrantyItemCrossReference argDto,
      IWarrantyItemCrossReference argModel, WarrantyItemCrossReferenceId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  @SuppressWarnings({ "cast", "unchecked" })
  protected IWarrantyItemCrossReference dtoToModelImpl(WarrantyItemCrossReference argDto,
      IWarrantyItemCrossReference argModel, WarrantyItemCrossReferenceId argModelId)
      throws Exception {
    if (argDto == null) {
      return null;
    }

    // An explicit id overrides the DTO-derived key, so the model lookup can differ from the key
    // fields copied onto the DAO below.
    WarrantyItemCrossReferenceId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IWarrantyItemCrossReference.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl backed by a WarrantyItemCrossReferenceDAO, or the casts
    // throw ClassCastException.
    WarrantyItemCrossReferenceDAO theDao = (WarrantyItemCrossReferenceDAO) ((IDataModelImpl) argModel)
        .getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setItemId(argDto.getItemId());
    theDao.setWarrantyTypeCode(argDto.getWarrantyTypeCode());
    theDao.setWarrantyItemId(argDto.getWarrantyItemId());
    theDao.setOrgCode(argDto.getOrgCode());
    theDao.setOrgValue(argDto.getOrgValue());
    theDao.setSortOrder(argDto.getSortOrder());
    // The nested warranty item goes through the single-argument dtoToModel, so no existing model
    // is passed and MapperWarrantyItem obtains one from the item's own id. When the DTO has no
    // warranty item, the model's current link is left unchanged rather than cleared.
    WarrantyItem warrantyItem = argDto.getWarrantyItem();
    if (warrantyItem != null) {
      argModel.setWarrantyItem(MapperWarrantyItem.getInstance().dtoToModel(warrantyItem));
    }

    // Existing properties are indexed by object id before the clear; toMap throws
    // IllegalStateException if two of them share an id.
    Map<WarrantyItemCrossReferencePropertyId, IWarrantyItemCrossReferenceProperty> mapOfWarrantyItemCrossReferencePropertyModelsById =
        (Map) argModel.getProperties().stream().collect(
            Collectors.toMap(e -> (WarrantyItemCrossReferencePropertyId) e.getObjectId(), e -> e));
    // From here the model's property list is rebuilt from the DTO alone, so unmatched old
    // properties are dropped and DTO order is kept.
    argModel.getProperties().clear();
    for (WarrantyItemCrossReferenceProperty dtoWarrantyItemCrossReferenceProperty : argDto
        .getProperties()) {
      MapperWarrantyItemCrossReferenceProperty mapperWarrantyItemCrossReferenceProperty =
          MapperWarrantyItemCrossReferenceProperty.getInstance();
      // Each child id is derived from the DTO property. The map lookup supplies the old child or
      // null, in which case the child mapper obtains a new model.
      WarrantyItemCrossReferencePropertyId relModelId =
          mapperWarrantyItemCrossReferenceProperty.createModelId(
              dtoWarrantyItemCrossReferenceProperty);
      IWarrantyItemCrossReferenceProperty modelWarrantyItemCrossReferenceProperty =
          mapperWarrantyItemCrossReferenceProperty.dtoToModel(
              dtoWarrantyItemCrossReferenceProperty,
              mapOfWarrantyItemCrossReferencePropertyModelsById.get(
                  relModelId), relModelId);
      argModel.addWarrantyItemCrossReferenceProperty(modelWarrantyItemCrossReferenceProperty);
    }

    return argModel;
  }

  public WarrantyItemCrossReference modelToDto(IWarrantyItemCrossReference argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected WarrantyItemCrossReference modelToDtoImpl(IWarrantyItemCrossReference argModel,
      WarrantyItemCrossReference argDto)
      throws Exception {
    // A null model gives null; a supplied DTO is filled in place, otherwise a new one is created.
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new WarrantyItemCrossReference();
    }

    super.modelToDtoImpl(argModel, argDto);

    WarrantyItemCrossReferenceDAO theDao = (WarrantyItemCrossReferenceDAO) ((IDataModelImpl) argModel)
        .getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setItemId(theDao.getItemId());
    argDto.setWarrantyTypeCode(theDao.getWarrantyTypeCode());
    argDto.setWarrantyItemId(theDao.getWarrantyItemId());
    argDto.setOrgCode(theDao.getOrgCode());
    argDto.setOrgValue(theDao.getOrgValue());
    argDto.setSortOrder(theDao.getSortOrder());
    // A null warranty item on the model leaves the DTO's warranty item untouched, so the fresh DTO
    // created by modelToDto keeps its initial value.
    IWarrantyItem warrantyItem = argModel.getWarrantyItem();
    if (warrantyItem != null) {
      argDto.setWarrantyItem(MapperWarrantyItem.getInstance().modelToDto(warrantyItem));
    }
    // A new list replaces the DTO's property list, with each entry converted by the property
    // mapper in the model's iteration order.
    List<WarrantyItemCrossReferenceProperty> listWarrantyItemCrossReferenceProperty =
        new ArrayList<WarrantyItemCrossReferenceProperty>();
    for (IWarrantyItemCrossReferenceProperty modelWarrantyItemCrossReferenceProperty : argModel
        .getProperties()) {
      listWarrantyItemCrossReferenceProperty.add(
          MapperWarrantyItemCrossReferenceProperty.getInstance().modelToDto(
              modelWarrantyItemCrossReferenceProperty));
    }
    argDto.setProperties(listWarrantyItemCrossReferenceProperty);
    return argDto;
  }
}
