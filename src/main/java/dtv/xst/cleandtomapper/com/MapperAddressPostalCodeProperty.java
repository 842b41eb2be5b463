package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AddressPostalCodeProperty;
import dtv.xst.dao.com.AddressPostalCodePropertyId;
import dtv.xst.dao.com.IAddressPostalCodeProperty;
import dtv.xst.dao.com.impl.AddressPostalCodePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A mapper class that is responsible for mapping between the AddressPostalCodeProperty dto and model objects.
 */
public class MapperAddressPostalCodeProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper; stays null until the first getInstance call, so no instance is
   * built when the class loads.
   */
  private static AtomicReference<MapperAddressPostalCodeProperty> ATOMICINSTANCE = new AtomicReference<MapperAddressPostalCodeProperty>();
  
  /**
   * Gets an instance of MapperAddressPostalCodeProperty.
   * Since the mapper is stateless, there will only ever be one instance of this class.
   * 
   * @return An instance of MapperAddressPostalCodeProperty
   */
  public static MapperAddressPostalCodeProperty getInstance() {
    MapperAddressPostalCodeProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddressPostalCodeProperty();
      // Two threads can both see null and each build a mapper; only the first compareAndSet wins,
      // and the loser returns the stored instance so every caller gets the same object.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }
  
  /**
   * Creates a model id for an AddressPostalCodeProperty dto object.
   * 
   * @param argDto The dto object to use to create the model id
   * @return An AddressPostalCodePropertyId object
   * @throws Exception
   */
  public AddressPostalCodePropertyId createModelId(AddressPostalCodeProperty argDto) throws Exception {
    // Built only from the five key fields of the dto; the type and value fields play no part in
    // identity, so two dtos that differ only in value give equal ids.
    AddressPostalCodePropertyId id = new AddressPostalCodePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCountryId(argDto.getCountryId());
    id.setPostalCodeId(argDto.getPostalCodeId());
    id.setAddressMode(argDto.getAddressMode());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }
  
  /**
   * Translates an AddressPostalCodeProperty dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @return An AddressPostalCodeProperty model object
   * @throws Exception
   */
  public IAddressPostalCodeProperty dtoToModel(AddressPostalCodeProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  /**
   * Translates an AddressPostalCodeProperty dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressPostalCodeProperty model object
   * @throws Exception
   */
  public IAddressPostalCodeProperty dtoToModel(AddressPostalCodeProperty argDto, IAddressPostalCodeProperty argModel, AddressPostalCodePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressPostalCodeProperty dto object to a model object.
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressPostalCodeProperty model object
   * @throws Exception
   */
  protected IAddressPostalCodeProperty dtoToModelImpl(AddressPostalCodeProperty argDto, IAddressPostalCodeProperty argModel, AddressPostalCodePropertyId argModelId) throws Exception {
    // A null dto maps to a null model rather than throwing, so callers can pass an absent child
    // straight through.
    if (argDto == null) {
      return null;
    }
    // A caller-supplied id is used as is and is not checked against the dto's key fields; the DAO
    // keys set below still come from the dto.
    AddressPostalCodePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      // Only reached when no model was passed in; procureModel is handed the id so it can return
      // an existing model for that key or a new one.
      argModel = (IAddressPostalCodeProperty)procureModel(modelId, IAddressPostalCodeProperty.class);
    }
    
    // The superclass step runs before the DAO fields are written, so any field it sets that is
    // also written below is overwritten by the dto value.
    super.dtoToModelImpl(argDto, argModel, modelId);
    
    // The cast assumes the model is backed by an AddressPostalCodePropertyDAO; any other
    // implementation fails here with a ClassCastException.
    AddressPostalCodePropertyDAO theDao = (AddressPostalCodePropertyDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCountryId(argDto.getCountryId());
    theDao.setPostalCodeId(argDto.getPostalCodeId());
    theDao.setAddressMode(argDto.getAddressMode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and all three value fields are copied every time, including nulls, so a null in the dto
    // clears the stored value.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }
  
  /**
   * Translates an AddressPostalCodeProperty model object to a dto object
   * 
   * @param argModel The model object to translate
   * @return An AddressPostalCodeProperty dto object
   * @throws Exception
   */
  public AddressPostalCodeProperty modelToDto(IAddressPostalCodeProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressPostalCodeProperty model object to a dto object.
   * 
   * @param argModel The model object to translate
   * @return An AddressPostalCodeProperty dto object
   * @throws Exception
   */
  protected AddressPostalCodeProperty modelToDtoImpl(IAddressPostalCodeProperty argModel, AddressPostalCodeProperty argDto) throws Exception {
    // A null model maps to a null dto, matching the null handling in the other direction.
    if (argModel == null) {
      return null;
    }
    
    if (argDto == null) {
      argDto = new AddressPostalCodeProperty();
    }
    
    // Runs before the DAO fields are copied, so the values set below take precedence over anything
    // the superclass put in the same fields.
    super.modelToDtoImpl(argModel, argDto);
 
    AddressPostalCodePropertyDAO theDao = (AddressPostalCodePropertyDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCountryId(theDao.getCountryId());
    argDto.setPostalCodeId(theDao.getPostalCodeId());
    argDto.setAddressMode(theDao.getAddressMode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }  
}
