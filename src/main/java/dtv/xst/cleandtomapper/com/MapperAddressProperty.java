package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AddressProperty;
import dtv.xst.dao.com.AddressPropertyId;
import dtv.xst.dao.com.IAddressProperty;
import dtv.xst.dao.com.impl.AddressPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A mapper class that is responsible for mapping between the AddressProperty dto and model objects.
 */
public class MapperAddressProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper, created lazily on the first getInstance call.
   */
  private static AtomicReference<MapperAddressProperty> ATOMICINSTANCE = new AtomicReference<MapperAddressProperty>();
  
  /**
   * Gets an instance of MapperAddressProperty.
   * Since the mapper is stateless, there will only ever be one instance of this class.
   * 
   * @return An instance of MapperAddressProperty
   */
  public static MapperAddressProperty getInstance() {
    MapperAddressProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddressProperty();
      // If another thread stored its mapper first, this one is dropped and the stored one
      // returned, so all callers share one instance.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }
  
  /**
   * Creates a model id for an AddressProperty dto object.
   * 
   * @param argDto The dto object to use to create the model id
   * @return An AddressPropertyId object
   * @throws Exception
   */
  public AddressPropertyId createModelId(AddressProperty argDto) throws Exception {
    // The id holds only organization, address and property code; type and value fields do not
    // affect identity.
    AddressPropertyId id = new AddressPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setAddressId(argDto.getAddressId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }
  
  /**
   * Translates an AddressProperty dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @return An AddressProperty model object
   * @throws Exception
   */
  public IAddressProperty dtoToModel(AddressProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  /**
   * Translates an AddressProperty dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressProperty model object
   * @throws Exception
   */
  public IAddressProperty dtoToModel(AddressProperty argDto, IAddressProperty argModel, AddressPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressProperty dto object to a model object.
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressProperty model object
   * @throws Exception
   */
  protected IAddressProperty dtoToModelImpl(AddressProperty argDto, IAddressProperty argModel, AddressPropertyId argModelId) throws Exception {
    // A null dto yields a null model instead of an exception.
    if (argDto == null) {
      return null;
    }
    AddressPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      // Only used when no model was passed; the id lets procureModel hand back a model already
      // known for this key.
      argModel = (IAddressProperty)procureModel(modelId, IAddressProperty.class);
    }
    
    // Called before the DAO writes, so the dto values set below win over any overlapping field the
    // superclass sets.
    super.dtoToModelImpl(argDto, argModel, modelId);
    
    // Assumes the model is backed by an AddressPropertyDAO; any other backing fails with a
    // ClassCastException.
    AddressPropertyDAO theDao = (AddressPropertyDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setAddressId(argDto.getAddressId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Null values in the dto are copied too and replace what the model held.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }
  
  /**
   * Translates an AddressProperty model object to a dto object
   * 
   * @param argModel The model object to translate
   * @return An AddressProperty dto object
   * @throws Exception
   */
  public AddressProperty modelToDto(IAddressProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressProperty model object to a dto object.
   * 
   * @param argModel The model object to translate
   * @return An AddressProperty dto object
   * @throws Exception
   */
  protected AddressProperty modelToDtoImpl(IAddressProperty argModel, AddressProperty argDto) throws Exception {
    // A null model yields a null dto.
    if (argModel == null) {
      return null;
    }
    
    if (argDto == null) {
      argDto = new AddressProperty();
    }
    
    // Runs first so the DAO values copied below are what the dto ends up holding.
    super.modelToDtoImpl(argModel, argDto);
 
    AddressPropertyDAO theDao = (AddressPropertyDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setAddressId(theDao.getAddressId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }  
}
