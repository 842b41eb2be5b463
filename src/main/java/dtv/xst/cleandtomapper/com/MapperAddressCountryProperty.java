/*
 * Copies a single country property between its DTO and its persistent model, field by field in
 * both directions. It has no child lists. The key combines organization id, country id, address
 * mode and property code. The value is carried in three typed fields (string, date, decimal)
 * alongside a type field, and all of them are copied whatever the type says. A null input in
 * either direction returns null.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AddressCountryProperty;
import dtv.xst.dao.com.AddressCountryPropertyId;
import dtv.xst.dao.com.IAddressCountryProperty;
import dtv.xst.dao.com.impl.AddressCountryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAddressCountryProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the lazily published shared mapper.
   */
  private static AtomicReference<MapperAddressCountryProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperAddressCountryProperty getInstance() {
    MapperAddressCountryProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddressCountryProperty();
      // When two threads race, only the first compare-and-set stores its mapper, and the other
      // thread returns that stored one.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The property code adds a fourth key part to the country's key, so each country and address
   * mode can hold one entry per code.
   */
  public AddressCountryPropertyId createModelId(AddressCountryProperty argDto) throws Exception {
    AddressCountryPropertyId id = new AddressCountryPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCountryId(argDto.getCountryId());
    id.setAddressMode(argDto.getAddressMode());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IAddressCountryProperty dtoToModel(AddressCountryProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IAddressCountryProperty dtoToModel(AddressCountryProperty argDto, IAddressCountryProperty argModel, AddressCountryPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IAddressCountryProperty dtoToModelImpl(AddressCountryProperty argDto, IAddressCountryProperty argModel, AddressCountryPropertyId argModelId) throws Exception {
    if (argDto == null) return null;
    // A caller-supplied id is used as is; otherwise it is derived here. The parent country mapper
    // always passes the id it derived itself.
    AddressCountryPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) argModel = procureModel(modelId, IAddressCountryProperty.class);
    super.dtoToModelImpl(argDto, argModel, modelId);
    // Requires an IDataModelImpl backed by an AddressCountryPropertyDAO; otherwise the cast throws
    // ClassCastException.
    AddressCountryPropertyDAO theDao = (AddressCountryPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCountryId(argDto.getCountryId());
    theDao.setAddressMode(argDto.getAddressMode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  public AddressCountryProperty modelToDto(IAddressCountryProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected AddressCountryProperty modelToDtoImpl(IAddressCountryProperty argModel, AddressCountryProperty argDto) throws Exception {
    if (argModel == null) return null;
    // modelToDto always passes null here, so a new DTO is created each time; only a subclass
    // calling this directly can fill an existing one.
    if (argDto == null) argDto = new AddressCountryProperty();
    super.modelToDtoImpl(argModel, argDto);
    AddressCountryPropertyDAO theDao = (AddressCountryPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCountryId(theDao.getCountryId());
    argDto.setAddressMode(theDao.getAddressMode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }

}
