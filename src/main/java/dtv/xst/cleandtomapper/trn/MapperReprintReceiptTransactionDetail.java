package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.ReprintReceiptTransactionDetail;
import dtv.xst.cleandto.trn.ReprintReceiptTransactionDetailProperty;
import dtv.xst.dao.trn.IReprintReceiptTransactionDetail;
import dtv.xst.dao.trn.IReprintReceiptTransactionDetailProperty;
import dtv.xst.dao.trn.ReprintReceiptTransactionDetailId;
import dtv.xst.dao.trn.ReprintReceiptTransactionDetailPropertyId;
import dtv.xst.dao.trn.impl.ReprintReceiptTransactionDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Mapper Class MapperReprintReceiptTransactionDetail maps the DTO Class ReprintReceiptTransactionDetail
*/
public class MapperReprintReceiptTransactionDetail extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
   */
  private static AtomicReference<MapperReprintReceiptTransactionDetail> ATOMICINSTANCE = new AtomicReference<>();

  /**
  * Get the Singleton Instance of the MapperReprintReceiptTransactionDetail Mapper.
  * @return MapperReprintReceiptTransactionDetail
  */
  public static MapperReprintReceiptTransactionDetail getInstance() {
    MapperReprintReceiptTransactionDetail mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperReprintReceiptTransactionDetail();
      // If the compare-and-set loses a race, the stored instance is returned, so only one mapper
      // is ever handed out.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Populates and creates the ReprintReceiptTransactionDetailId based on information supplied by the argument DTO ReprintReceiptTransactionDetail
  *
  * @param argDto = ReprintReceiptTransactionDetail DTO
  * @return ReprintReceiptTransactionDetailId
  * @throws Exception
  */
  public ReprintReceiptTransactionDetailId createModelId(ReprintReceiptTransactionDetail argDto) throws Exception {
    // The key puts business date before workstation, which differs from the receipt lookup order.
    // Only the field values matter, so this order has no effect on matching.
    ReprintReceiptTransactionDetailId id = new ReprintReceiptTransactionDetailId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    // The reprint detail sequence tells apart the details of one transaction. It must be unique
    // within the transaction, or two DTO details collapse onto one model.
    id.setReprintDetailSequence(argDto.getReprintDetailSequence());
    return id;
  }

  /**
  * Maps a ReprintReceiptTransactionDetail DTO to an IReprintReceiptTransactionDetail Model.
  *
  * @param ReprintReceiptTransactionDetail DTO
  * @return IReprintReceiptTransactionDetail
  * @throws Exception
  */
  public IReprintReceiptTransactionDetail dtoToModel(ReprintReceiptTransactionDetail argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Maps a ReprintReceiptTransactionDetail DTO to an IReprintReceiptTransactionDetail Model.  Provide an optional instance of IReprintReceiptTransactionDetail and its object id (ReprintReceiptTransactionDetailId) if you wish to pass them in.
  *
  * @param ReprintReceiptTransactionDetail DTO
  * @param IReprintReceiptTransactionDetail Model (optional)
  * @param ReprintReceiptTransactionDetailId ObjectId (optional)
  * @return IReprintReceiptTransactionDetail
  * @throws Exception
  */
  public IReprintReceiptTransactionDetail dtoToModel(ReprintReceiptTransactionDetail argDto, IReprintReceiptTransactionDetail argModel, ReprintReceiptTransactionDetailId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
  * dtoToModelImpl method called for DTO level mapping
  *
  * @param ReprintReceiptTransactionDetail
  * @param IReprintReceiptTransactionDetail
  * @param ReprintReceiptTransactionDetailId
  * @return IReprintReceiptTransactionDetail
  * @throws Exception
  */
  protected IReprintReceiptTransactionDetail dtoToModelImpl(ReprintReceiptTransactionDetail argDto, IReprintReceiptTransactionDetail argModel, ReprintReceiptTransactionDetailId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // A caller's id wins over the DTO key, so a model can be saved under an id that differs from
    // the key fields written to the DAO below.
    ReprintReceiptTransactionDetailId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = procureModel(modelId, IReprintReceiptTransactionDetail.class);
    }

    // The base mapping runs first; the explicit setters below then take priority for the fields
    // they cover.
    super.dtoToModelImpl(argDto, argModel, modelId);

    ReprintReceiptTransactionDetailDAO theDao = (ReprintReceiptTransactionDetailDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setReprintDetailSequence(argDto.getReprintDetailSequence());
    // The gift line sequence, document type and series id are not key fields. They are overwritten
    // from the DTO, including when the DTO value is null.
    theDao.setOriginalGiftLineItemSequence(argDto.getOriginalGiftLineItemSequence());
    theDao.setDocumentType(argDto.getDocumentType());
    theDao.setSeriesId(argDto.getSeriesId());

    // map relationship:  CHILD
    Map<ReprintReceiptTransactionDetailPropertyId, IReprintReceiptTransactionDetailProperty> mapOfReprintReceiptTransactionDetailPropertyModelsById =
      argModel.getProperties().stream().collect(
        Collectors.toMap(e -> (ReprintReceiptTransactionDetailPropertyId) e.getObjectId(), e -> e));
    // Existing properties are indexed before the list is cleared, so models whose key reappears in
    // the DTO are reused. Duplicate ids make toMap throw IllegalStateException.
    argModel.getProperties().clear();

    // A null property list on the DTO throws NullPointerException here after the model's list has
    // already been cleared.
    for(ReprintReceiptTransactionDetailProperty dtoReprintReceiptTransactionDetailProperty : argDto.getProperties()) {
      MapperReprintReceiptTransactionDetailProperty mapperReprintReceiptTransactionDetailProperty = MapperReprintReceiptTransactionDetailProperty.getInstance();
      ReprintReceiptTransactionDetailPropertyId relModelId = mapperReprintReceiptTransactionDetailProperty.createModelId(dtoReprintReceiptTransactionDetailProperty);
      IReprintReceiptTransactionDetailProperty modelReprintReceiptTransactionDetailProperty = mapperReprintReceiptTransactionDetailProperty.dtoToModel(
        dtoReprintReceiptTransactionDetailProperty,
        mapOfReprintReceiptTransactionDetailPropertyModelsById.get(relModelId),
        relModelId);
      // Properties are added back in DTO order. Any existing property whose id does not appear in
      // the DTO is left out.
      argModel.addReprintReceiptTransactionDetailProperty(modelReprintReceiptTransactionDetailProperty);
    }

    return argModel;
  }

  /**
  * Maps a ReprintReceiptTransactionDetail Model to an ReprintReceiptTransactionDetail DTO.
  *
  * @param IReprintReceiptTransactionDetail Model
  * @return ReprintReceiptTransactionDetail
  * @throws Exception
  */
  public ReprintReceiptTransactionDetail modelToDto(IReprintReceiptTransactionDetail argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
  * Maps a ReprintReceiptTransactionDetail Model to an ReprintReceiptTransactionDetail DTO. Optionally provide an instance fo ReprintReceiptTransactionDetail if you wish to pass it in.
  *
  * @param IReprintReceiptTransactionDetail Model
  * @param ReprintReceiptTransactionDetail DTO (optional)
  * @return ReprintReceiptTransactionDetail
  * @throws Exception
  */
  protected ReprintReceiptTransactionDetail modelToDtoImpl(IReprintReceiptTransactionDetail argModel, ReprintReceiptTransactionDetail argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ReprintReceiptTransactionDetail();
    }

    super.modelToDtoImpl(argModel, argDto);

    // The model must be backed by a ReprintReceiptTransactionDetailDAO, otherwise this cast throws
    // ClassCastException.
    ReprintReceiptTransactionDetailDAO theDao = (ReprintReceiptTransactionDetailDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setReprintDetailSequence(theDao.getReprintDetailSequence());
    argDto.setOriginalGiftLineItemSequence(theDao.getOriginalGiftLineItemSequence());
    argDto.setDocumentType(theDao.getDocumentType());
    argDto.setSeriesId(theDao.getSeriesId());

    // map relationship:  CHILD
    List<ReprintReceiptTransactionDetailProperty> listReprintReceiptTransactionDetailProperty = new ArrayList<>();
    // Each property goes through its own mapper into a new list, which replaces any list already
    // on the DTO.
    for(IReprintReceiptTransactionDetailProperty modelReprintReceiptTransactionDetailProperty : argModel.getProperties()) {
      listReprintReceiptTransactionDetailProperty.add(MapperReprintReceiptTransactionDetailProperty.getInstance().modelToDto(modelReprintReceiptTransactionDetailProperty));
    }
    argDto.setProperties(listReprintReceiptTransactionDetailProperty);

    return argDto;
  }
}
