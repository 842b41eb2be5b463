/*
 * Maps an address-country DTO to its persistent model and back, along with the country's property
 * list. The model key is made from organization id, country id and address mode; it comes from the
 * DTO unless the caller passes one. The country name and postal code maximum length are written to
 * the model's DAO. Properties are rebuilt through the shared MapperAddressCountryProperty
 * instance, and existing property models are reused when their ids match. The reverse direction
 * copies the same fields into a new DTO.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AddressCountry;
import dtv.xst.cleandto.com.AddressCountryProperty;
import dtv.xst.dao.com.AddressCountryId;
import dtv.xst.dao.com.AddressCountryPropertyId;
import dtv.xst.dao.com.IAddressCountry;
import dtv.xst.dao.com.IAddressCountryProperty;
import dtv.xst.dao.com.impl.AddressCountryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAddressCountry extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper; getInstance fills it on first use.
   */
  private static AtomicReference<MapperAddressCountry> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperAddressCountry getInstance() {
    MapperAddressCountry mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddressCountry();
      // Losing the compare-and-set means another thread's mapper is already stored; that one is
      // returned and the local one is discarded.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Three DTO fields form the key, so two countries that differ only in address mode get distinct
   * ids.
   */
  public AddressCountryId createModelId(AddressCountry argDto) throws Exception {
    AddressCountryId id = new AddressCountryId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCountryId(argDto.getCountryId());
    id.setAddressMode(argDto.getAddressMode());
    return id;
  }

  public IAddressCountry dtoToModel(AddressCountry argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IAddressCountry dtoToModel(AddressCountry argDto, IAddressCountry argModel, AddressCountryId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IAddressCountry dtoToModelImpl(AddressCountry argDto, IAddressCountry argModel, AddressCountryId argModelId) throws Exception {
    if (argDto == null) return null;
    // An id passed in wins; otherwise the key comes from the DTO, and a model is obtained only
    // when none was passed.
    AddressCountryId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) argModel = procureModel(modelId, IAddressCountry.class);
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must be an IDataModelImpl backed by an AddressCountryDAO, or this cast throws.
    AddressCountryDAO theDao = (AddressCountryDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCountryId(argDto.getCountryId());
    theDao.setAddressMode(argDto.getAddressMode());
    theDao.setCountryName(argDto.getCountryName());
    theDao.setPostalCodeMaxLength(argDto.getPostalCodeMaxLength());
		// Existing property models are reused by id while the list is rebuilt from the DTO.
		Map<AddressCountryPropertyId, IAddressCountryProperty> mapOfAddressCountryPropertyModelsById = argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(
                    e -> (AddressCountryPropertyId) e.getObjectId(), e -> e));
		// The lookup map has to be built from getProperties() before this clear runs; the loop
		// then adds back only properties present in the DTO, so model properties absent from the
		// DTO drop out of the list.
		argModel.getProperties().clear();
		for (AddressCountryProperty dtoAddressCountryProperty : argDto.getProperties()) {
			MapperAddressCountryProperty mapperAddressCountryProperty = MapperAddressCountryProperty.getInstance();
			// The id is built from the DTO's four key fields; on a miss the map returns null and
			// MapperAddressCountryProperty obtains a model with procureModel under this id.
			AddressCountryPropertyId relModelId = mapperAddressCountryProperty.createModelId(dtoAddressCountryProperty);
			IAddressCountryProperty modelAddressCountryProperty =
            mapperAddressCountryProperty.dtoToModel(dtoAddressCountryProperty, mapOfAddressCountryPropertyModelsById.get(relModelId), relModelId);
			argModel.addAddressCountryProperty(modelAddressCountryProperty); }
    return argModel;
  }

  public AddressCountry modelToDto(IAddressCountry argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected AddressCountry modelToDtoImpl(IAddressCountry argModel, AddressCountry argDto) throws Exception {
    if (argModel == null) return null;
    if (argDto == null) argDto = new AddressCountry();
    super.modelToDtoImpl(argModel, argDto);
    AddressCountryDAO theDao = (AddressCountryDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCountryId(theDao.getCountryId());
    argDto.setAddressMode(theDao.getAddressMode());
    argDto.setCountryName(theDao.getCountryName());
    argDto.setPostalCodeMaxLength(theDao.getPostalCodeMaxLength());

		// The DTO always receives a newly built list, empty when the model has no properties.
		List<AddressCountryProperty> listAddressCountryProperty = new ArrayList<>();
		for (IAddressCountryProperty modelAddressCountryProperty : argModel.getProperties()) {
			listAddressCountryProperty.add(MapperAddressCountryProperty.getInstance().modelToDto(modelAddressCountryProperty)); }
		argDto.setProperties(listAddressCountryProperty);
    return argDto;
  }

}
