package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * CleanDTO to Data Layer object mapper for PafNfeDestinationProperty.
 * 
 */
public class MapperPafNfeDestinationProperty extends AbstractCleanDTOMapper {

  /**
   * One shared mapper per class. The reference starts empty and is set once, by the first
   * successful compareAndSet in getInstance.
   */
  private static AtomicReference<MapperPafNfeDestinationProperty> ATOMICINSTANCE = new AtomicReference<>();
  
  /**
   * Lazy and lock-free. Two threads may each build a mapper, but only the one that wins
   * compareAndSet is kept. The loser returns the stored one, so all callers see a single instance.
   */
  public static MapperPafNfeDestinationProperty getInstance() {
    MapperPafNfeDestinationProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperPafNfeDestinationProperty();      
      // Losing the race means another thread already stored a mapper. This freshly built one is
      // dropped so it never escapes.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }    
    }
    return mapper;
  }

  /**
   * Builds the eight-part key from the DTO. It has the issuer key plus PropertyCode, so two
   * properties differ only by that code. A null DTO throws here; dtoToModelImpl checks for null
   * before it calls this.
   */
  public PafNfeDestinationPropertyId createModelId(PafNfeDestinationProperty argDto) throws Exception {
    PafNfeDestinationPropertyId id = new PafNfeDestinationPropertyId();
    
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
  
  public IPafNfeDestinationProperty dtoToModel(PafNfeDestinationProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IPafNfeDestinationProperty dtoToModel( PafNfeDestinationProperty argDto, IPafNfeDestinationProperty argModel, PafNfeDestinationPropertyId argModelId ) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  
  /**
   * Copies the DTO onto a model and returns it. A null DTO returns null. A given model is updated
   * in place; otherwise one is procured by the key. A given key is used as is, not rebuilt from
   * the DTO.
   */
  protected IPafNfeDestinationProperty dtoToModelImpl( PafNfeDestinationProperty argDto, IPafNfeDestinationProperty argModel, PafNfeDestinationPropertyId argModelId ) throws Exception {
    if ( argDto == null ) {
      return null;
    }

    PafNfeDestinationPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    
    if (argModel == null) {
      // The model is looked up or created for the key, so the same key maps to the same persistent
      // row.
      argModel = this.procureModel(modelId, IPafNfeDestinationProperty.class);
    }

    // The base class runs before the DAO fields are written. The assignments below therefore win
    // over anything it set for the same fields.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast assumes the model is backed by this entity's DAO. Any other implementation fails
    // with ClassCastException.
    PafNfeDestinationPropertyDAO theDao = (PafNfeDestinationPropertyDAO)((IDataModelImpl) argModel).getDAO();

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

  /**
   * A null model gives a null DTO. Otherwise a new DTO is filled from the DAO.
   */
  public PafNfeDestinationProperty modelToDto (IPafNfeDestinationProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }
  
  protected PafNfeDestinationProperty modelToDtoImpl (IPafNfeDestinationProperty argModel, PafNfeDestinationProperty argDto) throws Exception {
    if ( argModel == null ) {
      return null;
    }

    if ( argDto == null ) {
      argDto = new PafNfeDestinationProperty();
    }

    super.modelToDtoImpl(argModel, argDto);
    PafNfeDestinationPropertyDAO theDao = (PafNfeDestinationPropertyDAO)((IDataModelImpl) argModel).getDAO();    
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
    // Values are copied as returned by the DAO, and nulls pass through unchanged.
    argDto.setDecimalValue( theDao.getDecimalValue() );
    return argDto;
  }

}
