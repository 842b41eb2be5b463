/*
 * Converts an airport zone detail property between its DTO and persistent model through one shared
 * mapper instance. It serves as the child mapper for airport zone details. The model key has four
 * parts: organization, zone, destination zone and property code. All key fields and all value
 * fields (type, string, date and decimal) are copied one to one, onto the model's DAO going in and
 * back onto a DTO going out.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AirportZoneDetailProperty;
import dtv.xst.dao.com.AirportZoneDetailPropertyId;
import dtv.xst.dao.com.IAirportZoneDetailProperty;
import dtv.xst.dao.com.impl.AirportZoneDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAirportZoneDetailProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperAirportZoneDetailProperty> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * Creates the shared mapper on first use. A caller that loses the compareAndSet race returns the
   * instance already stored.
   */
  public static MapperAirportZoneDetailProperty getInstance() {
    MapperAirportZoneDetailProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAirportZoneDetailProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * For example, organization 1, zone "Z1", destination "Z2" and property "P1" give an id holding
   * those four values. The parent's id shares the first three. A null DTO throws
   * NullPointerException.
   */
  public AirportZoneDetailPropertyId createModelId(AirportZoneDetailProperty argDto) throws Exception {

    AirportZoneDetailPropertyId id = new AirportZoneDetailPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setZoneId(argDto.getZoneId());
    id.setDestinationZoneId(argDto.getDestinationZoneId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
  * Converts a AirportZoneDetailProperty to a IAirportZoneDetailProperty.  Will create the IAirportZoneDetailProperty and load it by its id.
  */
  public IAirportZoneDetailProperty dtoToModel(AirportZoneDetailProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Converts a AirportZoneDetailProperty to a IAirportZoneDetailProperty.
  */
  public IAirportZoneDetailProperty dtoToModel(AirportZoneDetailProperty argDto, IAirportZoneDetailProperty argModel, AirportZoneDetailPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * The parent zone detail mapper passes either the matching existing child model or null, plus an
   * id it has already built. A null model leads to procureModel for that id, and a null id leads
   * to createModelId.
   */
  protected IAirportZoneDetailProperty dtoToModelImpl(AirportZoneDetailProperty argDto, IAirportZoneDetailProperty argModel, AirportZoneDetailPropertyId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    AirportZoneDetailPropertyId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    }
    else {
      modelId = createModelId(argDto);
    }
    if (argModel == null) {
      argModel = procureModel(modelId, IAirportZoneDetailProperty.class);
    }

    // Runs before the field copies, so the values set below are the final ones for these fields.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Throws ClassCastException unless the model is backed by an AirportZoneDetailPropertyDAO.
    AirportZoneDetailPropertyDAO theDao = (AirportZoneDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setZoneId(argDto.getZoneId());
    theDao.setDestinationZoneId(argDto.getDestinationZoneId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public AirportZoneDetailProperty modelToDto(IAirportZoneDetailProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * In this class it is reached only through modelToDto with a null DTO, so a new
   * AirportZoneDetailProperty is always filled.
   */
  protected AirportZoneDetailProperty modelToDtoImpl(IAirportZoneDetailProperty argModel, AirportZoneDetailProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new AirportZoneDetailProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    AirportZoneDetailPropertyDAO theDao = (AirportZoneDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setZoneId(theDao.getZoneId());
    argDto.setDestinationZoneId(theDao.getDestinationZoneId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
