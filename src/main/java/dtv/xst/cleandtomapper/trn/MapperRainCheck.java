/*
 * Converts rain check records between the DTO form and the persistence model in both directions,
 * along with their nested item and property rows. In the DTO-to-model direction the method builds
 * or reuses a model keyed by organization and rain check id, writes the scalar fields straight
 * into its DAO, then hands the item to MapperItem and each property to MapperRainCheckProperty.
 * modelToDto walks the same path back, and in both directions the base class mapping runs first.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.trn.RainCheck;
import dtv.xst.cleandto.trn.RainCheckProperty;
import dtv.xst.cleandtomapper.itm.MapperItem;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trn.IRainCheck;
import dtv.xst.dao.trn.IRainCheckProperty;
import dtv.xst.dao.trn.RainCheckId;
import dtv.xst.dao.trn.RainCheckPropertyId;
import dtv.xst.dao.trn.impl.RainCheckDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperRainCheck extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper; it starts empty and is filled on the first getInstance call.
   */
  private static AtomicReference<MapperRainCheck> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazily creates the shared mapper without locking: if two threads race, compareAndSet stores
   * only the first instance and the loser returns that stored one.
   */
  public static MapperRainCheck getInstance() {
    MapperRainCheck mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperRainCheck();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is organization id plus rain check id, so DTOs with equal values for both map to the
   * same model id.
   */
  public RainCheckId createModelId(RainCheck argDto) throws Exception {

    RainCheckId id = new RainCheckId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRainCheckId(argDto.getRainCheckId());
    return id;
  }

  public IRainCheck dtoToModel(RainCheck argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IRainCheck dtoToModel(RainCheck argDto, IRainCheck argModel, RainCheckId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null DTO yields null. Without a given model one is procured for the id; the DAO cast below
   * needs an IDataModelImpl backed by a RainCheckDAO, or it throws ClassCastException.
   */
  protected IRainCheck dtoToModelImpl(RainCheck argDto, IRainCheck argModel,
      RainCheckId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    // Create the model id if one was not passed in
    RainCheckId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IRainCheck.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);

    RainCheckDAO theDao = (RainCheckDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRainCheckId(argDto.getRainCheckId());
    theDao.setItemId(argDto.getItemId());
    theDao.setSalePrice(argDto.getSalePrice());
    theDao.setExpirationBusinessDate(argDto.getExpirationBusinessDate());
    theDao.setRedeemedFlag(argDto.getRedeemedFlag());
    theDao.setRetailLocationId(argDto.getRetailLocationId());

    {
      Item item = argDto.getItem();
      // A null item leaves whatever item the model already holds in place rather than clearing it.
      if (item != null) {
        argModel.setItem(MapperItem.getInstance().dtoToModel(item));
      }
    }

    // Existing properties are indexed by object id before the list is cleared, so DTO properties
    // with a matching id update the old model instead of procuring a new one; two old properties
    // sharing an id make Collectors.toMap throw IllegalStateException. Example: model holds codes
    // A and B, DTO holds B and C; result is B reused, C new, A dropped.
    Map<RainCheckPropertyId, IRainCheckProperty> mapOfRainCheckPropertyModelsById =
        argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (RainCheckPropertyId) e.getObjectId(), e -> e));
    argModel.getProperties().clear();
    for (RainCheckProperty dtoRainCheckProperty : argDto.getProperties()) {
      MapperRainCheckProperty mapperRainCheckProperty = MapperRainCheckProperty.getInstance();
      RainCheckPropertyId relModelId = mapperRainCheckProperty.createModelId(dtoRainCheckProperty);
      IRainCheckProperty modelRainCheckProperty = mapperRainCheckProperty.dtoToModel(
          dtoRainCheckProperty, mapOfRainCheckPropertyModelsById.get(relModelId), relModelId);
      argModel.addRainCheckProperty(modelRainCheckProperty);
    }

    return argModel;
  }

  public RainCheck modelToDto(IRainCheck argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected RainCheck modelToDtoImpl(IRainCheck argModel, RainCheck argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new RainCheck();
    }
    super.modelToDtoImpl(argModel, argDto);

    RainCheckDAO theDao = (RainCheckDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRainCheckId(theDao.getRainCheckId());
    argDto.setItemId(theDao.getItemId());
    argDto.setSalePrice(theDao.getSalePrice());
    argDto.setExpirationBusinessDate(theDao.getExpirationBusinessDate());
    argDto.setRedeemedFlag(theDao.getRedeemedFlag());
    argDto.setRetailLocationId(theDao.getRetailLocationId());

    {
      IItem item = argModel.getItem();
      if (item != null) {
        argDto.setItem(MapperItem.getInstance().modelToDto(item));
      }
    }

    // A new list replaces the DTO's list, so a model without properties yields an empty list
    // rather than null.
    List<RainCheckProperty> listRainCheckProperty = new ArrayList<>();
    for (IRainCheckProperty modelRainCheckProperty : argModel.getProperties()) {
      listRainCheckProperty
          .add(MapperRainCheckProperty.getInstance().modelToDto(modelRainCheckProperty));
    }
    argDto.setProperties(listRainCheckProperty);

    return argDto;
  }

}
