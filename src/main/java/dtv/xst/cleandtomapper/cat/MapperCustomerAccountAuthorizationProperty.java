package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountAuthorizationProperty;
import dtv.xst.dao.cat.CustomerAccountAuthorizationPropertyId;
import dtv.xst.dao.cat.ICustomerAccountAuthorizationProperty;
import dtv.xst.dao.cat.impl.CustomerAccountAuthorizationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DTO mapper for CustomerAccountAuthorizationProperty
 */
public class MapperCustomerAccountAuthorizationProperty
    extends AbstractCleanDTOMapper {

  /**
   * Holds the single shared mapper; empty until the first getInstance call, set at most once by
   * compareAndSet.
   */
  private static AtomicReference<MapperCustomerAccountAuthorizationProperty> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * Get instance of this mapper. Implements singleton.
   *
   * @return an instance of this class
   */
  public static MapperCustomerAccountAuthorizationProperty getInstance() {
    MapperCustomerAccountAuthorizationProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperCustomerAccountAuthorizationProperty();
      // If another thread stored its mapper first, this one is discarded and the stored one
      // returned, so all callers share one instance.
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
  public CustomerAccountAuthorizationPropertyId createModelId(CustomerAccountAuthorizationProperty argDto) throws Exception {
    // The key is the six parent authorization key fields plus propertyCode, so each code appears
    // at most once per authorization; the parent mapper relies on this id to match existing
    // property models.
    CustomerAccountAuthorizationPropertyId id = new CustomerAccountAuthorizationPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Copy data transfer object's property values into a new model object.
   *
   * @param argDto - The data transfer object to copy values from
   */
  public ICustomerAccountAuthorizationProperty dtoToModel(CustomerAccountAuthorizationProperty argDto) throws Exception {
    // Null model and id mean the id comes from the DTO and a model is procured.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Copy data transfer object's property values into the model object.
   *
   * @param argDto - The data transfer object to copy values from
   * @param argModel - The model to populate with values from the data transfer object.
   *  If a model is not passed as parameter, one will be obtained using procureModel.
   */
  public ICustomerAccountAuthorizationProperty dtoToModel(CustomerAccountAuthorizationProperty argDto, ICustomerAccountAuthorizationProperty argModel, CustomerAccountAuthorizationPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Copy data transfer object's property values into the model object.
   *
   * @param argDto - The data transfer object to copy values from
   * @param argModel - The model to populate with values from the data transfer object.
   *  If a model is not passed as parameter, one will be obtained using procureModel.
   */
  protected ICustomerAccountAuthorizationProperty dtoToModelImpl(CustomerAccountAuthorizationProperty argDto, ICustomerAccountAuthorizationProperty argModel, CustomerAccountAuthorizationPropertyId argModelId) throws Exception {
    // A null DTO yields null with no model procured.
    if(argDto == null) {
      return null;
    }

    // A caller-supplied id wins over one built from the DTO; the parent passes the id it already
    // made, avoiding a second build.
    CustomerAccountAuthorizationPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if(argModel == null) {
      // Procured only when no existing model was matched.
      argModel = procureModel(modelId, ICustomerAccountAuthorizationProperty.class);
    }
    // Base mapping first; the direct DAO writes below follow it, so the DTO's values are the final
    // ones for these fields.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // Fails with ClassCastException unless the model is backed by a
    // CustomerAccountAuthorizationPropertyDAO.
    CustomerAccountAuthorizationPropertyDAO theDao = (CustomerAccountAuthorizationPropertyDAO) ((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and all three value fields are copied as given, including nulls; nothing here checks
    // that the filled value matches the type.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Copy the model object property values to a new data transfer object
   *
   * @param argModel - The model to copy values from
   * @return The data transfer object
   */
  public CustomerAccountAuthorizationProperty modelToDto(ICustomerAccountAuthorizationProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Copy the model object property values to the data transfer object
   *
   * @param argModel - The model to copy values from
   * @param argDto - The data transfer object to copy values into
   * @return The data transfer object
   */
  protected CustomerAccountAuthorizationProperty modelToDtoImpl(ICustomerAccountAuthorizationProperty argModel, CustomerAccountAuthorizationProperty argDto) throws Exception {

    // A null model yields null rather than an empty DTO.
    if(argModel == null) {
      return null;
    }
    if(argDto == null) {
      argDto = new CustomerAccountAuthorizationProperty();
    }

    super.modelToDtoImpl(argModel, argDto);
    // Same DAO cast as dtoToModelImpl; other model implementations fail here.
    CustomerAccountAuthorizationPropertyDAO theDao = (CustomerAccountAuthorizationPropertyDAO) ((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }

}
