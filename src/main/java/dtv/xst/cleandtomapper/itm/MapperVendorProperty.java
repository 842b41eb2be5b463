/*
 * Converts a single vendor property between its DTO and its data model, with no nested objects.
 * The DTO-to-model path reuses a given model and id or derives them, then writes the key, type and
 * value fields into the VendorPropertyDAO. The reverse path copies the same fields into a new or
 * given DTO. MapperVendor drives it once per property.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.itm.VendorProperty;
import dtv.xst.dao.itm.VendorPropertyId;

import java.util.concurrent.atomic.AtomicReference;

public class MapperVendorProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperVendorProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy shared instance; a thread that loses the compareAndSet returns the mapper already stored.
   */
  public static MapperVendorProperty getInstance() {
    MapperVendorProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperVendorProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is organization, vendor id and property code, so properties of one vendor are told
   * apart by property code alone.
   */
  public VendorPropertyId createModelId(VendorProperty argDto) throws Exception {
    VendorPropertyId id = new dtv.xst.dao.itm.VendorPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setVendorId(argDto.getVendorId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public dtv.xst.dao.itm.IVendorProperty dtoToModel(VendorProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.itm.IVendorProperty dtoToModel(VendorProperty argDto,
      dtv.xst.dao.itm.IVendorProperty argModel, dtv.xst.dao.itm.VendorPropertyId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected dtv.xst.dao.itm.IVendorProperty dtoToModelImpl(VendorProperty argDto,
      dtv.xst.dao.itm.IVendorProperty argModel, dtv.xst.dao.itm.VendorPropertyId argModelId)
      throws Exception {

    // A null DTO returns null before any id or model is made.
    if (argDto == null) {
      return null;
    }

    // MapperVendor always passes the id it has already computed, so this fallback runs only for
    // direct calls.
    dtv.xst.dao.itm.VendorPropertyId modelId = argModelId != null ? argModelId
        : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, dtv.xst.dao.itm.IVendorProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // Throws ClassCastException unless the model is an IDataModelImpl backed by a
    // VendorPropertyDAO.
    dtv.xst.dao.itm.impl.VendorPropertyDAO theDao = (dtv.xst.dao.itm.impl.VendorPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setVendorId(argDto.getVendorId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value fields are set on every call without a null check.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public VendorProperty modelToDto(dtv.xst.dao.itm.IVendorProperty argModel) throws Exception {

    return modelToDtoImpl(argModel, null);
  }

  protected VendorProperty modelToDtoImpl(dtv.xst.dao.itm.IVendorProperty argModel,
      VendorProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    // A caller-given DTO is overwritten in place; otherwise a new one is created and returned.
    if (argDto == null) {
      argDto = new VendorProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    dtv.xst.dao.itm.impl.VendorPropertyDAO theDao = (dtv.xst.dao.itm.impl.VendorPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setVendorId(theDao.getVendorId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
