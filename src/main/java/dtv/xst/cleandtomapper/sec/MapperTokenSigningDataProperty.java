package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.TokenSigningDataProperty;
import dtv.xst.dao.sec.ITokenSigningDataProperty;
import dtv.xst.dao.sec.TokenSigningDataPropertyId;
import dtv.xst.dao.sec.impl.TokenSigningDataPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class that maps {@link ITokenSigningDataProperty} model objects to the clean DTO representation of the model -
 * {@link TokenSigningDataProperty}.
 */
public class MapperTokenSigningDataProperty extends AbstractCleanDTOMapper {

   // Singleton Pattern
   private static AtomicReference<MapperTokenSigningDataProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of this class.
    *
    * @return The singleton instance.
    */
   public static MapperTokenSigningDataProperty getInstance() {
      // A lost race is harmless: the losing thread drops its new instance and returns the one
      // stored first, so every caller gets the same mapper.
      MapperTokenSigningDataProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTokenSigningDataProperty();
         // compareAndSet succeeds only while the slot is still null, so concurrent first calls
         // cannot install two different instances.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates a new {@link TokenSigningDataPropertyId} from the given DTO.
    * @param argDto The DTO to create the object id from.
    * @return a new {@link TokenSigningDataPropertyId} from the given DTO.
    * @throws Exception
    */
   public TokenSigningDataPropertyId createModelId(final TokenSigningDataProperty argDto) throws Exception {
      // The key repeats the parent's organization, location and effective datetime plus the
      // property code. Example: two properties of one parent with codes A and B get distinct ids.
      // Two properties with the same code collide.
      TokenSigningDataPropertyId id = new TokenSigningDataPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setEffectiveDatetime(argDto.getEffectiveDatetime());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }
   
   /**
    * Maps the DTO {@link TokenSigningDataProperty} to the Model {@link ITokenSigningDataProperty}.
    * @param argDto The DTO model to be converted.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public ITokenSigningDataProperty dtoToModel(final TokenSigningDataProperty argDto) throws Exception {
       return dtoToModel(argDto, null, null);
    }
    
    /**
    * Maps the DTO {@link TokenSigningDataProperty} to the Model {@link ITokenSigningDataProperty}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public ITokenSigningDataProperty dtoToModel(final TokenSigningDataProperty argDto, final ITokenSigningDataProperty argModel, final TokenSigningDataPropertyId argModelId) throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
    * Maps the DTO {@link TokenSigningDataProperty} to the Model {@link ITokenSigningDataProperty}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */
    protected ITokenSigningDataProperty dtoToModelImpl(final TokenSigningDataProperty argDto, ITokenSigningDataProperty argModel, TokenSigningDataPropertyId argModelId) throws Exception {
       if ( argDto == null ) {
           return null;
       }
       // MapperTokenSigningData passes the id it already built, so createModelId runs here only
       // when this mapper is called directly without one.
       TokenSigningDataPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
       if ( argModel == null ) {
           // A model is procured only when none is passed. The parent passes an existing child
           // when the ids match, and that child is updated in place.
           argModel = procureModel(modelId, ITokenSigningDataProperty.class);
       }
       // The superclass mapping runs before the DAO fields are written, so the explicit setters
       // below take the final say.
       super.dtoToModelImpl(argDto, argModel, modelId);
       TokenSigningDataPropertyDAO theDao = (TokenSigningDataPropertyDAO)((IDataModelImpl)argModel).getDAO();
       theDao.setOrganizationId(argDto.getOrganizationId());
       theDao.setRetailLocationId(argDto.getRetailLocationId());
       theDao.setEffectiveDatetime(argDto.getEffectiveDatetime());
       theDao.setPropertyCode(argDto.getPropertyCode());
       theDao.setType(argDto.getType());
       theDao.setStringValue(argDto.getStringValue());
       theDao.setDateValue(argDto.getDateValue());
       theDao.setDecimalValue(argDto.getDecimalValue());
       return argModel;
    }
    
    /**
    * Maps the Model object {@link ITokenSigningDataProperty} to the DTO {@link TokenSigningDataProperty}.
    * @param argModel The Model object to be converted.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */   
    public TokenSigningDataProperty modelToDto(final ITokenSigningDataProperty argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }
    
    /**
    * Maps the Model object {@link ITokenSigningDataProperty} to the DTO {@link TokenSigningDataProperty}.
    * @param argModel The Model object to be converted.
    * @param argDto The DTO Object to be populated from the Model object.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */
    protected TokenSigningDataProperty modelToDtoImpl(final ITokenSigningDataProperty argModel, TokenSigningDataProperty argDto) throws Exception {
       // A null model maps to null, mirroring the null DTO case in dtoToModelImpl.
       if ( argModel == null ) {
           return null;
       }
       if ( argDto == null ) {
           argDto = new TokenSigningDataProperty();
       }
       super.modelToDtoImpl(argModel, argDto);
       TokenSigningDataPropertyDAO theDao = (TokenSigningDataPropertyDAO)((IDataModelImpl)argModel).getDAO();
       argDto.setOrganizationId(theDao.getOrganizationId());
       argDto.setRetailLocationId(theDao.getRetailLocationId());
       argDto.setEffectiveDatetime(theDao.getEffectiveDatetime());
       argDto.setPropertyCode(theDao.getPropertyCode());
       argDto.setType(theDao.getType());
       argDto.setStringValue(theDao.getStringValue());
       argDto.setDateValue(theDao.getDateValue());
       argDto.setDecimalValue(theDao.getDecimalValue());
       return argDto;
    }

}
