/*
 * Maps an airport zone and its list of zone properties between DTO and persistent model. Each
 * child is handed to the shared MapperAirportZoneProperty instance. From DTO to model, the zone
 * key is the organization plus the zone id, and the zone's own fields go onto its DAO. The model's
 * child list is then rebuilt in DTO order, reusing any existing child model whose id matches. From
 * model to DTO, the zone fields and each child are copied into a new list that replaces the DTO's
 * list.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AirportZone;
import dtv.xst.cleandto.com.AirportZoneProperty;
import dtv.xst.dao.com.AirportZoneId;
import dtv.xst.dao.com.AirportZonePropertyId;
import dtv.xst.dao.com.IAirportZone;
import dtv.xst.dao.com.IAirportZoneProperty;
import dtv.xst.dao.com.impl.AirportZoneDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAirportZone extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperAirportZone> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * Lazily creates the single shared mapper. A thread that loses the compareAndSet race returns
   * the instance stored by the winner.
   */
  public static MapperAirportZone getInstance() {
    MapperAirportZone mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAirportZone();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * The key is organization plus zone id only. The description does not take part in it.
   */
  public AirportZoneId createModelId(AirportZone argDto) throws Exception {

    AirportZoneId id = new AirportZoneId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setZoneId(argDto.getZoneId());
    return id;
  }

  /**
  * Converts a AirportZone to a IAirportZone.  Will create the IAirportZone and load it by its id.
  */
  public IAirportZone dtoToModel(AirportZone argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Converts a AirportZone to a IAirportZone.
  */
  public IAirportZone dtoToModel(AirportZone argDto, IAirportZone argModel, AirportZoneId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A supplied id is used in preference to one built from the DTO. If no model is supplied, one is
   * procured for that id.
   */
  protected IAirportZone dtoToModelImpl(AirportZone argDto, IAirportZone argModel, AirportZoneId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    AirportZoneId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    }
    else {
      modelId = createModelId(argDto);
    }
    if (argModel == null) {
      argModel = procureModel(modelId, IAirportZone.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // Throws ClassCastException unless the model is backed by an AirportZoneDAO.
    AirportZoneDAO theDao = (AirportZoneDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setZoneId(argDto.getZoneId());
    theDao.setDescription(argDto.getDescription());

    // Reuse existing child models by id, then rebuild the child list from the DTO.
    Map<AirportZonePropertyId, IAirportZoneProperty> mapOfAirportZonePropertyModelsById
      = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AirportZonePropertyId) e.getObjectId(), e -> e));
    // The map has to be built before this clear, because afterwards it is the only route back to
    // the old children. Existing children with no matching DTO entry are not re-added. If two
    // existing children report equal ids, toMap throws IllegalStateException before anything is
    // cleared.
    argModel.getProperties().clear();
    for (AirportZoneProperty dtoAirportZoneProperty : argDto.getProperties()) {
      MapperAirportZoneProperty mapperAirportZoneProperty = MapperAirportZoneProperty.getInstance();
      // The id is built once and passed down, so the child mapper uses it as is. When no existing
      // child matches, the map returns null and the child mapper procures a new model.
      AirportZonePropertyId relModelId = mapperAirportZoneProperty.createModelId(dtoAirportZoneProperty);
      IAirportZoneProperty modelAirportZoneProperty
        = mapperAirportZoneProperty.dtoToModel(dtoAirportZoneProperty, mapOfAirportZonePropertyModelsById.get(relModelId), relModelId);
      // Children are re-added in DTO list order. An empty DTO list leaves the zone with no
      // properties.
      argModel.addAirportZoneProperty(modelAirportZoneProperty);
    }

    return argModel;
  }

  public AirportZone modelToDto(IAirportZone argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected AirportZone modelToDtoImpl(IAirportZone argModel, AirportZone argDto) throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new AirportZone();
    }

    super.modelToDtoImpl(argModel, argDto);

    AirportZoneDAO theDao = (AirportZoneDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setZoneId(theDao.getZoneId());
    argDto.setDescription(theDao.getDescription());

    // A fresh list is built on each call, so the DTO's earlier children are replaced rather than
    // merged. A zone with no properties yields an empty list, not null.
    List<AirportZoneProperty> listAirportZoneProperty = new ArrayList<>();
    for (IAirportZoneProperty modelAirportZoneProperty : argModel.getProperties()) {
      listAirportZoneProperty.add(MapperAirportZoneProperty.getInstance().modelToDto(modelAirportZoneProperty));
    }
    argDto.setProperties(listAirportZoneProperty);

    return argDto;
  }
}
