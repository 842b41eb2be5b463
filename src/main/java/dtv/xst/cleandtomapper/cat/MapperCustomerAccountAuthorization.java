package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountAuthorization;
import dtv.xst.cleandto.cat.CustomerAccountAuthorizationProperty;
import dtv.xst.dao.cat.CustomerAccountAuthorizationId;
import dtv.xst.dao.cat.CustomerAccountAuthorizationPropertyId;
import dtv.xst.dao.cat.ICustomerAccountAuthorization;
import dtv.xst.dao.cat.ICustomerAccountAuthorizationProperty;
import dtv.xst.dao.cat.impl.CustomerAccountAuthorizationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * DTO mapper for CustomerAccountAuthorization
 */
public class MapperCustomerAccountAuthorization
    extends AbstractCleanDTOMapper {

  /**
   * Holds the single shared mapper; empty until the first getInstance call, set at most once by
   * compareAndSet.
   */
  private static AtomicReference<MapperCustomerAccountAuthorization> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * Get instance of this mapper. Implements singleton.
   *
   * @return an instance of this class
   */
  public static MapperCustomerAccountAuthorization getInstance() {
    MapperCustomerAccountAuthorization mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperCustomerAccountAuthorization();
      // Two threads can both see null and each build a mapper; only the first compareAndSet wins,
      // so the loser drops its own object and returns the winner's, keeping one instance for every
      // caller.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Create a new model id from the id values in the data transfer object
   *
   * @param argDto - The data transfer object to get the model id value from
   * @return a model id
   */
  public CustomerAccountAuthorizationId createModelId(CustomerAccountAuthorization argDto) throws Exception {
    // Builds the key from the six DTO key fields only; status, time and authorization type play no
    // part in identity.
    CustomerAccountAuthorizationId id = new CustomerAccountAuthorizationId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    return id;
  }

  /**
   * Copy data transfer object's property values into a new model object.
   *
   * @param argDto - The data transfer object to copy values from
   */
  public ICustomerAccountAuthorization dtoToModel(CustomerAccountAuthorization argDto) throws Exception {
    // Passing null for both model and id makes the full overload derive the id from the DTO and
    // procure the model.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Copy data transfer object's property values into the model object.
   *
   * @param argDto - The data transfer object to copy values from
   * @param argModel - The model to populate with values from the data transfer object.
   *  If a model is not passed as parameter, one will be obtained using procureModel.
   */
  public ICustomerAccountAuthorization dtoToModel(CustomerAccountAuthorization argDto, ICustomerAccountAuthorization argModel, CustomerAccountAuthorizationId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Copy data transfer object's property values into the model object.
   *
   * @param argDto - The data transfer object to copy values from
   * @param argModel - The model to populate with values from the data transfer object.
   *  If a model is not passed as parameter, one will be obtained using procureModel.
   */
  protected ICustomerAccountAuthorization dtoToModelImpl(CustomerAccountAuthorization argDto, ICustomerAccountAuthorization argModel, CustomerAccountAuthorizationId argModelId) throws Exception {
    // A null DTO yields null rather than an empty model, so callers must allow for a null result.
    if(argDto == null) {
      return null;
    }

    // A caller-supplied id is used as given and not checked against the DTO's own key fields.
    CustomerAccountAuthorizationId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if(argModel == null) {
      argModel = procureModel(modelId, ICustomerAccountAuthorization.class);
    }
    // The base mapping runs first; the key and data fields below are then written straight onto
    // the DAO, so for these fields the DTO values are the ones that stay.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // Assumes every model here is backed by a CustomerAccountAuthorizationDAO; any other
    // implementation fails this cast.
    CustomerAccountAuthorizationDAO theDao = (CustomerAccountAuthorizationDAO) ((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    theDao.setStatusCode(argDto.getStatusCode());
    theDao.setStatusDatetime(argDto.getStatusDatetime());
    theDao.setAuthorizationType(argDto.getAuthorizationType());
    // Indexes the current property models by id before the list is cleared, so a DTO property with
    // a matching key updates the same model object instead of a new one. Collectors.toMap throws
    // IllegalStateException if two existing properties share an id.
    Map<CustomerAccountAuthorizationPropertyId, ICustomerAccountAuthorizationProperty> mapOfCustomerAccountAuthorizationPropertyModelsById =
        argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomerAccountAuthorizationPropertyId)e.getObjectId(), e -> e));
    // After clearing, the model holds only the properties present in the DTO; any old property
    // without a matching DTO entry is dropped.
    argModel.getProperties().clear();
    for (CustomerAccountAuthorizationProperty dtoCustomerAccountAuthorizationProperty : argDto.getProperties()) {
      MapperCustomerAccountAuthorizationProperty mapperCustomerAccountAuthorizationProperty = MapperCustomerAccountAuthorizationProperty.getInstance();
      CustomerAccountAuthorizationPropertyId relModelId = mapperCustomerAccountAuthorizationProperty.createModelId(dtoCustomerAccountAuthorizationProperty);
      // A map miss gives null, which makes the property mapper procure a fresh model for that id.
      ICustomerAccountAuthorizationProperty modelCustomerAccountAuthorizationProperty = mapperCustomerAccountAuthorizationProperty.dtoToModel(dtoCustomerAccountAuthorizationProperty, mapOfCustomerAccountAuthorizationPropertyModelsById.get(relModelId), relModelId);
      argModel.addCustomerAccountAuthorizationProperty(modelCustomerAccountAuthorizationProperty);
    }

    return argModel;
  }

  /**
   * Copy the model object property values to a new data transfer object
   *
   * @param argModel - The model to copy values from
   * @return The data transfer object
   */
  public CustomerAccountAuthorization modelToDto(ICustomerAccountAuthorization argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Copy the model object property values to the data transfer object
   *
   * @param argModel - The model to copy values from
   * @param argDto - The data transfer object to copy values into
   * @return The data transfer object
   */
  protected CustomerAccountAuthorization modelToDtoImpl(ICustomerAccountAuthorization argModel, CustomerAccountAuthorization argDto) throws Exception {

    // A null model yields null rather than an empty DTO.
    if(argModel == null) {
      return null;
    }
    if(argDto == null) {
      argDto = new CustomerAccountAuthorization();
    }

    super.modelToDtoImpl(argModel, argDto);
    CustomerAccountAuthorizationDAO theDao = (CustomerAccountAuthorizationDAO) ((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
    argDto.setStatusCode(theDao.getStatusCode());
    argDto.setStatusDatetime(theDao.getStatusDatetime());
    argDto.setAuthorizationType(theDao.getAuthorizationType());
    // A new list always replaces the DTO's properties, so a model with no properties gives an
    // empty list, not null, and a passed-in DTO loses its earlier entries.
    List<CustomerAccountAuthorizationProperty> listCustomerAccountAuthorizationProperty = new ArrayList<>();
    for(ICustomerAccountAuthorizationProperty modelCustomerAccountAuthorizationProperty : argModel.getProperties()) {
      listCustomerAccountAuthorizationProperty.add(MapperCustomerAccountAuthorizationProperty.getInstance().modelToDto(modelCustomerAccountAuthorizationProperty));
    }
    argDto.setProperties(listCustomerAccountAuthorizationProperty);

    return argDto;
  }

}
