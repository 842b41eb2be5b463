package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountJournal;
import dtv.xst.cleandto.cat.CustomerAccountJournalProperty;
import dtv.xst.cleandto.cat.CustomerItemAccountJournal;
import dtv.xst.dao.cat.CustomerAccountJournalId;
import dtv.xst.dao.cat.CustomerAccountJournalPropertyId;
import dtv.xst.dao.cat.ICustomerAccountJournal;
import dtv.xst.dao.cat.ICustomerAccountJournalProperty;
import dtv.xst.dao.cat.ICustomerItemAccountJournal;
import dtv.xst.dao.cat.impl.CustomerAccountJournalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * DTO mapper for CustomerAccountJournal
 */
public class MapperCustomerAccountJournal
    extends AbstractCleanDTOMapper {

  /**
   * Holds the single shared mapper; empty until the first getInstance call, set at most once by
   * compareAndSet.
   */
  private static AtomicReference<MapperCustomerAccountJournal> ATOMICINSTANCE = new AtomicReference<>();
  /**
   * Get instance of this mapper. Implements singleton.
   *
   * @return an instance of this class
   */
  public static MapperCustomerAccountJournal getInstance() {
    MapperCustomerAccountJournal mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperCustomerAccountJournal();
      // Losing the race means another thread's mapper is already stored; return it so only one
      // instance is ever handed out.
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
  public CustomerAccountJournalId createModelId(CustomerAccountJournal argDto) throws Exception {
    // Identity is organization, account code, account id and journal sequence; transaction fields
    // and balance are not part of the key.
    CustomerAccountJournalId id = new CustomerAccountJournalId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setCustAccountCode(argDto.getCustAccountCode());
    id.setCustAccountId(argDto.getCustAccountId());
    id.setJournalSequence(argDto.getJournalSequence());
    return id;
  }

  /**
   * Copy data transfer object's property values into a new model object.
   *
   * @param argDto - The data transfer object to copy values from
   */
  public ICustomerAccountJournal dtoToModel(CustomerAccountJournal argDto) throws Exception {
    // Goes through the public overload, not dtoToModelImpl, so item-journal DTOs are still sent to
    // their own mapper.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Copy data transfer object's property values into the model object.
   *
   * @param argDto - The data transfer object to copy values from
   * @param argModel - The model to populate with values from the data transfer object.
   *  If a model is not passed as parameter, one will be obtained using procureModel.
   */
  public ICustomerAccountJournal dtoToModel(CustomerAccountJournal argDto, ICustomerAccountJournal argModel, CustomerAccountJournalId argModelId) throws Exception {
    // Subtype DTOs go to MapperCustomerItemAccountJournal so their extra fields are mapped. This
    // check must come before dtoToModelImpl, which maps only base journal fields. A passed model
    // that is not an ICustomerItemAccountJournal fails the cast.
    if(argDto instanceof CustomerItemAccountJournal) {
       return MapperCustomerItemAccountJournal.getInstance().dtoToModel( (CustomerItemAccountJournal) argDto, (ICustomerItemAccountJournal) argModel, argModelId);
    }
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Copy data transfer object's property values into the model object.
   *
   * @param argDto - The data transfer object to copy values from
   * @param argModel - The model to populate with values from the data transfer object.
   *  If a model is not passed as parameter, one will be obtained using procureModel.
   */
  protected ICustomerAccountJournal dtoToModelImpl(CustomerAccountJournal argDto, ICustomerAccountJournal argModel, CustomerAccountJournalId argModelId) throws Exception {
    // Null DTO yields null; instanceof is false for null, so null always reaches this point.
    if(argDto == null) {
      return null;
    }

    CustomerAccountJournalId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if(argModel == null) {
      // Always procures the base ICustomerAccountJournal type; subtype DTOs never reach here
      // through the public overload.
      argModel = procureModel(modelId, ICustomerAccountJournal.class);
    }
    // Base mapping first; the DAO writes below follow it, so the DTO's values are the final ones
    // for these fields.
    super.dtoToModelImpl(argDto, argModel, modelId);
    CustomerAccountJournalDAO theDao = (CustomerAccountJournalDAO) ((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setCustAccountCode(argDto.getCustAccountCode());
    theDao.setCustAccountId(argDto.getCustAccountId());
    theDao.setJournalSequence(argDto.getJournalSequence());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setPartyId(argDto.getPartyId());
    theDao.setAccountBalance(argDto.getAccountBalance());
    theDao.setCustIdentityTypeCode(argDto.getCustIdentityTypeCode());
    theDao.setTransRetailLocationId(argDto.getTransRetailLocationId());
    theDao.setTransWorkstationId(argDto.getTransWorkstationId());
    theDao.setTransBusinessDate(argDto.getTransBusinessDate());
    theDao.setTransSequence(argDto.getTransSequence());
    // ClassName is copied as a plain field; it does not select the mapper, which the instanceof
    // checks do.
    theDao.setClassName(argDto.getClassName());
    // Existing property models are indexed by id before clearing so DTO entries with matching keys
    // reuse them. Duplicate ids in the current list make toMap throw.
    Map<CustomerAccountJournalPropertyId, ICustomerAccountJournalProperty> mapOfCustomerAccountJournalPropertyModelsById =
        argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomerAccountJournalPropertyId)e.getObjectId(), e -> e));
    // The model ends with exactly the DTO's properties, in DTO order; unmatched old properties are
    // dropped.
    argModel.getProperties().clear();
    for (CustomerAccountJournalProperty dtoCustomerAccountJournalProperty : argDto.getProperties()) {
      MapperCustomerAccountJournalProperty mapperCustomerAccountJournalProperty = MapperCustomerAccountJournalProperty.getInstance();
      CustomerAccountJournalPropertyId relModelId = mapperCustomerAccountJournalProperty.createModelId(dtoCustomerAccountJournalProperty);
      // No match gives null, so the property mapper procures a new model.
      ICustomerAccountJournalProperty modelCustomerAccountJournalProperty = mapperCustomerAccountJournalProperty.dtoToModel(dtoCustomerAccountJournalProperty, mapOfCustomerAccountJournalPropertyModelsById.get(relModelId), relModelId);
      argModel.addCustomerAccountJournalProperty(modelCustomerAccountJournalProperty);
    }

    return argModel;
  }

  /**
   * Copy the model object property values to a new data transfer object
   *
   * @param argModel - The model to copy values from
   * @return The data transfer object
   */
  public CustomerAccountJournal modelToDto(ICustomerAccountJournal argModel) throws Exception {
    // An item-journal model goes to MapperCustomerItemAccountJournal so the DTO is its subtype
    // with all fields; this must come before the base mapping.
    if(argModel instanceof ICustomerItemAccountJournal) {
      return MapperCustomerItemAccountJournal.getInstance().modelToDto( (ICustomerItemAccountJournal) argModel);
    }
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Copy the model object property values to the data transfer object
   *
   * @param argModel - The model to copy values from
   * @param argDto - The data transfer object to copy values into
   * @return The data transfer object
   */
  protected CustomerAccountJournal modelToDtoImpl(ICustomerAccountJournal argModel, CustomerAccountJournal argDto) throws Exception {

    // Null model yields null; reached on null since instanceof is false for null.
    if(argModel == null) {
      return null;
    }
    if(argDto == null) {
      argDto = new CustomerAccountJournal();
    }

    super.modelToDtoImpl(argModel, argDto);
    CustomerAccountJournalDAO theDao = (CustomerAccountJournalDAO) ((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setCustAccountCode(theDao.getCustAccountCode());
    argDto.setCustAccountId(theDao.getCustAccountId());
    argDto.setJournalSequence(theDao.getJournalSequence());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setAccountBalance(theDao.getAccountBalance());
    argDto.setCustIdentityTypeCode(theDao.getCustIdentityTypeCode());
    argDto.setTransRetailLocationId(theDao.getTransRetailLocationId());
    argDto.setTransWorkstationId(theDao.getTransWorkstationId());
    argDto.setTransBusinessDate(theDao.getTransBusinessDate());
    argDto.setTransSequence(theDao.getTransSequence());
    argDto.setClassName(theDao.getClassName());
    // A fresh list always replaces the DTO's properties; with no model properties it is empty, not
    // null.
    List<CustomerAccountJournalProperty> listCustomerAccountJournalProperty = new ArrayList<>();
    for(ICustomerAccountJournalProperty modelCustomerAccountJournalProperty : argModel.getProperties()) {
      listCustomerAccountJournalProperty.add(MapperCustomerAccountJournalProperty.getInstance().modelToDto(modelCustomerAccountJournalProperty));
    }
    argDto.setProperties(listCustomerAccountJournalProperty);

    return argDto;
  }

}
