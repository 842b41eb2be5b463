package dtv.xst.cleandtomapper.trn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.ReprintReceiptTransaction;
import dtv.xst.cleandto.trn.ReprintReceiptTransactionDetail;
import dtv.xst.dao.trn.IReprintReceiptTransaction;
import dtv.xst.dao.trn.IReprintReceiptTransactionDetail;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.ReprintReceiptTransactionDetailId;
import dtv.xst.dao.trn.impl.ReprintReceiptTransactionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Mapper Class MapperReprintReceiptTransaction maps the DTO Class ReprintReceiptTransaction
*/
public class MapperReprintReceiptTransaction extends MapperPosTransaction {

  /**
   * This field shadows the singleton field of the parent mapper, so each subclass keeps its own
   * instance.
   */
  private static AtomicReference<MapperReprintReceiptTransaction> ATOMICINSTANCE = new AtomicReference<>();

  /**
  * Get the Singleton Instance of the MapperReprintReceiptTransaction Mapper.
  * @return MapperReprintReceiptTransaction
  */
  public static MapperReprintReceiptTransaction getInstance() {
    // getInstance hides the parent's static method. Calling it through this class returns a
    // reprint mapper, not a plain transaction mapper.
    MapperReprintReceiptTransaction mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperReprintReceiptTransaction();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Maps a ReprintReceiptTransaction DTO to an IReprintReceiptTransaction Model.
  *
  * @param ReprintReceiptTransaction DTO
  * @return IReprintReceiptTransaction
  * @throws Exception
  */
  public IReprintReceiptTransaction dtoToModel(ReprintReceiptTransaction argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Maps a ReprintReceiptTransaction DTO to an IReprintReceiptTransaction Model.  Provide an optional instance of IReprintReceiptTransaction and its object id (PosTransactionId) if you wish to pass them in.
  *
  * @param ReprintReceiptTransaction DTO
  * @param IReprintReceiptTransaction Model (optional)
  * @param PosTransactionId ObjectId (optional)
  * @return IReprintReceiptTransaction
  * @throws Exception
  */
  public IReprintReceiptTransaction dtoToModel(ReprintReceiptTransaction argDto, IReprintReceiptTransaction argModel, PosTransactionId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
  * dtoToModelImpl method called for DTO level mapping
  *
  * @param ReprintReceiptTransaction
  * @param IReprintReceiptTransaction
  * @param PosTransactionId
  * @return IReprintReceiptTransaction
  * @throws Exception
  */
  protected IReprintReceiptTransaction dtoToModelImpl(ReprintReceiptTransaction argDto, IReprintReceiptTransaction argModel, PosTransactionId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // createModelId is inherited, so the id only has the transaction key fields; this class adds
    // none of its own.
    PosTransactionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      // The model is procured as the reprint interface, so the cast in the DAO step below matches
      // the model procured here.
      argModel = procureModel(modelId, IReprintReceiptTransaction.class);
    }

    // The parent mapper maps all the shared transaction fields first, and then only the receipt
    // type is added here.
    super.dtoToModelImpl(argDto, argModel, modelId);

    ReprintReceiptTransactionDAO theDao = (ReprintReceiptTransactionDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setReceiptType(argDto.getReceiptType());

    // map relationship:  CHILD
    Map<ReprintReceiptTransactionDetailId, IReprintReceiptTransactionDetail> mapOfReprintReceiptTransactionDetailModelsById =
      argModel.getReprintReceiptTransactionDetails().stream().collect(
        Collectors.toMap(e -> (ReprintReceiptTransactionDetailId) e.getObjectId(), e -> e));
    // Existing details are indexed by id before the list is cleared. Details whose key is still in
    // the DTO are reused; the rest drop out of the list. Duplicate ids in the existing list make
    // toMap throw.
    argModel.getReprintReceiptTransactionDetails().clear();

    // The reprint detail sequence is part of each detail's key. Renumbering details in the DTO
    // maps them onto new models and does not update the old ones.
    for(ReprintReceiptTransactionDetail dtoReprintReceiptTransactionDetail : argDto.getReprintReceiptTransactionDetails()) {
      MapperReprintReceiptTransactionDetail mapperReprintReceiptTransactionDetail = MapperReprintReceiptTransactionDetail.getInstance();
      ReprintReceiptTransactionDetailId relModelId = mapperReprintReceiptTransactionDetail.createModelId(dtoReprintReceiptTransactionDetail);
      IReprintReceiptTransactionDetail modelReprintReceiptTransactionDetail = mapperReprintReceiptTransactionDetail.dtoToModel(
        dtoReprintReceiptTransactionDetail,
        mapOfReprintReceiptTransactionDetailModelsById.get(relModelId),
        relModelId);
      argModel.addReprintReceiptTransactionDetail(modelReprintReceiptTransactionDetail);
    }

    return argModel;
  }

  /**
  * Maps a ReprintReceiptTransaction Model to an ReprintReceiptTransaction DTO.
  *
  * @param IReprintReceiptTransaction Model
  * @return ReprintReceiptTransaction
  * @throws Exception
  */
  public ReprintReceiptTransaction modelToDto(IReprintReceiptTransaction argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
  * Maps a ReprintReceiptTransaction Model to an ReprintReceiptTransaction DTO. Optionally provide an instance fo ReprintReceiptTransaction if you wish to pass it in.
  *
  * @param IReprintReceiptTransaction Model
  * @param ReprintReceiptTransaction DTO (optional)
  * @return ReprintReceiptTransaction
  * @throws Exception
  */
  protected ReprintReceiptTransaction modelToDtoImpl(IReprintReceiptTransaction argModel, ReprintReceiptTransaction argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ReprintReceiptTransaction();
    }

    super.modelToDtoImpl(argModel, argDto);

    ReprintReceiptTransactionDAO theDao = (ReprintReceiptTransactionDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setReceiptType(theDao.getReceiptType());

    // map relationship:  CHILD
    List<ReprintReceiptTransactionDetail> listReprintReceiptTransactionDetail = new ArrayList<>();
    // The detail list is rebuilt in model order and replaces the DTO's list, even when it is
    // empty.
    for(IReprintReceiptTransactionDetail modelReprintReceiptTransactionDetail : argModel.getReprintReceiptTransactionDetails()) {
      listReprintReceiptTransactionDetail.add(MapperReprintReceiptTransactionDetail.getInstance().modelToDto(modelReprintReceiptTransactionDetail));
    }
    argDto.setReprintReceiptTransactionDetails(listReprintReceiptTransactionDetail);

    return argDto;
  }
}
