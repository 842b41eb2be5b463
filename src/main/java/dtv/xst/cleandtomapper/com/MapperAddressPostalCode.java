/*
 * Translates postal-code DTOs to persistent models and back, including each postal code's property
 * list. The model key is made from organization id, country id, postal code id and address mode,
 * taken from the DTO unless the caller supplies one. State id and city name are written to the
 * model's DAO. Properties are then rebuilt through the shared MapperAddressPostalCodeProperty
 * instance, reusing existing property models whose ids match. modelToDto reverses this into a new
 * DTO, converting each property model in turn.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AddressPostalCode;
import dtv.xst.cleandto.com.AddressPostalCodeProperty;
import dtv.xst.dao.com.AddressPostalCodeId;
import dtv.xst.dao.com.AddressPostalCodePropertyId;
import dtv.xst.dao.com.IAddressPostalCode;
import dtv.xst.dao.com.IAddressPostalCodeProperty;
import dtv.xst.dao.com.impl.AddressPostalCodeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAddressPostalCode extends AbstractCleanDTOMapper {
  /**
   * Shared single instance, set once by getInstance.
   */
  private static AtomicReference<MapperAddressPostalCode> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperAddressPostalCode getInstance() {
    MapperAddressPostalCode mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddressPostalCode();
      // A failed compare-and-set means a concurrent caller already published a mapper, so that one
      // is returned and every caller shares one instance.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is built from four DTO fields; dtoToModelImpl invokes this only for a non-null DTO.
   */
  public AddressPostalCodeId createModelId(AddressPostalCode argDto) throws Exception {
    AddressPostalCodeId id = new AddressPostalCodeId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCountryId(argDto.getCountryId());
    id.setPostalCodeId(argDto.getPostalCodeId());
    id.setAddressMode(argDto.getAddressMode());
    return id;
  }

  public IAddressPostalCode dtoToModel(AddressPostalCode argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IAddressPostalCode dtoToModel(AddressPostalCode argDto, IAddressPostalCode argModel, AddressPostalCodeId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IAddressPostalCode dtoToModelImpl(AddressPostalCode argDto, IAddressPostalCode argModel, AddressPostalCodeId argModelId) throws Exception {
    if (argDto == null) return null;
    // The supplied id overrides the DTO-derived one, and procureModel is reached only when the
    // caller gave no model.
    AddressPostalCodeId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) argModel = procureModel(modelId, IAddressPostalCode.class);
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The cast fails with ClassCastException unless the model is an IDataModelImpl with an
    // AddressPostalCodeDAO behind it.
    AddressPostalCodeDAO theDao = (AddressPostalCodeDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCountryId(argDto.getCountryId());
    theDao.setPostalCodeId(argDto.getPostalCodeId());
    theDao.setAddressMode(argDto.getAddressMode());
    theDao.setStateId(argDto.getStateId());
    theDao.setCityName(argDto.getCityName());
		// Existing property models are reused by id while the list is rebuilt from the DTO.
		Map<AddressPostalCodePropertyId, IAddressPostalCodeProperty> mapOfAddressPostalCodePropertyModelsById = argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(
                    e -> (AddressPostalCodePropertyId) e.getObjectId(), e -> e));
		// Clearing comes after the id map is built, so earlier models remain reachable for reuse.
		// Example: the model holds P1 and P2 and the DTO holds P2 and P3; P2 is updated in place,
		// P3 is mapped with a null model, and P1 leaves the list. Two existing models with equal
		// ids would make Collectors.toMap throw IllegalStateException before this line.
		argModel.getProperties().clear();
		for (AddressPostalCodeProperty dtoAddressPostalCodeProperty : argDto.getProperties()) {
			MapperAddressPostalCodeProperty mapperAddressPostalCodeProperty = MapperAddressPostalCodeProperty.getInstance();
			// This id must equal an existing model's object id for the lookup below to hit;
			// otherwise null is passed on.
			AddressPostalCodePropertyId relModelId = mapperAddressPostalCodeProperty.createModelId(dtoAddressPostalCodeProperty);
			IAddressPostalCodeProperty modelAddressPostalCodeProperty =
            mapperAddressPostalCodeProperty.dtoToModel(dtoAddressPostalCodeProperty, mapOfAddressPostalCodePropertyModelsById.get(relModelId), relModelId);
			argModel.addAddressPostalCodeProperty(modelAddressPostalCodeProperty); }
    return argModel;
  }

  public AddressPostalCode modelToDto(IAddressPostalCode argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected AddressPostalCode modelToDtoImpl(IAddressPostalCode argModel, AddressPostalCode argDto) throws Exception {
    if (argModel == null) return null;
    if (argDto == null) argDto = new AddressPostalCode();
    super.modelToDtoImpl(argModel, argDto);
    AddressPostalCodeDAO theDao = (AddressPostalCodeDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCountryId(theDao.getCountryId());
    argDto.setPostalCodeId(theDao.getPostalCodeId());
    argDto.setAddressMode(theDao.getAddressMode());
    argDto.setStateId(theDao.getStateId());
    argDto.setCityName(theDao.getCityName());

		// A fresh list is always set, so the DTO never keeps properties from a previous state and
		// gets an empty list when the model has none.
		List<AddressPostalCodeProperty> listAddressPostalCodeProperty = new ArrayList<>();
		for (IAddressPostalCodeProperty modelAddressPostalCodeProperty : argModel.getProperties()) {
			listAddressPostalCodeProperty.add(MapperAddressPostalCodeProperty.getInstance().modelToDto(modelAddressPostalCodeProperty)); }
		argDto.setProperties(listAddressPostalCodeProperty);
    return argDto;
  }

}
