package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This mapper class is for the DTO FrSalesTotalProperty.
 */
public class MapperFrSalesTotalProperty extends AbstractCleanDTOMapper {

  /**
   * The singleton instance.
   */
  private static AtomicReference<MapperFrSalesTotalProperty> ATOMICINSTANCE = new AtomicReference<MapperFrSalesTotalProperty>();

  /**
   * Get the (singleton) instance of this mapper.
   * @return A mapper instance guaranteed to be non-null
   */
  public static MapperFrSalesTotalProperty getInstance() {
    // The fast path returns the published instance without a compare-and-set.
    MapperFrSalesTotalProperty mapper = ATOMICINSTANCE.get();
    if (null == mapper) {
      mapper = new MapperFrSalesTotalProperty();
      // Losing the race discards the local instance in favour of the one already stored, so all
      // callers share a single mapper.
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
  public FrSalesTotalPropertyId createModelId(FrSalesTotalProperty argDto) throws Exception {
    // The property id is the parent sales-total key plus the property code, so properties are told
    // apart only by code within one sales total.
    FrSalesTotalPropertyId id = new FrSalesTotalPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setFiscalYear(argDto.getFiscalYear());
    id.setReferenceYear(argDto.getReferenceYear());
    id.setReferenceMonth(argDto.getReferenceMonth());
    id.setReferenceDay(argDto.getReferenceDay());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Map a DTO to a model.  The associated method is DTOMapper::dtoToModelImpl(dto, model, id).
   * @param argDto The DTO from which to map data
   * @return The model to which data is mapped, guaranteed to be non-null unless the DTO
   * argument is null
   */
  public IFrSalesTotalProperty dtoToModel(FrSalesTotalProperty argDto) throws Exception {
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
  public IFrSalesTotalProperty dtoToModel(FrSalesTotalProperty argDto, IFrSalesTotalProperty argModel, FrSalesTotalPropertyId argModelId) throws Exception {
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
  protected IFrSalesTotalProperty dtoToModelImpl(FrSalesTotalProperty argDto, IFrSalesTotalProperty argModel, FrSalesTotalPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // An id passed by the parent mapper is used as is; one is built from the DTO only when none is
    // given.
    FrSalesTotalPropertyId modelId = (null != argModelId) ? argModelId
                                                          : createModelId(argDto);
    if (argModel == null) {
      // A model is procured only if none was supplied; the parent passes in a matching existing
      // child, so that child is updated in place.
      argModel = procureModel(modelId, IFrSalesTotalProperty.class);
    }
    // The superclass mapping runs first; the DAO fields set afterwards take precedence over
    // anything it wrote to the same fields.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // This cast requires the model to be backed by a FrSalesTotalPropertyDAO.
    FrSalesTotalPropertyDAO theDao = (FrSalesTotalPropertyDAO) ((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setFiscalYear(argDto.getFiscalYear());
    theDao.setReferenceYear(argDto.getReferenceYear());
    theDao.setReferenceMonth(argDto.getReferenceMonth());
    theDao.setReferenceDay(argDto.getReferenceDay());
    // Type and the string, date and decimal values are all copied whatever the type is, so values
    // that do not apply are carried over too.
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Map a model to a DTO.  The associated method is DTOMapper::modelToDtoImpl(model, dto).
   * @param argModel The model (if null return null)
   * @return The resulting DTO object, guaranteed to be non-null unless the model argument
   * is null
   */
  public FrSalesTotalProperty modelToDto(IFrSalesTotalProperty argModel) throws Exception {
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
  protected FrSalesTotalProperty modelToDtoImpl(IFrSalesTotalProperty argModel, FrSalesTotalProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    // A supplied DTO is overwritten field by field; otherwise a new one is returned.
    if (argDto == null) {
      argDto = new FrSalesTotalProperty();
    }
    super.modelToDtoImpl(argModel, argDto);
    FrSalesTotalPropertyDAO theDao = (FrSalesTotalPropertyDAO) ((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setFiscalYear(theDao.getFiscalYear());
    argDto.setReferenceYear(theDao.getReferenceYear());
    argDto.setReferenceMonth(theDao.getReferenceMonth());
    argDto.setReferenceDay(theDao.getReferenceDay());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
