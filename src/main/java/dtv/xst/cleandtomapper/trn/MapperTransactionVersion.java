/*
 * Converts transaction version records between the flat DTO and the persistence model in both
 * directions, copying key and version fields through the model's DAO and handing each child
 * property to MapperTransactionVersionProperty. dtoToModel takes or builds an id, obtains a model,
 * copies fields, then rebuilds the property list, reusing existing property models whose ids
 * match. modelToDto copies the same fields back and maps every property into a fresh list. Callers
 * reach the mapper through getInstance, which keeps one shared instance.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionVersion;
import dtv.xst.cleandto.trn.TransactionVersionProperty;
import dtv.xst.dao.trn.ITransactionVersion;
import dtv.xst.dao.trn.ITransactionVersionProperty;
import dtv.xst.dao.trn.TransactionVersionId;
import dtv.xst.dao.trn.TransactionVersionPropertyId;
import dtv.xst.dao.trn.impl.TransactionVersionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Maps between the TransactionVersion DTO and its model, including its properties.
*/
public class MapperTransactionVersion extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper; it is set once, by the first compareAndSet that succeeds.
   */
  private static AtomicReference<MapperTransactionVersion> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * If two threads race here, both may construct a mapper, but only the one whose compareAndSet
   * wins is stored and the other returns the stored one, so every caller gets the same object.
   */
  public static MapperTransactionVersion getInstance() {
      MapperTransactionVersion mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
          mapper = new MapperTransactionVersion();
          if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
              return ATOMICINSTANCE.get();
          }
      }
      return mapper;
  }

  /**
  * @param argDto DTO
  * @return a {@link TransactionVersionId}
  */
  public TransactionVersionId createModelId(TransactionVersion argDto)
      throws Exception {
    // The id uses only the five key fields, so DTOs that differ only in version or date values map
    // to the same id.
    TransactionVersionId id = new TransactionVersionId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setTransactionSequence(argDto.getTransactionSequence());
    return id;
  }

  /**
  * @param argDto DTO
  * @return a {@link ITransactionVersion}
  */
  public ITransactionVersion dtoToModel(TransactionVersion argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * @param argDto DTO
  * @param argModel Optional ITransactionVersion to update and return
  * @param argModelId Optional id of the ITransactionVersion instance
  * @return a {@link ITransactionVersion}
  */
  public ITransactionVersion dtoToModel(TransactionVersion argDto, ITransactionVersion argModel,
          TransactionVersionId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
  * Create or update a model object from the supplied DTO.
  * @param argDto DTO
  * @param argModel Optional ITransactionVersion to update and return
  * @param argModelId Optional id of the ITransactionVersion instance
  * @return a {@link ITransactionVersion}
  */
  protected ITransactionVersion dtoToModelImpl(TransactionVersion argDto,
                      ITransactionVersion argModel,
                      TransactionVersionId argModelId) throws Exception {

    if (argDto == null) { return null; }
    // A caller-supplied id wins over one derived from the DTO, so the model is procured under that
    // id even if the DTO's key fields differ.
    TransactionVersionId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // A model is procured only when none is passed; a passed model is updated in place and
      // returned.
      argModel = procureModel(modelId, ITransactionVersion.class);
    }
      
    super.dtoToModelImpl(argDto, argModel, modelId);
    // Fields are written through the model's DAO, so the model must be an IDataModelImpl backed by
    // a TransactionVersionDAO, otherwise the casts throw ClassCastException.
    TransactionVersionDAO theDao = (TransactionVersionDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setBaseAppVersion(argDto.getBaseAppVersion());
    theDao.setBaseAppDate(argDto.getBaseAppDate());
    theDao.setBaseSchemaVersion(argDto.getBaseSchemaVersion());
    theDao.setBaseSchemaDate(argDto.getBaseSchemaDate());
    theDao.setCustomerAppVersion(argDto.getCustomerAppVersion());
    theDao.setCustomerSchemaVersion(argDto.getCustomerSchemaVersion());
    theDao.setCustomerSchemaDate(argDto.getCustomerSchemaDate());
    // Existing property models are reused by id when the properties are rebuilt from the DTO
    Map<TransactionVersionPropertyId, ITransactionVersionProperty> mapOfTransactionVersionPropertyModelsById =
        argModel.getProperties()
            .stream()
            .collect(Collectors.toMap(e -> (TransactionVersionPropertyId) e.getObjectId(), e -> e));
    
    // The id map is built before clearing so old models can still be found; Collectors.toMap
    // throws IllegalStateException if two existing properties share an id.
    argModel.getProperties().clear();
    // Example: the model holds properties A and B and the DTO lists B and C; B's existing model is
    // updated, C gets a model procured for its id, and A is not re-added, so the list ends as B,
    // C.
    for(TransactionVersionProperty dtoTransactionVersionProperty : argDto.getProperties()) {

      // For a property with no existing model, the lookup gives null and the property mapper
      // procures one for relModelId.
      MapperTransactionVersionProperty mapperTransactionVersionProperty = MapperTransactionVersionProperty.getInstance();
      TransactionVersionPropertyId relModelId = mapperTransactionVersionProperty.createModelId(dtoTransactionVersionProperty);
      ITransactionVersionProperty modelTransactionVersionProperty = mapperTransactionVersionProperty
          .dtoToModel(dtoTransactionVersionProperty, mapOfTransactionVersionPropertyModelsById.get(relModelId), relModelId);
      argModel.addTransactionVersionProperty(modelTransactionVersionProperty);

    }
    return argModel;
  }

  /**
  * @param argModel ITransactionVersion
  * @return a {@link TransactionVersion}
  */
  public TransactionVersion modelToDto(ITransactionVersion argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
  * Create a DTO from the model object.
  * @param argModel ITransactionVersion
  * @param argDto  Optional DTO to update and return with ITransactionVersion content
  * @return a {@link TransactionVersion}
  */
  protected TransactionVersion modelToDtoImpl(ITransactionVersion argModel,
                      TransactionVersion argDto) throws Exception {
    if (argModel == null) { return null; }
    if (argDto == null) {
      argDto = new TransactionVersion();
    }
        
    super.modelToDtoImpl(argModel, argDto);
    // Same cast rule as in dtoToModelImpl: the model must be backed by a TransactionVersionDAO.
    TransactionVersionDAO theDao = (TransactionVersionDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setBaseAppVersion(theDao.getBaseAppVersion());
    argDto.setBaseAppDate(theDao.getBaseAppDate());
    argDto.setBaseSchemaVersion(theDao.getBaseSchemaVersion());
    argDto.setBaseSchemaDate(theDao.getBaseSchemaDate());
    argDto.setCustomerAppVersion(theDao.getCustomerAppVersion());
    argDto.setCustomerSchemaVersion(theDao.getCustomerSchemaVersion());
    argDto.setCustomerSchemaDate(theDao.getCustomerSchemaDate());
    // The DTO's property list is replaced, not merged, with one DTO per model property in the
    // model's order; an empty model list gives an empty DTO list, not null.
    List<TransactionVersionProperty> listTransactionVersionProperty =
        new ArrayList<>();
    for(ITransactionVersionProperty modelTransactionVersionProperty : argModel.getProperties()) {
      listTransactionVersionProperty.add(MapperTransactionVersionProperty.getInstance()
              .modelToDto(modelTransactionVersionProperty));
    }
    argDto.setProperties(listTransactionVersionProperty);
    return argDto;
  }
        
}
