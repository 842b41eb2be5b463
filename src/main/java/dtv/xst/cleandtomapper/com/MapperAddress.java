/*
 * Converts between the address DTO and its persistent model in both directions, including the
 * nested property list. dtoToModel takes the key from the DTO unless one is passed in, and obtains
 * a model when none is given. It then copies each scalar field onto the model's DAO and rebuilds
 * the property list through the shared MapperAddressProperty instance. modelToDto reads the same
 * fields back from the DAO into a new DTO and converts each property model into a fresh list. All
 * callers share one instance, obtained from getInstance.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.Address;
import dtv.xst.cleandto.com.AddressProperty;
import dtv.xst.dao.com.AddressId;
import dtv.xst.dao.com.AddressPropertyId;
import dtv.xst.dao.com.IAddress;
import dtv.xst.dao.com.IAddressProperty;
import dtv.xst.dao.com.impl.AddressDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperAddress extends AbstractCleanDTOMapper {
  /**
   * Holds the one published mapper; it starts empty and getInstance sets it once.
   */
  private static AtomicReference<MapperAddress> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperAddress getInstance() {
    MapperAddress mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddress();
      // If another thread published first, the mapper built here is dropped and the winner's is
      // returned, so every caller ends up with the same instance even under a race.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key uses only the organization id and the address id; dtoToModelImpl calls this only after
   * its null check, so a null DTO never reaches it from there.
   */
  public AddressId createModelId(Address argDto) throws Exception {
    AddressId id = new AddressId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setAddressId(argDto.getAddressId());
    return id;
  }

  public IAddress dtoToModel(Address argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * A null id or model makes dtoToModelImpl derive or obtain one; an id passed in takes precedence
   * over the DTO's key fields.
   */
  public IAddress dtoToModel(Address argDto, IAddress argModel, AddressId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IAddress dtoToModelImpl(Address argDto, IAddress argModel, AddressId argModelId) throws Exception {
    if (argDto == null) return null;
    AddressId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) argModel = procureModel(modelId, IAddress.class);
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The cast requires the model to be an IDataModelImpl whose DAO is an AddressDAO; any other
    // type fails with a ClassCastException.
    AddressDAO theDao = (AddressDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setAddressId(argDto.getAddressId());
    theDao.setOrgCode(argDto.getOrgCode());
    theDao.setOrgValue(argDto.getOrgValue());
    theDao.setAddress1(argDto.getAddress1());
    theDao.setAddress2(argDto.getAddress2());
    theDao.setAddress3(argDto.getAddress3());
    theDao.setAddress4(argDto.getAddress4());
    theDao.setApartment(argDto.getApartment());
    theDao.setCity(argDto.getCity());
    theDao.setState(argDto.getState());
    theDao.setPostalCode(argDto.getPostalCode());
    theDao.setCountry(argDto.getCountry());
    theDao.setNeighborhood(argDto.getNeighborhood());
    theDao.setCounty(argDto.getCounty());
		// Existing property models are reused by id while the list is rebuilt from the DTO.
		Map<AddressPropertyId, IAddressProperty> mapOfAddressPropertyModelsById = argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(
                    e -> (AddressPropertyId) e.getObjectId(), e -> e));
		// The map is built from getProperties() before this clear, so the lookups below still see
		// the earlier entries, and reversing the two steps would leave nothing to reuse.
		// Collectors.toMap throws IllegalStateException if two existing properties share an object
		// id. Example: the model holds A and C and the DTO holds A and B; A is updated in place, B
		// is mapped with a null model, and C is no longer in the list.
		argModel.getProperties().clear();
		for (AddressProperty dtoAddressProperty : argDto.getProperties()) {
			MapperAddressProperty mapperAddressProperty = MapperAddressProperty.getInstance();
			AddressPropertyId relModelId = mapperAddressProperty.createModelId(dtoAddressProperty);
			// When no existing model has this id, get returns null and the property mapper
			// supplies the model.
			IAddressProperty modelAddressProperty =
            mapperAddressProperty.dtoToModel(dtoAddressProperty, mapOfAddressPropertyModelsById.get(relModelId), relModelId);
			argModel.addAddressProperty(modelAddressProperty); }
    return argModel;
  }

  public Address modelToDto(IAddress argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected Address modelToDtoImpl(IAddress argModel, Address argDto) throws Exception {
    if (argModel == null) return null;
    if (argDto == null) argDto = new Address();
    super.modelToDtoImpl(argModel, argDto);
    AddressDAO theDao = (AddressDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setAddressId(theDao.getAddressId());
    argDto.setOrgCode(theDao.getOrgCode());
    argDto.setOrgValue(theDao.getOrgValue());
    argDto.setAddress1(theDao.getAddress1());
    argDto.setAddress2(theDao.getAddress2());
    argDto.setAddress3(theDao.getAddress3());
    argDto.setAddress4(theDao.getAddress4());
    argDto.setApartment(theDao.getApartment());
    argDto.setCity(theDao.getCity());
    argDto.setState(theDao.getState());
    argDto.setPostalCode(theDao.getPostalCode());
    argDto.setCountry(theDao.getCountry());
    argDto.setNeighborhood(theDao.getNeighborhood());
    argDto.setCounty(theDao.getCounty());

		// A new list replaces whatever the DTO held, so an empty model list yields an empty
		// property list rather than null, kept in the model's iteration order.
		List<AddressProperty> listAddressProperty = new ArrayList<>();
		for (IAddressProperty modelAddressProperty : argModel.getProperties()) {
			listAddressProperty.add(MapperAddressProperty.getInstance().modelToDto(modelAddressProperty)); }
		argDto.setProperties(listAddressProperty);
    return argDto;
  }

}
