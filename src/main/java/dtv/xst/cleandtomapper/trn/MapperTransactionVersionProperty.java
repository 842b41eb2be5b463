package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionVersionProperty;
import dtv.xst.dao.trn.ITransactionVersionProperty;
import dtv.xst.dao.trn.TransactionVersionPropertyId;
import dtv.xst.dao.trn.impl.TransactionVersionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* Maps between the TransactionVersionProperty DTO and its model.
*/
public class MapperTransactionVersionProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the single shared mapper, and stays null until the first call to getInstance.
   */
  private static AtomicReference<MapperTransactionVersionProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy singleton using compareAndSet. The losing thread's instance is discarded and the stored
   * one is returned.
   */
  public static MapperTransactionVersionProperty getInstance() {
      MapperTransactionVersionProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
          mapper = new MapperTransactionVersionProperty();
          if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
              return ATOMICINSTANCE.get();
          }
      }
      return mapper;
  }

  /**
  * @param argDto DTO
  * @return a {@link TransactionVersionPropertyId}
  */
  public TransactionVersionPropertyId createModelId(TransactionVersionProperty argDto)
      throws Exception {
    // The id adds propertyCode to the parent version's five key fields. MapperTransactionVersion
    // uses this id to match existing property models.
    TransactionVersionPropertyId id = new TransactionVersionPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
  * @param argDto DTO
  * @return a {@link ITransactionVersionProperty}
  */
  public ITransactionVersionProperty dtoToModel(TransactionVersionProperty argDto)
      throws Exception {
    // With no model and no id, the id comes from createModelId and a new model is procured.
    return dtoToModel(argDto, null, null);
  }

  /**
  * @param argDto DTO
  * @param argModel Optional ITransactionVersionProperty to update and return
  * @param argModelId Optional id of the ITransactionVersionProperty instance
  * @return a {@link ITransactionVersionProperty}
  */
  public ITransactionVersionProperty dtoToModel(TransactionVersionProperty argDto, ITransactionVersionProperty argModel,
          TransactionVersionPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
  * Create or update a model object from the supplied DTO.
  * @param argDto DTO
  * @param argModel Optional ITransactionVersionProperty to update and return
  * @param argModelId Optional id of the ITransactionVersionProperty instance
  * @return a {@link ITransactionVersionProperty}
  */
  protected ITransactionVersionProperty dtoToModelImpl(TransactionVersionProperty argDto,
                      ITransactionVersionProperty argModel,
                      TransactionVersionPropertyId argModelId) throws Exception {

    // A null DTO gives null. MapperTransactionVersion would then add a null property to the model.
    if (argDto == null) { return null; }
    // An id passed in by the parent mapper is used as is, without being rebuilt from the DTO.
    TransactionVersionPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Procured only when the caller found no existing model for this id.
      argModel = procureModel(modelId, ITransactionVersionProperty.class);
    }
      
    // The base mapping runs first, and the field copies below overwrite anything it set on the
    // same fields.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The cast requires a model backed by TransactionVersionPropertyDAO, or it throws
    // ClassCastException.
    TransactionVersionPropertyDAO theDao = (TransactionVersionPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    // Key fields are written from the DTO, so a reused model always ends up keyed by the DTO's
    // values.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  /**
  * @param argModel ITransactionVersionProperty
  * @return a {@link TransactionVersionProperty}
  */
  public TransactionVersionProperty modelToDto(ITransactionVersionProperty argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
  * Create a DTO from the model object.
  * @param argModel ITransactionVersionProperty
  * @param argDto  Optional DTO to update and return with ITransactionVersionProperty content
  * @return a {@link TransactionVersionProperty}
  */
  protected TransactionVersionProperty modelToDtoImpl(ITransactionVersionProperty argModel,
                      TransactionVersionProperty argDto) throws Exception {
    // A null model gives null, so the parent's DTO property list could contain a null entry.
    if (argModel == null) { return null; }
    if (argDto == null) {
      // A fresh DTO is built only when none is supplied, otherwise the given one is overwritten
      // and returned.
      argDto = new TransactionVersionProperty();
    }
        
    super.modelToDtoImpl(argModel, argDto);
    TransactionVersionPropertyDAO theDao = (TransactionVersionPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
        
}
