package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionReportDataProperty;
import dtv.xst.dao.trn.ITransactionReportDataProperty;
import dtv.xst.dao.trn.TransactionReportDataPropertyId;
import dtv.xst.dao.trn.impl.TransactionReportDataPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* Maps between the TransactionReportDataProperty DTO and its model.
*/
public class MapperTransactionReportDataProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the single shared mapper, and stays null until the first call to getInstance.
   */
  private static AtomicReference<MapperTransactionReportDataProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Thread-safe lazy singleton. When two threads race, both may construct a mapper, but
   * compareAndSet lets only the first one be stored and every caller gets that stored instance.
   */
  public static MapperTransactionReportDataProperty getInstance() {
      MapperTransactionReportDataProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
          mapper = new MapperTransactionReportDataProperty();
          // A failed compareAndSet means another thread stored its mapper first, so the local
          // instance is dropped and the stored one is returned.
          if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
              return ATOMICINSTANCE.get();
          }
      }
      return mapper;
  }

  /**
  * @param argDto DTO
  * @return a {@link TransactionReportDataPropertyId}
  */
  public TransactionReportDataPropertyId createModelId(TransactionReportDataProperty argDto)
      throws Exception {
    // The key fields copied here must match the ones written to the DAO below, or a model looked
    // up by this id would carry a different key.
    TransactionReportDataPropertyId id = new TransactionReportDataPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setReportId(argDto.getReportId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
  * @param argDto DTO
  * @return a {@link ITransactionReportDataProperty}
  */
  public ITransactionReportDataProperty dtoToModel(TransactionReportDataProperty argDto)
      throws Exception {
    // With no model and no id, a new id is built from the DTO and a model is procured for it.
    return dtoToModel(argDto, null, null);
  }

  /**
  * @param argDto DTO
  * @param argModel Optional ITransactionReportDataProperty to update and return
  * @param argModelId Optional id of the ITransactionReportDataProperty instance
  * @return a {@link ITransactionReportDataProperty}
  */
  public ITransactionReportDataProperty dtoToModel(TransactionReportDataProperty argDto, ITransactionReportDataProperty argModel,
          TransactionReportDataPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
  * Create or update a model object from the supplied DTO.
  * @param argDto DTO
  * @param argModel Optional ITransactionReportDataProperty to update and return
  * @param argModelId Optional id of the ITransactionReportDataProperty instance
  * @return a {@link ITransactionReportDataProperty}
  */
  protected ITransactionReportDataProperty dtoToModelImpl(TransactionReportDataProperty argDto,
                      ITransactionReportDataProperty argModel,
                      TransactionReportDataPropertyId argModelId) throws Exception {

    // A null DTO gives null, not an empty model, so callers must handle a null result.
    if (argDto == null) { return null; }
    // A caller-supplied id wins over the one derived from the DTO's key fields.
    TransactionReportDataPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Only procured when no model is passed in, so a supplied model is updated in place and
      // keeps its identity.
      argModel = procureModel(modelId, ITransactionReportDataProperty.class);
    }
      
    // The base mapping runs before the field copy, so any values it sets on the same fields are
    // overwritten below.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must be an IDataModelImpl backed by this exact DAO type, or the casts throw
    // ClassCastException.
    TransactionReportDataPropertyDAO theDao = (TransactionReportDataPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    // Key fields are also written to the DAO, so an existing model is re-keyed to the DTO's values
    // even when a different argModelId was given.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setReportId(argDto.getReportId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  /**
  * @param argModel ITransactionReportDataProperty
  * @return a {@link TransactionReportDataProperty}
  */
  public TransactionReportDataProperty modelToDto(ITransactionReportDataProperty argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
  * Create a DTO from the model object.
  * @param argModel ITransactionReportDataProperty
  * @param argDto  Optional DTO to update and return with ITransactionReportDataProperty content
  * @return a {@link TransactionReportDataProperty}
  */
  protected TransactionReportDataProperty modelToDtoImpl(ITransactionReportDataProperty argModel,
                      TransactionReportDataProperty argDto) throws Exception {
    // A null model gives null, which mirrors the null-DTO rule in dtoToModelImpl.
    if (argModel == null) { return null; }
    if (argDto == null) {
      // A fresh DTO is built only when none is supplied. A supplied DTO has its fields overwritten
      // and is returned.
      argDto = new TransactionReportDataProperty();
    }
        
    super.modelToDtoImpl(argModel, argDto);
    TransactionReportDataPropertyDAO theDao = (TransactionReportDataPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setReportId(theDao.getReportId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
        
}
