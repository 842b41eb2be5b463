package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * CleanDTO to Data Layer object mapper for PafNfeIssuerProperty.
 * 
 */
public class MapperPafNfeIssuerProperty extends AbstractCleanDTOMapper {

  /**
   * One shared property mapper, set once by the first successful compareAndSet. The issuer mapper
   * fetches it for each property it maps.
   */
  private static AtomicReference<MapperPafNfeIssuerProperty> ATOMICINSTANCE = new AtomicReference<>();
  
  /**
   * Lock-free lazy init. Losers of a concurrent first call discard their instance and return the
   * stored one.
   */
  public static MapperPafNfeIssuerProperty getInstance() {
    MapperPafNfeIssuerProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperPafNfeIssuerProperty();      
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }    
    }
    return mapper;
  }

  /**
   * Eight-part key: the issuer's seven key fields plus PropertyCode. The issuer mapper builds it
   * to match existing properties, so the fields must stay in step with PafNfeIssuerId.
   */
  public PafNfeIssuerPropertyId createModelId(PafNfeIssuerProperty argDto) throws Exception {
    PafNfeIssuerPropertyId id = new PafNfeIssuerPropertyId();
    
    id.setOrganizationId( argDto.getOrganizationId() );
    id.setRetailLocationId( argDto.getRetailLocationId() );
    id.setEnvironmentId( argDto.getEnvironmentId() );
    id.setTpNf( argDto.getTpNf() );
    id.setSeriesId( argDto.getSeriesId() );
    id.setNnf( argDto.getNnf() );
    id.setModel( argDto.getModel() );
    id.setPropertyCode( argDto.getPropertyCode() );
    
    return id;
  }
  
  public IPafNfeIssuerProperty dtoToModel(PafNfeIssuerProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IPafNfeIssuerProperty dtoToModel( PafNfeIssuerProperty argDto, IPafNfeIssuerProperty argModel, PafNfeIssuerPropertyId argModelId ) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * A null DTO returns null. The issuer mapper passes the existing model for this key when it has
   * one, so that model is updated in place; otherwise a new one is procured for the key.
   */
  protected IPafNfeIssuerProperty dtoToModelImpl( PafNfeIssuerProperty argDto, IPafNfeIssuerProperty argModel, PafNfeIssuerPropertyId argModelId ) throws Exception {
    if ( argDto == null ) {
      return null;
    }

    PafNfeIssuerPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      argModel = this.procureModel(modelId, IPafNfeIssuerProperty.class);
    }

    // The base mapping runs before the DAO writes, so these explicit assignments win.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // This requires that the model is backed by PafNfeIssuerPropertyDAO, or the cast throws.
    PafNfeIssuerPropertyDAO theDao = (PafNfeIssuerPropertyDAO)((IDataModelImpl) argModel).getDAO();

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
    theDao.setPropertyCode( argDto.getPropertyCode() );
    // field PropertyCode belongs to the primary key 
    /**
     * set data object fields
     */

    /* field Type */ 
    theDao.setType( argDto.getType() );
    /* field StringValue */ 
    theDao.setStringValue( argDto.getStringValue() );
    /* field DateValue */ 
    theDao.setDateValue( argDto.getDateValue() );
    /* field DecimalValue */ 
    theDao.setDecimalValue( argDto.getDecimalValue() );

    return argModel;
  }

  public PafNfeIssuerProperty modelToDto (IPafNfeIssuerProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  /**
   * A null model returns null. Otherwise a fresh DTO is filled, unless the caller supplied one to
   * reuse.
   */
  protected PafNfeIssuerProperty modelToDtoImpl (IPafNfeIssuerProperty argModel, PafNfeIssuerProperty argDto) throws Exception {
    if ( argModel == null ) {
      return null;
    }

    if ( argDto == null ) {
      argDto = new PafNfeIssuerProperty();
    }

    super.modelToDtoImpl(argModel, argDto);
    PafNfeIssuerPropertyDAO theDao = (PafNfeIssuerPropertyDAO)((IDataModelImpl) argModel).getDAO();    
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
    argDto.setPropertyCode( theDao.getPropertyCode() );
    // field PropertyCode belongs to the key
    /**
     * get data object fields
     */

    argDto.setType( theDao.getType() );
    argDto.setStringValue( theDao.getStringValue() );
    argDto.setDateValue( theDao.getDateValue() );
    argDto.setDecimalValue( theDao.getDecimalValue() );
    return argDto;
  }

}
