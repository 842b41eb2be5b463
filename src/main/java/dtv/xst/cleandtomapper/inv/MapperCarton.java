package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.Carton;
import dtv.xst.cleandto.inv.CartonProperty;
import dtv.xst.dao.inv.CartonId;
import dtv.xst.dao.inv.CartonPropertyId;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.ICartonProperty;
import dtv.xst.dao.inv.impl.CartonDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The Class MapperCarton.
 */
public class MapperCarton extends AbstractCleanDTOMapper {
  
  /** The singleton instance of this class. */
  private static AtomicReference<MapperCarton> ATOMICINSTANCE = new AtomicReference<MapperCarton>();

  /**
   * @return the singleton instance of MapperCarton
   */
  public static MapperCarton getInstance() {

    // A null here means no instance has been published yet; two threads may both reach the next
    // step.
    MapperCarton mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new MapperCarton();

      // Only the first successful compareAndSet publishes its instance; a thread that loses the
      // race drops its own copy and returns the winner, so every caller gets the same mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * Creates a CartonId from a Carton. 
   *
   * @param argDto the Carton
   * @return the CartonId
   */
  public CartonId createModelId(final Carton argDto)
      throws Exception {
    // The id copies the same five key fields that dtoToModelImpl writes to the DAO, so a child
    // property id built from the same values will match.
    CartonId id;
    id = new CartonId();

    id.setOrganizationId(argDto.getOrganizationId());

    id.setRetailLocationId(argDto.getRetailLocationId());

    id.setDocumentTypeCode(argDto.getDocumentTypeCode());

    id.setDocumentId(argDto.getDocumentId());

    id.setCartonId(argDto.getCartonId());

    return id;
  }

  /**
   * DTO Carton to ICarton ICarton data model.
   *
   * @param argDto the Carton
   * @return the ICarton data model
   */
  public ICarton dtoToModel(final Carton argDto)
      throws Exception {

    return dtoToModel(argDto, null, null);
  }

  /**
   * DTO Carton to ICarton ICarton data model.
   *
   * @param argDto the Carton
   * @param argModel the ICarton data model
   * @param argModelId the model id
   * @return the ICarton data model
   */
  public ICarton dtoToModel(final Carton argDto, final ICarton argModel,
      final CartonId argModelId)
      throws Exception {

    return dtoToModelImpl(argDto, argModel, argModelId);
  }  
  
  /**
   * Implementation to DTO Carton to ICarton ICarton data model. 
   * Override to modify mapping, to alter core implementation of mapper.
   * @param argDto the Carton
   * @param argModel the ICarton data model
   * @param argModelId the model id
   */
  @SuppressWarnings("unchecked")
  protected ICarton dtoToModelImpl(final Carton argDto, ICarton argModel, CartonId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }
    // A caller-supplied id is used as given and is not checked against the DTO's key fields.
    CartonId modelId = argModelId != null ? argModelId
        : createModelId(argDto);

    if (argModel == null) {
      // When no model is passed in, one is procured by the id, so the model matches the DTO's key
      // rather than any earlier instance.
      argModel = procureModel(modelId, ICarton.class);

    }

    // Map BusinessObject's
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast assumes every ICarton here is backed by an IDataModelImpl; any other implementation
    // fails with ClassCastException.
    CartonDAO theDao = ((IDataModelImpl<CartonDAO>)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());

    theDao.setRetailLocationId(argDto.getRetailLocationId());

    theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());

    theDao.setDocumentId(argDto.getDocumentId());

    theDao.setCartonId(argDto.getCartonId());

    theDao.setCartonStatusCode(argDto.getCartonStatusCode());

    theDao.setRecordCreationType(argDto.getRecordCreationType());

    theDao.setControlNumber(argDto.getControlNumber());

    

    // Existing property models are indexed by id before the list is cleared, so entries the DTO
    // still carries can be reused and updated in place. Collectors.toMap throws
    // IllegalStateException if two existing properties share an id.
    Map<CartonPropertyId, ICartonProperty> mapOfCartonPropertyModelsById =  argModel.getProperties().stream().collect(
      Collectors.toMap(e -> (CartonPropertyId)e.getObjectId(), e -> e));


    // After clearing, the model holds only the properties present in the DTO; any model property
    // whose id the DTO lacks is dropped.
    argModel.getProperties().clear();
    for (CartonProperty dtoCartonProperty : argDto.getProperties()) {
      MapperCartonProperty mapperCartonProperty = MapperCartonProperty.getInstance();
      CartonPropertyId relModelId = mapperCartonProperty.createModelId(dtoCartonProperty);
      // A null lookup result makes the property mapper procure a new model for that id.
      ICartonProperty modelCartonProperty = mapperCartonProperty.dtoToModel(dtoCartonProperty, mapOfCartonPropertyModelsById.get(relModelId), relModelId);
      argModel.addCartonProperty( modelCartonProperty);
    }

    return argModel;
  }

  /**
   * ICarton data model to DTO Carton 
   *
   * @param argModel : the ICarton data model
   * @return the Carton
   */
  public Carton modelToDto(final ICarton argModel)
      throws Exception {

    return modelToDtoImpl(argModel, null);
  }
 
  /**
   * Implementation to ICarton data model to DTO Carton.
   * Override to modify mapping, to alter core implementation of mapper.
   *
   * @param argModel the ICarton data model
   * @param argDto the Carton
   * @return the Carton
   */
  @SuppressWarnings("unchecked")
  protected Carton modelToDtoImpl(final ICarton argModel, Carton argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new Carton();

    }

    // Map BusinessObject's
    super.modelToDtoImpl(argModel, argDto);

    CartonDAO theDao = ((IDataModelImpl<CartonDAO>)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());

    argDto.setRetailLocationId(theDao.getRetailLocationId());

    argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());

    argDto.setDocumentId(theDao.getDocumentId());

    argDto.setCartonId(theDao.getCartonId());

    argDto.setCartonStatusCode(theDao.getCartonStatusCode());

    argDto.setRecordCreationType(theDao.getRecordCreationType());

    argDto.setControlNumber(theDao.getControlNumber());

    
    // A fresh list is always built and set, so a DTO passed in with properties loses them and gets
    // exactly the model's properties, in model order.
    List<CartonProperty> listCartonProperty = new ArrayList<CartonProperty>();
    for (ICartonProperty modelCartonProperty : argModel.getProperties()) {
      listCartonProperty.add(MapperCartonProperty.getInstance().modelToDto(modelCartonProperty));
    }
    argDto.setProperties(listCartonProperty);

    return argDto;
  }
}
