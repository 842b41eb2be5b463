/*
 * Copies an airport property record between its DTO form and its persistent model form, in both
 * directions, through one shared mapper instance. From DTO to model, the organization, airport and
 * property codes form the model key. A model is obtained for that key unless the caller supplies
 * one, and every DTO field is then written onto the model's DAO. From model to DTO, the DAO's
 * fields are read back into a DTO.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AirportProperty;
import dtv.xst.dao.com.AirportPropertyId;
import dtv.xst.dao.com.IAirportProperty;
import dtv.xst.dao.com.impl.AirportPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAirportProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper. It stays null until the first getInstance call and is only ever set
   * through compareAndSet.
   */
  private static AtomicReference<MapperAirportProperty> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * If two threads both see null, only one compareAndSet succeeds. The other thread drops its own
   * new mapper and returns the winner's, so every caller ends up with the same object.
   */
  public static MapperAirportProperty getInstance() {
    MapperAirportProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAirportProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * Copies the three key fields as they are. For example, organization 1, airport "ABC" and
   * property "P1" give an id holding exactly those values. A null DTO throws NullPointerException
   * here.
   */
  public AirportPropertyId createModelId(AirportProperty argDto) throws Exception {

    AirportPropertyId id = new AirportPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setAirportCode(argDto.getAirportCode());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
  * Converts a AirportProperty to a IAirportProperty.  Will create the IAirportProperty and load it by its id.
  */
  public IAirportProperty dtoToModel(AirportProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Converts a AirportProperty to a IAirportProperty.
  */
  public IAirportProperty dtoToModel(AirportProperty argDto, IAirportProperty argModel, AirportPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A supplied id takes priority over one built from the DTO and is used even if it differs from
   * the DTO's key fields. A supplied model is updated in place.
   */
  protected IAirportProperty dtoToModelImpl(AirportProperty argDto, IAirportProperty argModel, AirportPropertyId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    AirportPropertyId modelId;
    if (argModelId != null) {
      modelId = argModelId;
    }
    else {
      modelId = createModelId(argDto);
    }
    if (argModel == null) {
      argModel = procureModel(modelId, IAirportProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // Throws ClassCastException unless the model implements IDataModelImpl and is backed by an
    // AirportPropertyDAO.
    AirportPropertyDAO theDao = (AirportPropertyDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setAirportCode(argDto.getAirportCode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public AirportProperty modelToDto(IAirportProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Within this class it is called only from modelToDto, which passes null, so a fresh
   * AirportProperty is filled.
   */
  protected AirportProperty modelToDtoImpl(IAirportProperty argModel, AirportProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new AirportProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    AirportPropertyDAO theDao = (AirportPropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setAirportCode(theDao.getAirportCode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
