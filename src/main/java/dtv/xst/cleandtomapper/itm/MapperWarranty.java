/*
 * Translates warranty records in both directions between the CleanDTO Warranty object and the
 * persistent IWarranty model. dtoToModel builds a model id from the DTO's organization id,
 * warranty type code and warranty number unless one is given. It obtains a model through
 * procureModel when none is passed, lets the superclass copy its part, then copies each scalar
 * field onto the model's WarrantyDAO and rebuilds the property children through
 * MapperWarrantyProperty. modelToDto runs the reverse path: it reads the same fields from the DAO
 * and converts each property back with the same child mapper. getInstance hands out one shared
 * instance kept in a static AtomicReference.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.Warranty;
import dtv.xst.cleandto.itm.WarrantyProperty;
import dtv.xst.dao.itm.IWarranty;
import dtv.xst.dao.itm.IWarrantyProperty;
import dtv.xst.dao.itm.WarrantyId;
import dtv.xst.dao.itm.WarrantyPropertyId;
import dtv.xst.dao.itm.impl.WarrantyDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Extension of abstract implementation for a CleanDTO Mapper.
 * 
 */
public class MapperWarranty
    extends AbstractCleanDTOMapper {

  /**
   * Holds the single shared mapper; it starts empty and is filled on the first getInstance call.
   */
  private static AtomicReference<MapperWarranty> ATOMICINSTANCE = new AtomicReference<MapperWarranty>();

  /**
   * Returns the default implementation of the mapper.
   */
  public static MapperWarranty getInstance() {
    MapperWarranty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperWarranty();
      // compareAndSet stores this instance only if the slot is still empty. If another thread
      // stored one first, the newly built mapper is discarded and the stored one is returned, so
      // callers end up with the same instance.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The id carries only three DTO values: organization id, warranty type code and warranty number.
   * No other DTO field takes part in it.
   */
  @SuppressWarnings({ "cast", "unchecked" })
  public WarrantyId createModelId(Warranty argDto) throws Exception {
    WarrantyId id = new WarrantyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setWarrantyTypeCode(argDto.getWarrantyTypeCode());
    id.setWarrantyNbr(argDto.getWarrantyNbr());
    return id;
  }

  /**
   * Convenience entry point that passes neither a model nor an id, so both are derived from the
   * DTO.
   */
  public IWarranty dtoToModel(Warranty argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Forwards to dtoToModelImpl. Pass an existing model to write over it in place, or an id to use
   * instead of one computed from the DTO.
   */
  @SuppressWarnings({ "cast", "unchecked" })
  public IWarranty dtoToModel(Warranty argDto, IWarranty argModel, WarrantyId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  @SuppressWarnings({ "cast", "unchecked" })
  protected IWarranty dtoToModelImpl(Warranty argDto, IWarranty argModel, WarrantyId argModelId)
      throws Exception {
    // A null DTO yields null without touching any model.
    if (argDto == null) {
      return null;
    }

    // A caller-supplied id takes precedence over the one derived from the DTO, so the lookup key
    // need not match the key fields copied below.
    WarrantyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Only when no model was passed is one obtained for the id; a passed model is written over
      // directly.
      argModel = procureModel(modelId, IWarranty.class);
    }

    // The superclass step runs before the DAO fields are set, so any of these fields it writes are
    // overwritten by the copies that follow.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl whose DAO is a WarrantyDAO, otherwise these casts throw
    // ClassCastException.
    WarrantyDAO theDao = (WarrantyDAO) ((IDataModelImpl) argModel).getDAO();
    // Each DTO value, null or not, is handed to the matching DAO setter, the three key values
    // included.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setWarrantyTypeCode(argDto.getWarrantyTypeCode());
    theDao.setWarrantyNbr(argDto.getWarrantyNbr());
    theDao.setWarrantyPlanId(argDto.getWarrantyPlanId());
    theDao.setWarrantyIssueDate(argDto.getWarrantyIssueDate());
    theDao.setWarrantyExpirationDate(argDto.getWarrantyExpirationDate());
    theDao.setStatusCode(argDto.getStatusCode());
    theDao.setPurchasePrice(argDto.getPurchasePrice());
    theDao.setCustomerId(argDto.getCustomerId());
    theDao.setPartyId(argDto.getPartyId());
    theDao.setCertificateNbr(argDto.getCertificateNbr());
    theDao.setCertificateCompanyName(argDto.getCertificateCompanyName());
    theDao.setWarrantyItemId(argDto.getWarrantyItemId());
    theDao.setWarrantyLineBusinessDate(argDto.getWarrantyLineBusinessDate());
    theDao.setWarrantyLineRtlLocId(argDto.getWarrantyLineRtlLocId());
    theDao.setWarrantyLineWkstnId(argDto.getWarrantyLineWkstnId());
    theDao.setWarrantyLineTransSeq(argDto.getWarrantyLineTransSeq());
    theDao.setWarrantyLineTransLineItemSeq(argDto.getWarrantyLineTransLineItemSeq());
    theDao.setCoveredItemId(argDto.getCoveredItemId());
    theDao.setCoveredLineBusinessDate(argDto.getCoveredLineBusinessDate());
    theDao.setCoveredLineRtlLocId(argDto.getCoveredLineRtlLocId());
    theDao.setCoveredLineWkstnId(argDto.getCoveredLineWkstnId());
    theDao.setCoveredLineTransSeq(argDto.getCoveredLineTransSeq());
    theDao.setCoveredLineTransLineItemSeq(argDto.getCoveredLineTransLineItemSeq());
    theDao.setCoveredItemPurchaseDate(argDto.getCoveredItemPurchaseDate());
    theDao.setCoveredItemPurchasePrice(argDto.getCoveredItemPurchasePrice());
    theDao.setCoveredItemPurchaseLocation(argDto.getCoveredItemPurchaseLocation());
    // Existing property children are indexed by object id before the list is cleared, so a DTO
    // property with a matching id updates the old child instead of replacing it. Collectors.toMap
    // throws IllegalStateException if two existing children share an id.
    Map<WarrantyPropertyId, IWarrantyProperty> mapOfWarrantyPropertyModelsById =
        (Map) argModel.getProperties().stream().collect(
            Collectors.toMap(e -> (WarrantyPropertyId) e.getObjectId(), e -> e));
    // After clearing, the model ends with exactly the DTO's properties in DTO order, and any old
    // property with no matching DTO entry is dropped.
    argModel.getProperties().clear();
    for (WarrantyProperty dtoWarrantyProperty : argDto.getProperties()) {
      MapperWarrantyProperty mapperWarrantyProperty = MapperWarrantyProperty.getInstance();
      // The child id comes from the DTO property. The map lookup then passes the old child with
      // that id, or null, in which case the child mapper obtains a new one.
      WarrantyPropertyId relModelId =
          mapperWarrantyProperty.createModelId(dtoWarrantyProperty);
      IWarrantyProperty modelWarrantyProperty = mapperWarrantyProperty.dtoToModel(
          dtoWarrantyProperty, mapOfWarrantyPropertyModelsById.get(relModelId), relModelId);
      argModel.addWarrantyProperty(modelWarrantyProperty);
    }

    return argModel;
  }

  /**
   * Converts a model into a new Warranty DTO; a null model gives null.
   */
  public Warranty modelToDto(IWarranty argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected Warranty modelToDtoImpl(IWarranty argModel, Warranty argDto)
      throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new Warranty();
    }

    // The superclass copy runs first, and the DAO field copies below then set the DTO's warranty
    // values.
    super.modelToDtoImpl(argModel, argDto);

    WarrantyDAO theDao = (WarrantyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setWarrantyTypeCode(theDao.getWarrantyTypeCode());
    argDto.setWarrantyNbr(theDao.getWarrantyNbr());
    argDto.setWarrantyPlanId(theDao.getWarrantyPlanId());
    argDto.setWarrantyIssueDate(theDao.getWarrantyIssueDate());
    argDto.setWarrantyExpirationDate(theDao.getWarrantyExpirationDate());
    argDto.setStatusCode(theDao.getStatusCode());
    argDto.setPurchasePrice(theDao.getPurchasePrice());
    argDto.setCustomerId(theDao.getCustomerId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setCertificateNbr(theDao.getCertificateNbr());
    argDto.setCertificateCompanyName(theDao.getCertificateCompanyName());
    argDto.setWarrantyItemId(theDao.getWarrantyItemId());
    argDto.setWarrantyLineBusinessDate(theDao.getWarrantyLineBusinessDate());
    argDto.setWarrantyLineRtlLocId(theDao.getWarrantyLineRtlLocId());
    argDto.setWarrantyLineWkstnId(theDao.getWarrantyLineWkstnId());
    argDto.setWarrantyLineTransSeq(theDao.getWarrantyLineTransSeq());
    argDto.setWarrantyLineTransLineItemSeq(theDao.getWarrantyLineTransLineItemSeq());
    argDto.setCoveredItemId(theDao.getCoveredItemId());
    argDto.setCoveredLineBusinessDate(theDao.getCoveredLineBusinessDate());
    argDto.setCoveredLineRtlLocId(theDao.getCoveredLineRtlLocId());
    argDto.setCoveredLineWkstnId(theDao.getCoveredLineWkstnId());
    argDto.setCoveredLineTransSeq(theDao.getCoveredLineTransSeq());
    argDto.setCoveredLineTransLineItemSeq(theDao.getCoveredLineTransLineItemSeq());
    argDto.setCoveredItemPurchaseDate(theDao.getCoveredItemPurchaseDate());
    argDto.setCoveredItemPurchasePrice(theDao.getCoveredItemPurchasePrice());
    argDto.setCoveredItemPurchaseLocation(theDao.getCoveredItemPurchaseLocation());
    // A fresh list replaces whatever property list the DTO held. Its entries follow the model's
    // property order, each converted by MapperWarrantyProperty.
    List<WarrantyProperty> listWarrantyProperty = new ArrayList<WarrantyProperty>();
    for (IWarrantyProperty modelWarrantyProperty : argModel.getProperties()) {
      listWarrantyProperty.add(
          MapperWarrantyProperty.getInstance().modelToDto(modelWarrantyProperty));
    }
    argDto.setProperties(listWarrantyProperty);
    return argDto;
  }
}
