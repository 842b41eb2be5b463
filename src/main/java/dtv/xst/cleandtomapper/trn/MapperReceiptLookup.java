package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.ReceiptLookup;
import dtv.xst.cleandto.trn.ReceiptLookupProperty;
import dtv.xst.dao.trn.IReceiptLookup;
import dtv.xst.dao.trn.IReceiptLookupProperty;
import dtv.xst.dao.trn.ReceiptLookupId;
import dtv.xst.dao.trn.ReceiptLookupPropertyId;
import dtv.xst.dao.trn.impl.ReceiptLookupDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Mapper Class MapperReceiptLookup maps the DTO Class ReceiptLookup
*/
public class MapperReceiptLookup extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
   */
  private static AtomicReference<MapperReceiptLookup> ATOMICINSTANCE = new AtomicReference<>();

  /**
  * Get the Singleton Instance of the MapperReceiptLookup Mapper.
  * @return MapperReceiptLookup
  */
  public static MapperReceiptLookup getInstance() {
    MapperReceiptLookup mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperReceiptLookup();
      // If another thread set an instance first, the compare fails and that instance is returned,
      // so every caller gets the same mapper and the one built here is dropped.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Populates and creates the ReceiptLookupId based on information supplied by the argument DTO ReceiptLookup
  *
  * @param argDto = ReceiptLookup DTO
  * @return ReceiptLookupId
  * @throws Exception
  */
  public ReceiptLookupId createModelId(ReceiptLookup argDto) throws Exception {
    // The key has six fields. A property's key holds these six plus the property code, so children
    // can be matched to this parent.
    ReceiptLookupId id = new ReceiptLookupId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setReceiptId(argDto.getReceiptId());
    return id;
  }

  /**
  * Maps a ReceiptLookup DTO to an IReceiptLookup Model.
  *
  * @param ReceiptLookup DTO
  * @return IReceiptLookup
  * @throws Exception
  */
  public IReceiptLookup dtoToModel(ReceiptLookup argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
  * Maps a ReceiptLookup DTO to an IReceiptLookup Model.  Provide an optional instance of IReceiptLookup and its object id (ReceiptLookupId) if you wish to pass them in.
  *
  * @param ReceiptLookup DTO
  * @param IReceiptLookup Model (optional)
  * @param ReceiptLookupId ObjectId (optional)
  * @return IReceiptLookup
  * @throws Exception
  */
  public IReceiptLookup dtoToModel(ReceiptLookup argDto, IReceiptLookup argModel, ReceiptLookupId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
  * dtoToModelImpl method called for DTO level mapping
  *
  * @param ReceiptLookup
  * @param IReceiptLookup
  * @param ReceiptLookupId
  * @return IReceiptLookup
  * @throws Exception
  */
  protected IReceiptLookup dtoToModelImpl(ReceiptLookup argDto, IReceiptLookup argModel, ReceiptLookupId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // An id passed in is used as given and is not checked against the DTO. Only a null id is
    // rebuilt from the DTO's key fields.
    ReceiptLookupId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      // A model is only procured when none was passed in; a model passed in is updated in place.
      argModel = procureModel(modelId, IReceiptLookup.class);
    }

    // The base mapping runs before the fields below, so any key or value it sets is overwritten by
    // the DTO values that follow.
    super.dtoToModelImpl(argDto, argModel, modelId);

    ReceiptLookupDAO theDao = (ReceiptLookupDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setBusinessDate(argDto.getBusinessDate());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setReceiptId(argDto.getReceiptId());
    theDao.setReceiptUrl(argDto.getReceiptUrl());

    // map relationship:  CHILD
    Map<ReceiptLookupPropertyId, IReceiptLookupProperty> mapOfReceiptLookupPropertyModelsById =
      argModel.getProperties().stream().collect(
        Collectors.toMap(e -> (ReceiptLookupPropertyId) e.getObjectId(), e -> e));
    // Existing properties are indexed by id before the list is cleared. A DTO property with a
    // matching key reuses the old model; models with no match are left out of the list. Two
    // existing properties with the same id make Collectors.toMap throw IllegalStateException.
    argModel.getProperties().clear();

    // DTO order sets the order of the rebuilt list. Each entry's id comes from its own key fields,
    // so a property with a changed code is mapped onto a new model.
    for(ReceiptLookupProperty dtoReceiptLookupProperty : argDto.getProperties()) {
      MapperReceiptLookupProperty mapperReceiptLookupProperty = MapperReceiptLookupProperty.getInstance();
      ReceiptLookupPropertyId relModelId = mapperReceiptLookupProperty.createModelId(dtoReceiptLookupProperty);
      IReceiptLookupProperty modelReceiptLookupProperty = mapperReceiptLookupProperty.dtoToModel(
        dtoReceiptLookupProperty,
        mapOfReceiptLookupPropertyModelsById.get(relModelId),
        relModelId);
      argModel.addReceiptLookupProperty(modelReceiptLookupProperty);
    }

    return argModel;
  }

  /**
  * Maps a ReceiptLookup Model to an ReceiptLookup DTO.
  *
  * @param IReceiptLookup Model
  * @return ReceiptLookup
  * @throws Exception
  */
  public ReceiptLookup modelToDto(IReceiptLookup argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
  * Maps a ReceiptLookup Model to an ReceiptLookup DTO. Optionally provide an instance fo ReceiptLookup if you wish to pass it in.
  *
  * @param IReceiptLookup Model
  * @param ReceiptLookup DTO (optional)
  * @return ReceiptLookup
  * @throws Exception
  */
  protected ReceiptLookup modelToDtoImpl(IReceiptLookup argModel, ReceiptLookup argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new ReceiptLookup();
    }

    super.modelToDtoImpl(argModel, argDto);

    ReceiptLookupDAO theDao = (ReceiptLookupDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setBusinessDate(theDao.getBusinessDate());
    argDto.setTransactionSequence(theDao.getTransactionSequence());
    argDto.setReceiptId(theDao.getReceiptId());
    argDto.setReceiptUrl(theDao.getReceiptUrl());

    // map relationship:  CHILD
    List<ReceiptLookupProperty> listReceiptLookupProperty = new ArrayList<>();
    // Every model property is copied in list order into a new list, which replaces any list
    // already on the DTO.
    for(IReceiptLookupProperty modelReceiptLookupProperty : argModel.getProperties()) {
      listReceiptLookupProperty.add(MapperReceiptLookupProperty.getInstance().modelToDto(modelReceiptLookupProperty));
    }
    argDto.setProperties(listReceiptLookupProperty);

    return argDto;
  }
}
