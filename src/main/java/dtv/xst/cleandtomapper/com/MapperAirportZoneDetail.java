/*
 * Maps an airport zone detail, which links a zone to a destination zone, together with its detail
 * properties between DTO and persistent model. Child entries go through the shared
 * MapperAirportZoneDetailProperty instance. From DTO to model, the key is organization, zone and
 * destination zone. The detail's fields, including the tax calculation mode, are written to its
 * DAO, and the child list is rebuilt from the DTO, reusing existing child models that have the
 * same id. From model to DTO, the fields and each child are read into a newly built list.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AirportZoneDetail;
import dtv.xst.cleandto.com.AirportZoneDetailProperty;
import dtv.xst.dao.com.AirportZoneDetailId;
import dtv.xst.dao.com.AirportZoneDetailPropertyId;
import dtv.xst.dao.com.IAirportZoneDetail;
import dtv.xst.dao.com.IAirportZoneDetailProperty;
import dtv.xst.dao.com.impl.AirportZoneDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAirportZoneDetail extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperAirportZoneDetail> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * Returns the one shared mapper, creating it on first use. If a concurrent caller stores its
   * instance first, that instance is returned instead.
   */
  public static MapperAirportZoneDetail getInstance() {
    MapperAirportZoneDetail mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAirportZoneDetail();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * Three-part key. For example, organization 1, zone "Z1" and destination "Z2" give an id
   * distinct from the one for zone "Z2" to destination "Z1", because the order of the two zones
   * matters. A null DTO throws NullPointerException.
   */
  public AirportZoneDetailId createModelId(AirportZoneDetail argDto) throws Exception {

    AirportZoneDetailId id = new AirportZoneDetailId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setZoneId(argDto.getZoneId());
    id.setDestinationZoneId(argDto.getDestinationZoneId());
    return id;
  }

  /**
  * Converts a AirportZoneDetail to a IAirportZoneDetail.  Will create the IAirportZoneDetail and load it by its id.
  */
  public IAirportZoneDetail dtoToModel(AirportZoneDetail argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Converts a AirportZoneDetail to a IAirportZoneDetail.
  */
  public IAirportZoneDetail dtoToModel(AirportZoneDetail argDto, IAirportZoneDetail argModel, AirportZoneDetailId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO before building any id. Otherwise a supplied id is used unchanged,
   * and a model is procured only when none is passed.
   */
  protected IAirportZoneDetail dtoToModelImpl(AirportZoneDetail argDto, IAirportZoneDetail argModel, AirportZoneDetailId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    AirportZoneDetailId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    }
    else {
      modelId = createModelId(argDto);
    }
    if (argModel == null) {
      argModel = procureModel(modelId, IAirportZoneDetail.class);
    }

    // The base step runs before the copies below, so these copies decide the final values of the
    // fields they set.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Throws ClassCastException unless the model is backed by an AirportZoneDetailDAO.
    AirportZoneDetailDAO theDao = (AirportZoneDetailDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setZoneId(argDto.getZoneId());
    theDao.setDestinationZoneId(argDto.getDestinationZoneId());
    theDao.setTaxCalculationMode(argDto.getTaxCalculationMode());

    // Reuse existing child models by id, then rebuild the child list from the DTO.
    Map<AirportZoneDetailPropertyId, IAirportZoneDetailProperty> mapOfAirportZoneDetailPropertyModelsById
      = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AirportZoneDetailPropertyId) e.getObjectId(), e -> e));
    // The map built above keeps the old children reachable after this clear. Old children whose
    // ids are absent from the DTO list are dropped from the model's list. Equal ids among existing
    // children make toMap throw IllegalStateException first.
    argModel.getProperties().clear();
    for (AirportZoneDetailProperty dtoAirportZoneDetailProperty : argDto.getProperties()) {
      MapperAirportZoneDetailProperty mapperAirportZoneDetailProperty = MapperAirportZoneDetailProperty.getInstance();
      // Computed once and reused for both the map lookup and the child mapping, so both use the
      // same key. A miss returns null, which makes the child mapper procure a new model.
      AirportZoneDetailPropertyId relModelId = mapperAirportZoneDetailProperty.createModelId(dtoAirportZoneDetailProperty);
      IAirportZoneDetailProperty modelAirportZoneDetailProperty
        = mapperAirportZoneDetailProperty.dtoToModel(dtoAirportZoneDetailProperty, mapOfAirportZoneDetailPropertyModelsById.get(relModelId), relModelId);
      // Added in the order of the DTO's list. An empty DTO list leaves no detail properties on the
      // model.
      argModel.addAirportZoneDetailProperty(modelAirportZoneDetailProperty);
    }

    return argModel;
  }

  public AirportZoneDetail modelToDto(IAirportZoneDetail argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected AirportZoneDetail modelToDtoImpl(IAirportZoneDetail argModel, AirportZoneDetail argDto) throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new AirportZoneDetail();
    }

    super.modelToDtoImpl(argModel, argDto);

    AirportZoneDetailDAO theDao = (AirportZoneDetailDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setZoneId(theDao.getZoneId());
    argDto.setDestinationZoneId(theDao.getDestinationZoneId());
    argDto.setTaxCalculationMode(theDao.getTaxCalculationMode());

    // A new list is built on every call, so the DTO's previous children are replaced. A detail
    // with no properties still yields an empty list.
    List<AirportZoneDetailProperty> listAirportZoneDetailProperty = new ArrayList<>();
    for (IAirportZoneDetailProperty modelAirportZoneDetailProperty : argModel.getProperties()) {
      listAirportZoneDetailProperty.add(MapperAirportZoneDetailProperty.getInstance().modelToDto(modelAirportZoneDetailProperty));
    }
    argDto.setProperties(listAirportZoneDetailProperty);

    return argDto;
  }
}
