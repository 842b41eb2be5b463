package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.Airport;
import dtv.xst.cleandto.com.AirportProperty;
import dtv.xst.dao.com.AirportId;
import dtv.xst.dao.com.AirportPropertyId;
import dtv.xst.dao.com.IAirport;
import dtv.xst.dao.com.IAirportProperty;
import dtv.xst.dao.com.impl.AirportDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * A mapper class that is responsible for mapping between the Airport dto and model objects.
 * This class also contains mapping logic for child objects of the dto and model.
 */
public class MapperAirport extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper, created lazily on first use.
   */
  private static AtomicReference<MapperAirport> ATOMICINSTANCE = new AtomicReference<MapperAirport>();
  
  /**
   * Gets an instance of MapperAirport.
   * Since the mapper is stateless, there will only ever be one instance of this class.
   * 
   * @return An instance of MapperAirport
   */
  public static MapperAirport getInstance() {
    MapperAirport mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperAirport();
      // On a lost race the stored mapper is returned so all callers share one instance.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }
  
  /**
   * Creates a model id for an Airport dto object.
   * 
   * @param argDto The dto object to use to create the model id
   * @return An AirportId object
   * @throws Exception
   */
  public AirportId createModelId(Airport argDto) throws Exception {
    // Only organization and airport code form the key; the name, country and zone can change
    // without changing identity.
    AirportId id = new AirportId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setAirportCode(argDto.getAirportCode());
    return id;
  }
  
  /**
   * Translates an Airport dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @return An Airport model object
   * @throws Exception
   */
  public IAirport dtoToModel(Airport argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  /**
   * Translates an Airport dto object to a model object
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An Airport model object
   * @throws Exception
   */
  public IAirport dtoToModel(Airport argDto, IAirport argModel, AirportId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * Performs the actual mapping logic for translating an Airport dto object to a model object.
   * 
   * @param argDto The dto object to translate
   * @param argModel The model object to use. If null, a new or cached model instance will be fetched.
   * @param argModelId The model id. If null, it will be generated from the dto
   * @return An Airport model object
   * @throws Exception
   */
  protected IAirport dtoToModelImpl(Airport argDto, IAirport argModel, AirportId argModelId) throws Exception {
    // A null dto yields a null model and its properties are left alone.
    if (argDto == null) {
      return null;
    }
    AirportId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      // Only reached when no model was given; procureModel uses the id to reuse an existing model
      // for the key.
      argModel = (IAirport)procureModel(modelId, IAirport.class);
    }
    
    super.dtoToModelImpl(argDto, argModel, modelId);
    
    // Assumes the model is backed by an AirportDAO; any other backing fails with a
    // ClassCastException.
    AirportDAO theDao = (AirportDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setAirportCode(argDto.getAirportCode());
    theDao.setAirportName(argDto.getAirportName());
    theDao.setCountryCode(argDto.getCountryCode());
    theDao.setZoneId(argDto.getZoneId());

    // Existing property models are indexed by id before clearing so matching dto entries update
    // them in place; a duplicate existing id makes toMap throw IllegalStateException.
    Map<AirportPropertyId, IAirportProperty> mapOfAirportPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (AirportPropertyId)e.getObjectId(), e -> e));
    // The model ends with exactly the dto's properties; properties missing from the dto are
    // dropped.
    argModel.getProperties().clear();
    for (AirportProperty dtoAirportProperty : argDto.getProperties()) {
      MapperAirportProperty mapperAirportProperty = MapperAirportProperty.getInstance();
      AirportPropertyId relModelId = mapperAirportProperty.createModelId(dtoAirportProperty);
      // A null lookup means no existing match, and the child mapper then procures a model for that
      // id.
      IAirportProperty modelAirportProperty = mapperAirportProperty.dtoToModel(dtoAirportProperty, mapOfAirportPropertyModelsById.get(relModelId), relModelId);
      argModel.addAirportProperty(modelAirportProperty);
    } 

    return argModel;
  }
  
  /**
   * Translates an Airport model object to a dto object
   * 
   * @param argModel The model object to translate
   * @return An Airport dto object
   * @throws Exception
   */
  public Airport modelToDto(IAirport argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  /**
   * Performs the actual mapping logic for translating an Airport model object to a dto object.
   * 
   * @param argModel The model object to translate
   * @return An Airport dto object
   * @throws Exception
   */
  protected Airport modelToDtoImpl(IAirport argModel, Airport argDto) throws Exception {
    // A null model yields a null dto.
    if (argModel == null) {
      return null;
    }
    
    if (argDto == null) {
      argDto = new Airport();
    }
    
    super.modelToDtoImpl(argModel, argDto);
 
    AirportDAO theDao = (AirportDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setAirportCode(theDao.getAirportCode());
    argDto.setAirportName(theDao.getAirportName());
    argDto.setCountryCode(theDao.getCountryCode());
    argDto.setZoneId(theDao.getZoneId());

    // A fresh list replaces the dto's properties each time; an airport with no properties gives an
    // empty list.
    List<AirportProperty> listAirportProperty = new ArrayList<AirportProperty>();
    for(IAirportProperty modelAirportProperty : argModel.getProperties()) {
      listAirportProperty.add(MapperAirportProperty.getInstance().modelToDto(modelAirportProperty));
    }
    argDto.setProperties(listAirportProperty);

    return argDto;
  }  
}
