package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTaxTotal;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTotal;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalId;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalId;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This mapper class is for the DTO FrSalesTotal.
 */
public class MapperFrSalesTotal extends AbstractCleanDTOMapper {

  /**
   * The singleton instance.
   */
  private static AtomicReference<MapperFrSalesTotal> ATOMICINSTANCE = new AtomicReference<MapperFrSalesTotal>();

  /**
   * Get the (singleton) instance of this mapper.
   * @return A mapper instance guaranteed to be non-null
   */
  public static MapperFrSalesTotal getInstance() {
    // The first read skips the compare-and-set once an instance is published, so later calls only
    // pay for a volatile read.
    MapperFrSalesTotal mapper = ATOMICINSTANCE.get();
    if (null == mapper) {
      mapper = new MapperFrSalesTotal();
      // Two threads may both build a mapper here; only the first compare-and-set wins, and the
      // loser returns the published one, so every caller ends up sharing one instance.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Create the id of the model object associated with this DTO.
   * @param argDto The DTO
   * @return The id of the model associated with the DTO
   */
  public FrSalesTotalId createModelId(FrSalesTotal argDto) throws Exception {
    // The key is the organization, location, workstation, fiscal year and reference year, month
    // and day; the other fields of the DTO do not take part in identity.
    FrSalesTotalId id = new FrSalesTotalId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setFiscalYear(argDto.getFiscalYear());
    id.setReferenceYear(argDto.getReferenceYear());
    id.setReferenceMonth(argDto.getReferenceMonth());
    id.setReferenceDay(argDto.getReferenceDay());
    return id;
  }

  /**
   * Map a DTO to a model.  The associated method is DTOMapper::dtoToModelImpl(dto, model, id).
   * @param argDto The DTO from which to map data
   * @return The model to which data is mapped, guaranteed to be non-null unless the DTO
   * argument is null
   */
  public IFrSalesTotal dtoToModel(FrSalesTotal argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Map a DTO to a model.  This variant can be used when the caller wishes to supply the
   * model id or model object instead of having them created by the mapper.  A non-null
   * model parameter specifies the target model object.  A non-null model id parameter does
   * no such thing, but allows the caller to create or obtain the id such that the model
   * reflects the content of the given DTO.  The deciding factor is not which one of the
   * two parameters is non-null, but is whether or not the model parameter is non-null.
   * This is because of the convention that model ids are immutable.
   * @param argDto The DTO
   * @param argModel The target model, or <i>null</i>.
   * @param argModelId The model id, or <i>null</i>
   * @return The model object to which data is mapped, guaranteed to be non-null unless
   * the DTO argument is null
   */
  public IFrSalesTotal dtoToModel(FrSalesTotal argDto, IFrSalesTotal argModel, FrSalesTotalId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * This is the actual implementation of the feature provided by this mapper.  It maps a
   * DTO into a model.
   * @param argDto The DTO
   * @param argModel The target model, or null
   * @param argModelId The model id, or null
   * @return The model object to which data in DTO is mapped, guaranteed to be non-null
   * unless the DTO argument is null
   * @throws java.lang.Exception If the mapping fails
   */
  protected IFrSalesTotal dtoToModelImpl(FrSalesTotal argDto, IFrSalesTotal argModel, FrSalesTotalId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // A caller-supplied id takes precedence over one built from the DTO, so the key used to
    // procure the model can differ from the key fields later copied into the DAO.
    FrSalesTotalId modelId = (null != argModelId) ? argModelId
                                                  : createModelId(argDto);
    if (argModel == null) {
      // A model is procured only when none was passed in; a supplied model is updated in place
      // under whatever id it already carries.
      argModel = procureModel(modelId, IFrSalesTotal.class);
    }
    // The superclass mapping runs before the DAO fields are set, so any field it writes that is
    // also copied below ends up holding the DTO value.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // This cast assumes the model is backed by a FrSalesTotalDAO; any other implementation throws
    // ClassCastException here.
    FrSalesTotalDAO theDao = (FrSalesTotalDAO) ((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setFiscalYear(argDto.getFiscalYear());
    theDao.setReferenceYear(argDto.getReferenceYear());
    theDao.setReferenceMonth(argDto.getReferenceMonth());
    theDao.setReferenceDay(argDto.getReferenceDay());
    theDao.setFiscalMonth(argDto.getFiscalMonth());
    theDao.setStatusCode(argDto.getStatusCode());
    theDao.setSalesTotal(argDto.getSalesTotal());
    theDao.setGrandTotal(argDto.getGrandTotal());
    theDao.setSalesOnlyTotal(argDto.getSalesOnlyTotal());
    theDao.setReturnsOnlyTotal(argDto.getReturnsOnlyTotal());
    theDao.setPerpetualGrandTotal(argDto.getPerpetualGrandTotal());
    theDao.setRealPerpetualGrandTotal(argDto.getRealPerpetualGrandTotal());
    theDao.setTimeStamp(argDto.getTimeStamp());
    theDao.setPostponementFlag(argDto.getPostponementFlag());
    theDao.setSignature(argDto.getSignature());
    theDao.setSignatureSource(argDto.getSignatureSource());
    theDao.setSignatureVersion(argDto.getSignatureVersion());
    theDao.setTotalsFile(argDto.getTotalsFile());
    theDao.setTotalsFileSignature(argDto.getTotalsFileSignature());

    // Existing children are indexed by id before the list is cleared, so a DTO child whose id
    // matches reuses and updates that model instead of procuring a new one. Collectors.toMap
    // throws IllegalStateException if two existing children share an id.
    Map<FrSalesTaxTotalId, IFrSalesTaxTotal> mapOfFrSalesTaxTotalModelsById = argModel.getSalesTaxTotal().stream().collect(Collectors.toMap(e -> (FrSalesTaxTotalId)e.getObjectId(), e -> e));
    // After clearing, only children present in the DTO are added back; a child missing from the
    // DTO is dropped from the model, and an empty DTO list leaves no tax totals.
    argModel.getSalesTaxTotal().clear();
    for (dtv.xst.cleandto.countrypack.cfra.FrSalesTaxTotal dtoFrSalesTaxTotal : argDto.getSalesTaxTotal()) {
      MapperFrSalesTaxTotal mapperFrSalesTaxTotal = MapperFrSalesTaxTotal.getInstance();
      FrSalesTaxTotalId relModelId = mapperFrSalesTaxTotal.createModelId(dtoFrSalesTaxTotal);
      // The lookup yields null for a new id, which makes the child mapper procure a fresh model
      // under relModelId.
      dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal modelFrSalesTaxTotal = mapperFrSalesTaxTotal.dtoToModel(dtoFrSalesTaxTotal, mapOfFrSalesTaxTotalModelsById.get(relModelId), relModelId);
      argModel.addFrSalesTaxTotal(modelFrSalesTaxTotal);
    }
    // Properties follow the same rule as the tax totals: match by id, reuse on a hit, procure on a
    // miss, and drop anything missing from the DTO.
    Map<FrSalesTotalPropertyId, IFrSalesTotalProperty> mapOfFrSalesTotalPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (FrSalesTotalPropertyId)e.getObjectId(), e -> e));
    argModel.getProperties().clear();
    for (dtv.xst.cleandto.countrypack.cfra.FrSalesTotalProperty dtoFrSalesTotalProperty : argDto.getProperties()) {
      MapperFrSalesTotalProperty mapperFrSalesTotalProperty = MapperFrSalesTotalProperty.getInstance();
      FrSalesTotalPropertyId relModelId = mapperFrSalesTotalProperty.createModelId(dtoFrSalesTotalProperty);
      dtv.xst.dao.countrypack.cfra.IFrSalesTotalProperty modelFrSalesTotalProperty = mapperFrSalesTotalProperty.dtoToModel(dtoFrSalesTotalProperty, mapOfFrSalesTotalPropertyModelsById.get(relModelId), relModelId);
      argModel.addFrSalesTotalProperty(modelFrSalesTotalProperty);
    }
    return argModel;
  }

  /**
   * Map a model to a DTO.  The associated method is DTOMapper::modelToDtoImpl(model, dto).
   * @param argModel The model (if null return null)
   * @return The resulting DTO object, guaranteed to be non-null unless the model argument
   * is null
   */
  public FrSalesTotal modelToDto(IFrSalesTotal argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * This is the actual implementation of the feature provided by this mapper.  It maps a
   * model into a DTO.  This variant has some obvious use cases, such as when a client
   * target is provided when calling another service method, in which case the DTO is
   * supplied by the client and this mapper is invoked from the service layer to populate
   * the DTO provided by the client.  The other obvious use case is when a caller wishes
   * to merge the contents of one DTO into another.
   * @param argModel The model
   * @param argDto The target DTO
   * @return The DTO object to which data in DTO is mapped, guaranteed to be non-null
   * unless the model argument is null
   * @throws java.lang.Exception If the mapping fails
   */
  protected FrSalesTotal modelToDtoImpl(IFrSalesTotal argModel, FrSalesTotal argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    // With no target DTO a new one is created; with a target, its fields are overwritten, and both
    // child lists are replaced rather than merged.
    if (argDto == null) {
      argDto = new FrSalesTotal();
    }
    super.modelToDtoImpl(argModel, argDto);
    FrSalesTotalDAO theDao = (FrSalesTotalDAO) ((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setFiscalYear(theDao.getFiscalYear());
    argDto.setReferenceYear(theDao.getReferenceYear());
    argDto.setReferenceMonth(theDao.getReferenceMonth());
    argDto.setReferenceDay(theDao.getReferenceDay());
    argDto.setFiscalMonth(theDao.getFiscalMonth());
    argDto.setStatusCode(theDao.getStatusCode());
    argDto.setSalesTotal(theDao.getSalesTotal());
    argDto.setGrandTotal(theDao.getGrandTotal());
    argDto.setSalesOnlyTotal(theDao.getSalesOnlyTotal());
    argDto.setReturnsOnlyTotal(theDao.getReturnsOnlyTotal());
    argDto.setPerpetualGrandTotal(theDao.getPerpetualGrandTotal());
    argDto.setRealPerpetualGrandTotal(theDao.getRealPerpetualGrandTotal());
    argDto.setTimeStamp(theDao.getTimeStamp());
    argDto.setPostponementFlag(theDao.getPostponementFlag());
    argDto.setSignature(theDao.getSignature());
    argDto.setSignatureSource(theDao.getSignatureSource());
    argDto.setSignatureVersion(theDao.getSignatureVersion());
    argDto.setTotalsFile(theDao.getTotalsFile());
    argDto.setTotalsFileSignature(theDao.getTotalsFileSignature());

    // The child lists are rebuilt in the model's iteration order, and an empty model collection
    // yields an empty list, never null.
    List<FrSalesTaxTotal> listFrSalesTaxTotal = new ArrayList<>();
    for (IFrSalesTaxTotal modelFrSalesTaxTotal : argModel.getSalesTaxTotal()) {
      listFrSalesTaxTotal.add(MapperFrSalesTaxTotal.getInstance().modelToDto(modelFrSalesTaxTotal));
    }
    argDto.setSalesTaxTotal(listFrSalesTaxTotal);
    List<FrSalesTotalProperty> listFrSalesTotalProperty = new ArrayList<>();
    for (IFrSalesTotalProperty modelFrSalesTotalProperty : argModel.getProperties()) {
      listFrSalesTotalProperty.add(MapperFrSalesTotalProperty.getInstance().modelToDto(modelFrSalesTotalProperty));
    }
    argDto.setProperties(listFrSalesTotalProperty);
    return argDto;
  }
}
