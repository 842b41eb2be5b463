package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.ReceiptLookupProperty;
import dtv.xst.dao.trn.IReceiptLookupProperty;
import dtv.xst.dao.trn.ReceiptLookupPropertyId;
import dtv.xst.dao.trn.impl.ReceiptLookupPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* Mapper Class MapperReceiptLookupProperty maps the DTO Class ReceiptLookupProperty
*/
public class MapperReceiptLookupProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
   */
  private static AtomicReference<MapperReceiptLookupProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
  * Get the Singleton Instance of the MapperReceiptLookupProperty Mapper.
  * @return MapperReceiptLookupProperty
  */
  public static MapperReceiptLookupProperty getInstance() {
    MapperReceiptLookupProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperReceiptLookupProperty();
      // If another thread wins the race, its instance is returned and the one built here is
      // discarded, so all callers share one mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Populates and creates the ReceiptLookupPropertyId based on information supplied by the argument DTO ReceiptLookupProperty
  *
  * @param argDto = ReceiptLookupProperty DTO
  * @return ReceiptLookupPropertyId
  * @throws Exception
  */
  public ReceiptLookupPropertyId createModelId(ReceiptLookupProperty argDto) throws Exception {
    // This key is the parent receipt lookup key plus the property code. The parent mapper builds
    // this id to find an existing model to reuse, so a change here changes which properties get
    // matched.
    ReceiptLookupPropertyId id = new ReceiptLookupPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setReceiptId(argDto.getReceiptId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
  * Maps a ReceiptLookupProperty DTO to an IReceiptLookupProperty Model.
  *
  * @param ReceiptLookupProperty DTO
  * @return IReceiptLookupProperty
  * @throws Exception
  */
  public IReceiptLookupProperty dtoToModel(ReceiptLookupProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Maps a ReceiptLookupProperty DTO to an IReceiptLookupProperty Model.  Provide an optional instance of IReceiptLookupProperty and its object id (ReceiptLookupPropertyId) if you wish to pass them in.
  *
  * @param ReceiptLookupProperty DTO
  * @param IReceiptLookupProperty Model (optional)
  * @param ReceiptLookupPropertyId ObjectId (optional)
  * @return IReceiptLookupProperty
  * @throws Exception
  */
  public IReceiptLookupProperty dtoToModel(ReceiptLookupProperty argDto, IReceiptLookupProperty argModel, ReceiptLookupPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
  * dtoToModelImpl method called for DTO level mapping
  *
  * @param ReceiptLookupProperty
  * @param IReceiptLookupProperty
  * @param ReceiptLookupPropertyId
  * @return IReceiptLookupProperty
  * @throws Exception
  */
  protected IReceiptLookupProperty dtoToModelImpl(ReceiptLookupProperty argDto, IReceiptLookupProperty argModel, ReceiptLookupPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // When the parent passes the id, this is the same id it used for its lookup. A null id is
    // rebuilt from the DTO.
    ReceiptLookupPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      // The model is only procured when no matching existing property was found.
      argModel = procureModel(modelId, IReceiptLookupProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    ReceiptLookupPropertyDAO theDao = (ReceiptLookupPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setReceiptId(argDto.getReceiptId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and all three value fields are copied as they are, including nulls, so values left over
    // from a reused model are overwritten.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
  * Maps a ReceiptLookupProperty Model to an ReceiptLookupProperty DTO.
  *
  * @param IReceiptLookupProperty Model
  * @return ReceiptLookupProperty
  * @throws Exception
  */
  public ReceiptLookupProperty modelToDto(IReceiptLookupProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
  * Maps a ReceiptLookupProperty Model to an ReceiptLookupProperty DTO. Optionally provide an instance fo ReceiptLookupProperty if you wish to pass it in.
  *
  * @param IReceiptLookupProperty Model
  * @param ReceiptLookupProperty DTO (optional)
  * @return ReceiptLookupProperty
  * @throws Exception
  */
  protected ReceiptLookupProperty modelToDtoImpl(IReceiptLookupProperty argModel, ReceiptLookupProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ReceiptLookupProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    // The model must be backed by a ReceiptLookupPropertyDAO, otherwise this cast throws
    // ClassCastException.
    ReceiptLookupPropertyDAO theDao = (ReceiptLookupPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setReceiptId(theDao.getReceiptId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
