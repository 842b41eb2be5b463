package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AddressStateProperty;
import dtv.xst.dao.com.AddressStatePropertyId;
import dtv.xst.dao.com.IAddressStateProperty;
import dtv.xst.dao.com.impl.AddressStatePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A mapper class that is responsible for mapping between the AddressStateProperty dto and model objects.
 */
public class MapperAddressStateProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper, created lazily on first use.
   */
  private static AtomicReference<MapperAddressStateProperty> ATOMICINSTANCE = new AtomicReference<MapperAddressStateProperty>();
  
  /**
   * Gets an instance of MapperAddressStateProperty.
   * Since the mapper is stateless, there will only ever be one instance of this class.
   * 
   * @return An instance of MapperAddressStateProperty
   */
  public static MapperAddressStateProperty getInstance() {
    MapperAddressStateProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddressStateProperty();
      // If another thread stored a mapper first, that one is returned and this one discarded.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }
  
  /**
   * Creates a model id for an AddressStateProperty dto object.
   * 
   * @param argDto The dto object to use to create the model id
   * @return An AddressStatePropertyId object
   * @throws Exception
   */
  public AddressStatePropertyId createModelId(AddressStateProperty argDto) throws Exception {
    // These five fields form the key the parent mapper uses to match dto children to existing
    // models; changing them changes which child models are reused.
    AddressStatePropertyId id = new AddressStatePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCountryId(argDto.getCountryId());
    id.setStateId(argDto.getStateId());
    id.setAddressMode(argDto.getAddressMode());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }
  
  /**
   * Translates an AddressStateProperty dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @return An AddressStateProperty model object
   * @throws Exception
   */
  public IAddressStateProperty dtoToModel(AddressStateProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  /**
   * Translates an AddressStateProperty dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressStateProperty model object
   * @throws Exception
   */
  public IAddressStateProperty dtoToModel(AddressStateProperty argDto, IAddressStateProperty argModel, AddressStatePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressStateProperty dto object to a model object.
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressStateProperty model object
   * @throws Exception
   */
  protected IAddressStateProperty dtoToModelImpl(AddressStateProperty argDto, IAddressStateProperty argModel, AddressStatePropertyId argModelId) throws Exception {
    // A null dto yields a null model.
    if (argDto == null) {
      return null;
    }
    // The parent mapper passes an id it built with createModelId, so here both paths give the same
    // key.
    AddressStatePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      // When the parent found no existing child with this id, null arrives here and procureModel
      // supplies the model.
      argModel = (IAddressStateProperty)procureModel(modelId, IAddressStateProperty.class);
    }
    
    // Called before the DAO writes, so the dto values set below win.
    super.dtoToModelImpl(argDto, argModel, modelId);
    
    // Assumes the model is backed by an AddressStatePropertyDAO; any other backing fails with a
    // ClassCastException.
    AddressStatePropertyDAO theDao = (AddressStatePropertyDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCountryId(argDto.getCountryId());
    theDao.setStateId(argDto.getStateId());
    theDao.setAddressMode(argDto.getAddressMode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Nulls in the dto are copied and clear the stored values.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }
  
  /**
   * Translates an AddressStateProperty model object to a dto object
   * 
   * @param argModel The model object to translate
   * @return An AddressStateProperty dto object
   * @throws Exception
   */
  public AddressStateProperty modelToDto(IAddressStateProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressStateProperty model object to a dto object.
   * 
   * @param argModel The model object to translate
   * @return An AddressStateProperty dto object
   * @throws Exception
   */
  protected AddressStateProperty modelToDtoImpl(IAddressStateProperty argModel, AddressStateProperty argDto) throws Exception {
    // A null model yields a null dto.
    if (argModel == null) {
      return null;
    }
    
    if (argDto == null) {
      argDto = new AddressStateProperty();
    }
    
    // Runs first so the DAO values copied below are what the dto ends up holding.
    super.modelToDtoImpl(argModel, argDto);
 
    AddressStatePropertyDAO theDao = (AddressStatePropertyDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCountryId(theDao.getCountryId());
    argDto.setStateId(theDao.getStateId());
    argDto.setAddressMode(theDao.getAddressMode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }  
}
