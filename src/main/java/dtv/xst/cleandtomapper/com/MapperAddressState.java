package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AddressState;
import dtv.xst.cleandto.com.AddressStateProperty;
import dtv.xst.dao.com.AddressStateId;
import dtv.xst.dao.com.AddressStatePropertyId;
import dtv.xst.dao.com.IAddressState;
import dtv.xst.dao.com.IAddressStateProperty;
import dtv.xst.dao.com.impl.AddressStateDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * A mapper class that is responsible for mapping between the AddressState dto and model objects.
 * This class also contains mapping logic for child objects of the dto and model.
 */
public class MapperAddressState extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper, created lazily on first use.
   */
  private static AtomicReference<MapperAddressState> ATOMICINSTANCE = new AtomicReference<MapperAddressState>();
  
  /**
   * Gets an instance of MapperAddressState.
   * Since the mapper is stateless, there will only ever be one instance of this class.
   * 
   * @return An instance of MapperAddressState
   */
  public static MapperAddressState getInstance() {
    MapperAddressState mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAddressState();
      // On a lost race the freshly built mapper is discarded and the stored one returned.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }
  
  /**
   * Creates a model id for an AddressState dto object.
   * 
   * @param argDto The dto object to use to create the model id
   * @return An AddressStateId object
   * @throws Exception
   */
  public AddressStateId createModelId(AddressState argDto) throws Exception {
    // The state name and properties are not part of the id; only the four key fields are.
    AddressStateId id = new AddressStateId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCountryId(argDto.getCountryId());
    id.setStateId(argDto.getStateId());
    id.setAddressMode(argDto.getAddressMode());
    return id;
  }
  
  /**
   * Translates an AddressState dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @return An AddressState model object
   * @throws Exception
   */
  public IAddressState dtoToModel(AddressState argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  /**
   * Translates an AddressState dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressState model object
   * @throws Exception
   */
  public IAddressState dtoToModel(AddressState argDto, IAddressState argModel, AddressStateId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressState dto object to a model object.
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An AddressState model object
   * @throws Exception
   */
  protected IAddressState dtoToModelImpl(AddressState argDto, IAddressState argModel, AddressStateId argModelId) throws Exception {
    // A null dto yields a null model, and its properties are not touched.
    if (argDto == null) {
      return null;
    }
    AddressStateId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      // Only reached when no model was given; procureModel uses the id to reuse an existing model
      // for the key.
      argModel = (IAddressState)procureModel(modelId, IAddressState.class);
    }
    
    super.dtoToModelImpl(argDto, argModel, modelId);
    
    // Assumes the model is backed by an AddressStateDAO; any other backing fails with a
    // ClassCastException.
    AddressStateDAO theDao = (AddressStateDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCountryId(argDto.getCountryId());
    theDao.setStateId(argDto.getStateId());
    theDao.setAddressMode(argDto.getAddressMode());
    theDao.setStateName(argDto.getStateName());

    // Indexes the current child models by id before the list is cleared, so a dto child with a
    // matching key updates the same model object instead of a new one. Collectors.toMap throws
    // IllegalStateException if two existing children share an id.
    Map<AddressStatePropertyId, IAddressStateProperty> mapOfAddressStatePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AddressStatePropertyId)e.getObjectId(), e -> e));
    // After this the model holds exactly the dto's children: any existing child whose id is not in
    // the dto is dropped, and an empty dto list leaves no children.
    argModel.getProperties().clear();
    for (AddressStateProperty dtoAddressStateProperty : argDto.getProperties()) {
      MapperAddressStateProperty mapperAddressStateProperty = MapperAddressStateProperty.getInstance();
      AddressStatePropertyId relModelId = mapperAddressStateProperty.createModelId(dtoAddressStateProperty);
      // A missing map entry passes null, so the child mapper procures a model for that id. Two dto
      // children with the same key both get the same existing model and it is added twice.
      IAddressStateProperty modelAddressStateProperty = mapperAddressStateProperty.dtoToModel(dtoAddressStateProperty, mapOfAddressStatePropertyModelsById.get(relModelId), relModelId);
      argModel.addAddressStateProperty(modelAddressStateProperty);
    } 

    return argModel;
  }
  
  /**
   * Translates an AddressState model object to a dto object
   * 
   * @param argModel The model object to translate
   * @return An AddressState dto object
   * @throws Exception
   */
  public AddressState modelToDto(IAddressState argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  /**
   * Performs the actual mapping logic for translating an AddressState model object to a dto object.
   * 
   * @param argModel The model object to translate
   * @return An AddressState dto object
   * @throws Exception
   */
  protected AddressState modelToDtoImpl(IAddressState argModel, AddressState argDto) throws Exception {
    // A null model yields a null dto.
    if (argModel == null) {
      return null;
    }
    
    if (argDto == null) {
      argDto = new AddressState();
    }
    
    super.modelToDtoImpl(argModel, argDto);
 
    AddressStateDAO theDao = (AddressStateDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCountryId(theDao.getCountryId());
    argDto.setStateId(theDao.getStateId());
    argDto.setAddressMode(theDao.getAddressMode());
    argDto.setStateName(theDao.getStateName());

    // Always builds a new list, so a dto passed in gets its properties replaced rather than
    // merged; a model with no properties gives an empty list, not null.
    List<AddressStateProperty> listAddressStateProperty = new ArrayList<AddressStateProperty>();
    for(IAddressStateProperty modelAddressStateProperty : argModel.getProperties()) {
      listAddressStateProperty.add(MapperAddressStateProperty.getInstance().modelToDto(modelAddressStateProperty));
    }
    argDto.setProperties(listAddressStateProperty);

    return argDto;
  }  
}
