package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeIssuer;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerId;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * CleanDTO to Data Layer object mapper for PafNfeIssuer.
 * 
 */
public class MapperPafNfeIssuer extends AbstractCleanDTOMapper {

  /**
   * One shared issuer mapper, set once by the first successful compareAndSet in getInstance.
   */
  private static AtomicReference<MapperPafNfeIssuer> ATOMICINSTANCE = new AtomicReference<>();
  
  /**
   * Lock-free lazy init. Concurrent first calls may construct extra mappers, but all callers get
   * the one stored by compareAndSet.
   */
  public static MapperPafNfeIssuer getInstance() {
    MapperPafNfeIssuer mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperPafNfeIssuer();      
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }    
    }
    return mapper;
  }

  /**
   * The issuer key has seven parts. Its properties use the same seven plus their own PropertyCode.
   */
  public PafNfeIssuerId createModelId(PafNfeIssuer argDto) throws Exception {
    PafNfeIssuerId id = new PafNfeIssuerId();
    
    id.setOrganizationId( argDto.getOrganizationId() );
    id.setRetailLocationId( argDto.getRetailLocationId() );
    id.setEnvironmentId( argDto.getEnvironmentId() );
    id.setTpNf( argDto.getTpNf() );
    id.setSeriesId( argDto.getSeriesId() );
    id.setNnf( argDto.getNnf() );
    id.setModel( argDto.getModel() );
    
    return id;
  }
  
  public IPafNfeIssuer dtoToModel(PafNfeIssuer argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IPafNfeIssuer dtoToModel( PafNfeIssuer argDto, IPafNfeIssuer argModel, PafNfeIssuerId argModelId ) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * Copies the issuer DTO and its property list onto a model. A null DTO returns null. An explicit
   * key overrides the key from the DTO fields. After this call the model's properties match the
   * DTO's list exactly.
   */
  protected IPafNfeIssuer dtoToModelImpl( PafNfeIssuer argDto, IPafNfeIssuer argModel, PafNfeIssuerId argModelId ) throws Exception {
    if ( argDto == null ) {
      return null;
    }

    PafNfeIssuerId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      argModel = this.procureModel(modelId, IPafNfeIssuer.class);
    }

    // The base mapping runs first, so the explicit DAO assignments below take precedence.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // This requires that the model is DAO-backed by PafNfeIssuerDAO, or the cast throws.
    PafNfeIssuerDAO theDao = (PafNfeIssuerDAO)((IDataModelImpl) argModel).getDAO();

    /** set the model key to the dao indirectly by calling the setters of the primary key field **/
     
    theDao.setOrganizationId( argDto.getOrganizationId() );
    // field OrganizationId belongs to the primary key 
    theDao.setRetailLocationId( argDto.getRetailLocationId() );
    // field RetailLocationId belongs to the primary key 
    theDao.setEnvironmentId( argDto.getEnvironmentId() );
    // field EnvironmentId belongs to the primary key 
    theDao.setTpNf( argDto.getTpNf() );
    // field TpNf belongs to the primary key 
    theDao.setSeriesId( argDto.getSeriesId() );
    // field SeriesId belongs to the primary key 
    theDao.setNnf( argDto.getNnf() );
    // field Nnf belongs to the primary key 
    theDao.setModel( argDto.getModel() );
    // field Model belongs to the primary key 
    /**
     * set data object fields
     */

    /* field Name */ 
    theDao.setName( argDto.getName() );
    /* field FantasyName */ 
    theDao.setFantasyName( argDto.getFantasyName() );
    /* field FederalTaxId */ 
    theDao.setFederalTaxId( argDto.getFederalTaxId() );
    /* field StateTaxId */ 
    theDao.setStateTaxId( argDto.getStateTaxId() );
    /* field CityTaxId */ 
    theDao.setCityTaxId( argDto.getCityTaxId() );
    /* field Crt */ 
    theDao.setCrt( argDto.getCrt() );
    /* field StreetName */ 
    theDao.setStreetName( argDto.getStreetName() );
    /* field StreetNumber */ 
    theDao.setStreetNumber( argDto.getStreetNumber() );
    /* field Complemento */ 
    theDao.setComplemento( argDto.getComplemento() );
    /* field Neighborhood */ 
    theDao.setNeighborhood( argDto.getNeighborhood() );
    /* field CityCode */ 
    theDao.setCityCode( argDto.getCityCode() );
    /* field City */ 
    theDao.setCity( argDto.getCity() );
    /* field State */ 
    theDao.setState( argDto.getState() );
    /* field PostalCode */ 
    theDao.setPostalCode( argDto.getPostalCode() );
    /* field CountryCode */ 
    theDao.setCountryCode( argDto.getCountryCode() );
    /* field CountryName */ 
    theDao.setCountryName( argDto.getCountryName() );
    /* field Telephone */ 
    theDao.setTelephone( argDto.getTelephone() );

    /** related fields **/
    
    // Reconcile properties which are being replaced (remove)
    // a) Create map of model existing associations
    Map<PafNfeIssuerPropertyId, IPafNfeIssuerProperty> mapOfPafNfeIssuerPropertyModelsById = argModel.getProperties().stream().collect( Collectors.toMap(e -> (PafNfeIssuerPropertyId) e.getObjectId(), e -> e) );
    // b) Delete all properties
    argModel.getProperties().clear();
    // c) Add DTO properties merging what is available in the modelMap
    for(PafNfeIssuerProperty dtoPafNfeIssuerProperty : argDto.getProperties()) {
      // Each property whose key matches an existing one reuses that model object, so it is updated
      // rather than duplicated. A property with no match is procured fresh. Properties left out of
      // the DTO stay removed, because the list was cleared above.
      MapperPafNfeIssuerProperty mapperPafNfeIssuerProperty = MapperPafNfeIssuerProperty.getInstance();
      PafNfeIssuerPropertyId relModelId = mapperPafNfeIssuerProperty.createModelId(dtoPafNfeIssuerProperty);
      // A missing key makes map.get return null, so the property mapper procures a new model. The
      // snapshot was taken before the clear, so the old objects are still reachable here.
      IPafNfeIssuerProperty modelPafNfeIssuerProperty = mapperPafNfeIssuerProperty.dtoToModel(dtoPafNfeIssuerProperty, mapOfPafNfeIssuerPropertyModelsById.get(relModelId), relModelId); 
      // The result is re-added in the DTO's order. If the DTO lists two properties with the same
      // key, both resolve to the same existing model and it is added twice.
      argModel.addPafNfeIssuerProperty(modelPafNfeIssuerProperty);
    }
    // Building the snapshot map throws IllegalStateException if the model already holds two
    // properties with the same object id. An empty DTO list leaves the model with no properties.
    return argModel;
  }

  public PafNfeIssuer modelToDto (IPafNfeIssuer argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  /**
   * A null model gives null. Otherwise the key, the plain fields and every property are copied
   * into a new DTO.
   */
  protected PafNfeIssuer modelToDtoImpl (IPafNfeIssuer argModel, PafNfeIssuer argDto) throws Exception {
    if ( argModel == null ) {
      return null;
    }

    if ( argDto == null ) {
      argDto = new PafNfeIssuer();
    }

    super.modelToDtoImpl(argModel, argDto);
    PafNfeIssuerDAO theDao = (PafNfeIssuerDAO)((IDataModelImpl) argModel).getDAO();    
    /**
     * get data model keys
     */

    argDto.setOrganizationId( theDao.getOrganizationId() );
    // field OrganizationId belongs to the key
    argDto.setRetailLocationId( theDao.getRetailLocationId() );
    // field RetailLocationId belongs to the key
    argDto.setEnvironmentId( theDao.getEnvironmentId() );
    // field EnvironmentId belongs to the key
    argDto.setTpNf( theDao.getTpNf() );
    // field TpNf belongs to the key
    argDto.setSeriesId( theDao.getSeriesId() );
    // field SeriesId belongs to the key
    argDto.setNnf( theDao.getNnf() );
    // field Nnf belongs to the key
    argDto.setModel( theDao.getModel() );
    // field Model belongs to the key
    /**
     * get data object fields
     */

    argDto.setName( theDao.getName() );
    argDto.setFantasyName( theDao.getFantasyName() );
    argDto.setFederalTaxId( theDao.getFederalTaxId() );
    argDto.setStateTaxId( theDao.getStateTaxId() );
    argDto.setCityTaxId( theDao.getCityTaxId() );
    argDto.setCrt( theDao.getCrt() );
    argDto.setStreetName( theDao.getStreetName() );
    argDto.setStreetNumber( theDao.getStreetNumber() );
    argDto.setComplemento( theDao.getComplemento() );
    argDto.setNeighborhood( theDao.getNeighborhood() );
    argDto.setCityCode( theDao.getCityCode() );
    argDto.setCity( theDao.getCity() );
    argDto.setState( theDao.getState() );
    argDto.setPostalCode( theDao.getPostalCode() );
    argDto.setCountryCode( theDao.getCountryCode() );
    argDto.setCountryName( theDao.getCountryName() );
    argDto.setTelephone( theDao.getTelephone() );
    /**
     * get related properties
     */
    List<PafNfeIssuerProperty> listPafNfeIssuerProperty = new ArrayList<>();
    // Each property becomes a new DTO in the model's iteration order. The DTO always receives a
    // list, empty when the model has no properties.
    for(IPafNfeIssuerProperty modelPafNfeIssuerProperty : argModel.getProperties()) {
      listPafNfeIssuerProperty.add( MapperPafNfeIssuerProperty.getInstance().modelToDto(modelPafNfeIssuerProperty) );
    }
    argDto.setProperties( listPafNfeIssuerProperty );
    return argDto;
  }

}
