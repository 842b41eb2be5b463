package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTransTaxTotal;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTransTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalId;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This mapper class is for the DTO FrSalesTransTaxTotal.
 */
public class MapperFrSalesTransTaxTotal extends AbstractCleanDTOMapper {

  /**
   * The singleton instance.
   */
  private static AtomicReference<MapperFrSalesTransTaxTotal> ATOMICINSTANCE = new AtomicReference<MapperFrSalesTransTaxTotal>();

  /**
   * Get the (singleton) instance of this mapper.
   * @return A mapper instance guaranteed to be non-null
   */
  public static MapperFrSalesTransTaxTotal getInstance() {
    // The fast path avoids the compare-and-set once an instance exists.
    MapperFrSalesTransTaxTotal mapper = ATOMICINSTANCE.get();
    if (null == mapper) {
      mapper = new MapperFrSalesTransTaxTotal();
      // If another thread published first, its instance is returned and this one is thrown away,
      // so there is still a single shared mapper.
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
  public FrSalesTransTaxTotalId createModelId(FrSalesTransTaxTotal argDto) throws Exception {
    // Unlike the sales-total key, this one has no fiscal year; it is keyed by reference date,
    // document number and tax rate, so one document can have one row per rate.
    FrSalesTransTaxTotalId id = new FrSalesTransTaxTotalId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setReferenceYear(argDto.getReferenceYear());
    id.setReferenceMonth(argDto.getReferenceMonth());
    id.setReferenceDay(argDto.getReferenceDay());
    id.setDocumentNumber(argDto.getDocumentNumber());
    // Tax rate is part of identity, so changing a rate produces a different id and a separate
    // model rather than an update of the old one.
    id.setTaxRate(argDto.getTaxRate());
    return id;
  }

  /**
   * Map a DTO to a model.  The associated method is DTOMapper::dtoToModelImpl(dto, model, id).
   * @param argDto The DTO from which to map data
   * @return The model to which data is mapped, guaranteed to be non-null unless the DTO
   * argument is null
   */
  public IFrSalesTransTaxTotal dtoToModel(FrSalesTransTaxTotal argDto) throws Exception {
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
  public IFrSalesTransTaxTotal dtoToModel(FrSalesTransTaxTotal argDto, IFrSalesTransTaxTotal argModel, FrSalesTransTaxTotalId argModelId) throws Exception {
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
  protected IFrSalesTransTaxTotal dtoToModelImpl(FrSalesTransTaxTotal argDto, IFrSalesTransTaxTotal argModel, FrSalesTransTaxTotalId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // A caller-supplied id wins over one derived from the DTO.
    FrSalesTransTaxTotalId modelId = (null != argModelId) ? argModelId
                                                          : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IFrSalesTransTaxTotal.class);
    }
    // The superclass mapping runs before the DAO fields are set, so the DAO values written
    // afterwards are the final ones.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // This cast requires a model backed by FrSalesTransTaxTotalDAO.
    FrSalesTransTaxTotalDAO theDao = (FrSalesTransTaxTotalDAO) ((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setReferenceYear(argDto.getReferenceYear());
    theDao.setReferenceMonth(argDto.getReferenceMonth());
    theDao.setReferenceDay(argDto.getReferenceDay());
    theDao.setDocumentNumber(argDto.getDocumentNumber());
    theDao.setTaxRate(argDto.getTaxRate());
    theDao.setSalesOnlyTotal(argDto.getSalesOnlyTotal());
    theDao.setReturnsOnlyTotal(argDto.getReturnsOnlyTotal());

    // Existing properties are indexed by id so a matching DTO property updates the same model.
    // Duplicate ids among the existing properties make toMap throw.
    Map<FrSalesTransTaxTotalPropertyId, IFrSalesTransTaxTotalProperty> mapOfFrSalesTransTaxTotalPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (FrSalesTransTaxTotalPropertyId)e.getObjectId(), e -> e));
    // Clearing before re-adding means properties missing from the DTO are removed from the model.
    argModel.getProperties().clear();
    for (dtv.xst.cleandto.countrypack.cfra.FrSalesTransTaxTotalProperty dtoFrSalesTransTaxTotalProperty : argDto.getProperties()) {
      MapperFrSalesTransTaxTotalProperty mapperFrSalesTransTaxTotalProperty = MapperFrSalesTransTaxTotalProperty.getInstance();
      FrSalesTransTaxTotalPropertyId relModelId = mapperFrSalesTransTaxTotalProperty.createModelId(dtoFrSalesTransTaxTotalProperty);
      // A null lookup result means a new property, which the child mapper procures under
      // relModelId.
      dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotalProperty modelFrSalesTransTaxTotalProperty = mapperFrSalesTransTaxTotalProperty.dtoToModel(dtoFrSalesTransTaxTotalProperty, mapOfFrSalesTransTaxTotalPropertyModelsById.get(relModelId), relModelId);
      argModel.addFrSalesTransTaxTotalProperty(modelFrSalesTransTaxTotalProperty);
    }
    return argModel;
  }

  /**
   * Map a model to a DTO.  The associated method is DTOMapper::modelToDtoImpl(model, dto).
   * @param argModel The model (if null return null)
   * @return The resulting DTO object, guaranteed to be non-null unless the model argument
   * is null
   */
  public FrSalesTransTaxTotal modelToDto(IFrSalesTransTaxTotal argModel) throws Exception {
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
  protected FrSalesTransTaxTotal modelToDtoImpl(IFrSalesTransTaxTotal argModel, FrSalesTransTaxTotal argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new FrSalesTransTaxTotal();
    }
    super.modelToDtoImpl(argModel, argDto);
    FrSalesTransTaxTotalDAO theDao = (FrSalesTransTaxTotalDAO) ((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setReferenceYear(theDao.getReferenceYear());
    argDto.setReferenceMonth(theDao.getReferenceMonth());
    argDto.setReferenceDay(theDao.getReferenceDay());
    argDto.setDocumentNumber(theDao.getDocumentNumber());
    argDto.setTaxRate(theDao.getTaxRate());
    argDto.setSalesOnlyTotal(theDao.getSalesOnlyTotal());
    argDto.setReturnsOnlyTotal(theDao.getReturnsOnlyTotal());

    // This list replaces the DTO's properties outright; a model with no properties gives an empty
    // list.
    List<FrSalesTransTaxTotalProperty> listFrSalesTransTaxTotalProperty = new ArrayList<>();
    for (IFrSalesTransTaxTotalProperty modelFrSalesTransTaxTotalProperty : argModel.getProperties()) {
      listFrSalesTransTaxTotalProperty.add(MapperFrSalesTransTaxTotalProperty.getInstance().modelToDto(modelFrSalesTransTaxTotalProperty));
    }
    argDto.setProperties(listFrSalesTransTaxTotalProperty);
    return argDto;
  }
}
