/*
 * Converts a vendor between its DTO and its data model, including an optional address and a list
 * of vendor properties. dtoToModelImpl settles the key and model, copies the scalar fields into
 * the vendor DAO and maps the address through MapperAddress when present. It then rebuilds the
 * property list, reusing child models whose ids match. modelToDtoImpl reads the same fields back,
 * converts the address if there is one, and builds a fresh property list through
 * MapperVendorProperty.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.itm.Vendor;
import dtv.xst.dao.itm.VendorId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperVendor extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperVendor> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Returns one shared mapper; a thread that loses the compareAndSet race returns the stored
   * instance instead of its own.
   */
  public static MapperVendor getInstance() {
    MapperVendor mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperVendor();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The vendor key is organization plus vendor id; every other field is plain data.
   */
  public VendorId createModelId(Vendor argDto) throws Exception {
    VendorId id = new dtv.xst.dao.itm.VendorId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setVendorId(argDto.getVendorId());
    return id;
  }

  public dtv.xst.dao.itm.IVendor dtoToModel(Vendor argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.itm.IVendor dtoToModel(Vendor argDto, dtv.xst.dao.itm.IVendor argModel,
      dtv.xst.dao.itm.VendorId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected dtv.xst.dao.itm.IVendor dtoToModelImpl(Vendor argDto, dtv.xst.dao.itm.IVendor argModel,
      dtv.xst.dao.itm.VendorId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    // A passed id takes precedence, but the DAO's key fields are still set from the DTO below.
    dtv.xst.dao.itm.VendorId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, dtv.xst.dao.itm.IVendor.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // The casts assume the model is an IDataModelImpl backed by a VendorDAO.
    dtv.xst.dao.itm.impl.VendorDAO theDao = (dtv.xst.dao.itm.impl.VendorDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setVendorId(argDto.getVendorId());
    theDao.setOrgCode(argDto.getOrgCode());
    theDao.setOrgValue(argDto.getOrgValue());
    theDao.setName(argDto.getName());
    theDao.setBuyer(argDto.getBuyer());
    // Only the address id is copied here; the address object is handled after the scalar fields.
    theDao.setAddressId(argDto.getAddressId());
    theDao.setTelephone(argDto.getTelephone());
    theDao.setContactTelephone(argDto.getContactTelephone());
    theDao.setTypeCode(argDto.getTypeCode());
    theDao.setContact(argDto.getContact());
    theDao.setFax(argDto.getFax());
    theDao.setStatus(argDto.getStatus());

    dtv.xst.cleandto.com.Address address = argDto.getAddress();
    // A null DTO address leaves whatever address the model already has. A present one goes through
    // MapperAddress's one-argument dtoToModel, so the model's existing address is not passed in.
    if (address != null) {
      argModel.setAddress(dtv.xst.cleandtomapper.com.MapperAddress.getInstance().dtoToModel(address));
    }

    // Built before the clear below so existing property models can be matched by id and updated.
    // toMap throws IllegalStateException on duplicate ids.
    Map<dtv.xst.dao.itm.VendorPropertyId, dtv.xst.dao.itm.IVendorProperty> mapOfVendorPropertyModelsById = argModel
        .getProperties().stream().collect(Collectors
            .toMap(e -> (dtv.xst.dao.itm.VendorPropertyId) e.getObjectId(), e -> e));

    // Only ids present in the DTO come back. A model holding X and Y, given DTO properties Y and
    // Z, ends with Y updated and Z newly procured.
    argModel.getProperties().clear();
    for (dtv.xst.cleandto.itm.VendorProperty dtoVendorProperty : argDto.getProperties()) {
      dtv.xst.cleandtomapper.itm.MapperVendorProperty mapperVendorProperty = dtv.xst.cleandtomapper.itm.MapperVendorProperty.getInstance();
      dtv.xst.dao.itm.VendorPropertyId relModelId = mapperVendorProperty
          .createModelId(dtoVendorProperty);
      dtv.xst.dao.itm.IVendorProperty modelVendorProperty = mapperVendorProperty
          .dtoToModel(dtoVendorProperty, mapOfVendorPropertyModelsById.get(relModelId),
              relModelId);
      argModel.addVendorProperty(modelVendorProperty);
    }

    return argModel;
  }

  public Vendor modelToDto(dtv.xst.dao.itm.IVendor argModel) throws Exception {

    return modelToDtoImpl(argModel, null);
  }

  protected Vendor modelToDtoImpl(dtv.xst.dao.itm.IVendor argModel, Vendor argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new Vendor();
    }

    super.modelToDtoImpl(argModel, argDto);

    dtv.xst.dao.itm.impl.VendorDAO theDao = (dtv.xst.dao.itm.impl.VendorDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setVendorId(theDao.getVendorId());
    argDto.setOrgCode(theDao.getOrgCode());
    argDto.setOrgValue(theDao.getOrgValue());
    argDto.setName(theDao.getName());
    argDto.setBuyer(theDao.getBuyer());
    argDto.setAddressId(theDao.getAddressId());
    argDto.setTelephone(theDao.getTelephone());
    argDto.setContactTelephone(theDao.getContactTelephone());
    argDto.setTypeCode(theDao.getTypeCode());
    argDto.setContact(theDao.getContact());
    argDto.setFax(theDao.getFax());
    argDto.setStatus(theDao.getStatus());

    dtv.xst.dao.com.IAddress address = argModel.getAddress();
    // A model without an address leaves the DTO's address untouched.
    if (address != null) {
      argDto.setAddress(dtv.xst.cleandtomapper.com.MapperAddress.getInstance().modelToDto(address));
    }

    // Replaces the DTO's property list with a new one on each call; a model with no children gives
    // an empty list.
    List<dtv.xst.cleandto.itm.VendorProperty> listVendorProperty = new ArrayList<>();
    for (dtv.xst.dao.itm.IVendorProperty modelVendorProperty : argModel.getProperties()) {
      listVendorProperty.add(
          dtv.xst.cleandtomapper.itm.MapperVendorProperty.getInstance()
              .modelToDto(modelVendorProperty));
    }
    argDto.setProperties(listVendorProperty);

    return argDto;
  }
}
