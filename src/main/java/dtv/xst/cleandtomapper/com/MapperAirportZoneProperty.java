/*
 * Converts an airport zone property between DTO and persistent model through one shared mapper
 * instance. It is used as the child mapper when airport zones are mapped. Its key is organization,
 * zone and property code. The type, string, date and decimal values are copied field by field,
 * onto the model's DAO going in and back onto a DTO going out.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AirportZoneProperty;
import dtv.xst.dao.com.AirportZonePropertyId;
import dtv.xst.dao.com.IAirportZoneProperty;
import dtv.xst.dao.com.impl.AirportZonePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAirportZoneProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperAirportZoneProperty> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * Lazily creates the shared mapper. When two threads race, the one whose compareAndSet fails
   * returns the stored winner.
   */
  public static MapperAirportZoneProperty getInstance() {
    MapperAirportZoneProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAirportZoneProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * For example, organization 1, zone "Z1" and property "P1" give an id with those three values. A
   * null DTO throws NullPointerException.
   */
  public AirportZonePropertyId createModelId(AirportZoneProperty argDto) throws Exception {

    AirportZonePropertyId id = new AirportZonePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setZoneId(argDto.getZoneId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
  * Converts a AirportZoneProperty to a IAirportZoneProperty.  Will create the IAirportZoneProperty and load it by its id.
  */
  public IAirportZoneProperty dtoToModel(AirportZoneProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Converts a AirportZoneProperty to a IAirportZoneProperty.
  */
  public IAirportZoneProperty dtoToModel(AirportZoneProperty argDto, IAirportZoneProperty argModel, AirportZonePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * When called from the zone mapper, the model is either the existing child with the same id or
   * null, and the id has already been built. A null id is rebuilt from the DTO, and a null model
   * is procured for the id.
   */
  protected IAirportZoneProperty dtoToModelImpl(AirportZoneProperty argDto, IAirportZoneProperty argModel, AirportZonePropertyId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    AirportZonePropertyId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    }
    else {
      modelId = createModelId(argDto);
    }
    if (argModel == null) {
      argModel = procureModel(modelId, IAirportZoneProperty.class);
    }

    // The base step comes first, so the field copies below overwrite anything it sets on the same
    // fields.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Throws ClassCastException unless the model is backed by an AirportZonePropertyDAO.
    AirportZonePropertyDAO theDao = (AirportZonePropertyDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setZoneId(argDto.getZoneId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public AirportZoneProperty modelToDto(IAirportZoneProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Reached in this class only from modelToDto with null, so a new AirportZoneProperty is created
   * and filled.
   */
  protected AirportZoneProperty modelToDtoImpl(IAirportZoneProperty argModel, AirportZoneProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new AirportZoneProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    AirportZonePropertyDAO theDao = (AirportZonePropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setZoneId(theDao.getZoneId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
