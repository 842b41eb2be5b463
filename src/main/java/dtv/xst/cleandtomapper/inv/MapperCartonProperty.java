package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.CartonProperty;
import dtv.xst.dao.inv.CartonPropertyId;
import dtv.xst.dao.inv.ICartonProperty;
import dtv.xst.dao.inv.impl.CartonPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Class MapperCartonProperty.
 */
public class MapperCartonProperty extends AbstractCleanDTOMapper {
  
  /** The singleton instance of this class. */
  private static AtomicReference<MapperCartonProperty> ATOMICINSTANCE = new AtomicReference<MapperCartonProperty>();

  /**
   * @return the singleton instance of MapperCartonProperty
   */
  public static MapperCartonProperty getInstance() {

    // A null means no instance has been published yet, and two threads may both create one.
    MapperCartonProperty mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new MapperCartonProperty();

      // Only the first compareAndSet wins; a losing thread discards its instance and returns the
      // published one, so all callers share one mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * Creates a CartonPropertyId from a CartonProperty. 
   *
   * @param argDto the CartonProperty
   * @return the CartonPropertyId
   */
  public CartonPropertyId createModelId(final CartonProperty argDto)
      throws Exception {
    // The six key fields include the owning carton's five key fields plus the property code. The
    // parent mapper builds this id from each DTO and uses it to find the existing model to reuse,
    // so these fields must stay in step with CartonPropertyId's equality.
    CartonPropertyId id;
    id = new CartonPropertyId();

    id.setOrganizationId(argDto.getOrganizationId());

    id.setRetailLocationId(argDto.getRetailLocationId());

    id.setDocumentTypeCode(argDto.getDocumentTypeCode());

    id.setDocumentId(argDto.getDocumentId());

    id.setCartonId(argDto.getCartonId());

    id.setPropertyCode(argDto.getPropertyCode());

    return id;
  }

  /**
   * DTO CartonProperty to ICartonProperty ICartonProperty data model.
   *
   * @param argDto the CartonProperty
   * @return the ICartonProperty data model
   */
  public ICartonProperty dtoToModel(final CartonProperty argDto)
      throws Exception {

    return dtoToModel(argDto, null, null);
  }

  /**
   * DTO CartonProperty to ICartonProperty ICartonProperty data model.
   *
   * @param argDto the CartonProperty
   * @param argModel the ICartonProperty data model
   * @param argModelId the model id
   * @return the ICartonProperty data model
   */
  public ICartonProperty dtoToModel(final CartonProperty argDto, final ICartonProperty argModel,
      final CartonPropertyId argModelId)
      throws Exception {

    return dtoToModelImpl(argDto, argModel, argModelId);
  }  
  
  /**
   * Implementation to DTO CartonProperty to ICartonProperty ICartonProperty data model. 
   * Override to modify mapping, to alter core implementation of mapper.
   * @param argDto the CartonProperty
   * @param argModel the ICartonProperty data model
   * @param argModelId the model id
   */
  @SuppressWarnings("unchecked")
  protected ICartonProperty dtoToModelImpl(final CartonProperty argDto, ICartonProperty argModel, CartonPropertyId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }
    // An id passed by the caller is used as given, even if it differs from the DTO's own key
    // fields.
    CartonPropertyId modelId = argModelId != null ? argModelId
        : createModelId(argDto);

    if (argModel == null) {
      // A new model is procured only when none is passed in; an existing model is updated in
      // place.
      argModel = procureModel(modelId, ICartonProperty.class);

    }

    // Map BusinessObject's
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast requires the model to be an IDataModelImpl; anything else throws
    // ClassCastException.
    CartonPropertyDAO theDao = ((IDataModelImpl<CartonPropertyDAO>)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());

    theDao.setRetailLocationId(argDto.getRetailLocationId());

    theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());

    theDao.setDocumentId(argDto.getDocumentId());

    theDao.setCartonId(argDto.getCartonId());

    theDao.setPropertyCode(argDto.getPropertyCode());

    // Type and all three value fields are copied as given, so values left null in the DTO
    // overwrite values already on a reused model.
    theDao.setType(argDto.getType());

    theDao.setStringValue(argDto.getStringValue());

    theDao.setDateValue(argDto.getDateValue());

    theDao.setDecimalValue(argDto.getDecimalValue());

    

    return argModel;
  }

  /**
   * ICartonProperty data model to DTO CartonProperty 
   *
   * @param argModel : the ICartonProperty data model
   * @return the CartonProperty
   */
  public CartonProperty modelToDto(final ICartonProperty argModel)
      throws Exception {

    return modelToDtoImpl(argModel, null);
  }
 
  /**
   * Implementation to ICartonProperty data model to DTO CartonProperty.
   * Override to modify mapping, to alter core implementation of mapper.
   *
   * @param argModel the ICartonProperty data model
   * @param argDto the CartonProperty
   * @return the CartonProperty
   */
  @SuppressWarnings("unchecked")
  protected CartonProperty modelToDtoImpl(final ICartonProperty argModel, CartonProperty argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new CartonProperty();

    }

    // Map BusinessObject's
    super.modelToDtoImpl(argModel, argDto);

    // The cast requires an IDataModelImpl-backed model; other implementations throw
    // ClassCastException.
    CartonPropertyDAO theDao = ((IDataModelImpl<CartonPropertyDAO>)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());

    argDto.setRetailLocationId(theDao.getRetailLocationId());

    argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());

    argDto.setDocumentId(theDao.getDocumentId());

    argDto.setCartonId(theDao.getCartonId());

    argDto.setPropertyCode(theDao.getPropertyCode());

    // The type and all three value fields are copied regardless of type, so unused value fields
    // come across as the DAO holds them.
    argDto.setType(theDao.getType());

    argDto.setStringValue(theDao.getStringValue());

    argDto.setDateValue(theDao.getDateValue());

    argDto.setDecimalValue(theDao.getDecimalValue());

    

    return argDto;
  }
}
