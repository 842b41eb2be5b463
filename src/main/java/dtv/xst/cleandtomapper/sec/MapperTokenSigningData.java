package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.TokenSigningData;
import dtv.xst.cleandto.sec.TokenSigningDataProperty;
import dtv.xst.dao.sec.ITokenSigningData;
import dtv.xst.dao.sec.ITokenSigningDataProperty;
import dtv.xst.dao.sec.TokenSigningDataId;
import dtv.xst.dao.sec.TokenSigningDataPropertyId;
import dtv.xst.dao.sec.impl.TokenSigningDataDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Utility class that maps {@link ITokenSigningData} model objects to the clean DTO representation of the model - {@link
 * TokenSigningData}.
 */
public class MapperTokenSigningData extends AbstractCleanDTOMapper {

   // Singleton Pattern
   private static AtomicReference<MapperTokenSigningData> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of this class.
    *
    * @return The singleton instance.
    */
   public static MapperTokenSigningData getInstance() {
      // A lost race is harmless: the losing thread drops its new instance and returns the one
      // stored first, so every caller gets the same mapper.
      MapperTokenSigningData mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTokenSigningData();
         // compareAndSet succeeds only while the slot is still null, so concurrent first calls
         // cannot install two different instances.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates a new {@link TokenSigningDataId} from the given DTO.
    * @param argDto The DTO to create the object id from.
    * @return a new {@link TokenSigningDataId} from the given DTO.
    * @throws Exception
    */
   public TokenSigningDataId createModelId(final TokenSigningData argDto) throws Exception {
      // The id is built from organization, retail location and effective datetime only.
      // Expiration, key and algorithm fields are not part of the key.
      TokenSigningDataId id = new TokenSigningDataId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setEffectiveDatetime(argDto.getEffectiveDatetime());
      return id;
   }
   
   /**
    * Maps the DTO {@link TokenSigningData} to the Model {@link ITokenSigningData}.
    * @param argDto The DTO model to be converted.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public ITokenSigningData dtoToModel(final TokenSigningData argDto) throws Exception {
       return dtoToModel(argDto, null, null);
    }
    
    /**
    * Maps the DTO {@link TokenSigningData} to the Model {@link ITokenSigningData}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public ITokenSigningData dtoToModel(final TokenSigningData argDto, final ITokenSigningData argModel, final TokenSigningDataId argModelId) throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
    * Maps the DTO {@link TokenSigningData} to the Model {@link ITokenSigningData}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */
    protected ITokenSigningData dtoToModelImpl(final TokenSigningData argDto, ITokenSigningData argModel, TokenSigningDataId argModelId) throws Exception {
       if ( argDto == null ) {
           return null;
       }
       // A caller-supplied id wins over the DTO's own key fields when the model is procured.
       TokenSigningDataId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
       if ( argModel == null ) {
           argModel = procureModel(modelId, ITokenSigningData.class);
       }
       // The superclass mapping runs before the DAO fields are written, so the explicit setters
       // below take the final say.
       super.dtoToModelImpl(argDto, argModel, modelId);
       TokenSigningDataDAO theDao = (TokenSigningDataDAO)((IDataModelImpl)argModel).getDAO();
       theDao.setOrganizationId(argDto.getOrganizationId());
       theDao.setRetailLocationId(argDto.getRetailLocationId());
       theDao.setEffectiveDatetime(argDto.getEffectiveDatetime());
       theDao.setExpirationDatetime(argDto.getExpirationDatetime());
       theDao.setKeyId(argDto.getKeyId());
       theDao.setInactive(argDto.getInactive());
       theDao.setKeyAlgorithm(argDto.getKeyAlgorithm());
       theDao.setSignatureAlgorithm(argDto.getSignatureAlgorithm());
       theDao.setPrivateKeyFormat(argDto.getPrivateKeyFormat());
       theDao.setPrivateKey(argDto.getPrivateKey());
       theDao.setPublicKeyFormat(argDto.getPublicKeyFormat());
       theDao.setPublicKey(argDto.getPublicKey());
       // handle the properties collection
       Map<TokenSigningDataPropertyId, ITokenSigningDataProperty> mapOfTokenSigningDataPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TokenSigningDataPropertyId)e.getObjectId(), e -> e));
       // After clearing, only children present in the DTO are added back. Any existing property
       // whose id does not appear in the DTO is left out of the collection.
       argModel.getProperties().clear();
   
       // An empty DTO list leaves the model with no properties. A null list throws a
       // NullPointerException in the for-each.
       for (TokenSigningDataProperty dtoTokenSigningDataProperty : argDto.getProperties()) {
          MapperTokenSigningDataProperty mapperTokenSigningDataProperty = MapperTokenSigningDataProperty.getInstance();
          TokenSigningDataPropertyId relModelId = mapperTokenSigningDataProperty.createModelId(dtoTokenSigningDataProperty);
          // A null lookup result means no existing child has this id, so the child mapper procures
          // a new model for it.
          ITokenSigningDataProperty modelTokenSigningDataProperty = mapperTokenSigningDataProperty.dtoToModel(dtoTokenSigningDataProperty, mapOfTokenSigningDataPropertyModelsById.get(relModelId), relModelId);
          argModel.addTokenSigningDataProperty(modelTokenSigningDataProperty);
       }
       return argModel;
    }

    /**
    * Maps the Model object {@link ITokenSigningData} to the DTO {@link TokenSigningData}.
    * @param argModel The Model object to be converted.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */   
    public TokenSigningData modelToDto(final ITokenSigningData argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }
    
    /**
    * Maps the Model object {@link ITokenSigningData} to the DTO {@link TokenSigningData}.
    * @param argModel The Model object to be converted.
    * @param argDto The DTO Object to be populated from the Model object.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */
    protected TokenSigningData modelToDtoImpl(final ITokenSigningData argModel, TokenSigningData argDto) throws Exception {
       if ( argModel == null ) {
           return null;
       }
       if ( argDto == null ) {
           argDto = new TokenSigningData();
       }
       super.modelToDtoImpl(argModel, argDto);
       TokenSigningDataDAO theDao = (TokenSigningDataDAO)((IDataModelImpl)argModel).getDAO();
       argDto.setOrganizationId(theDao.getOrganizationId());
       argDto.setRetailLocationId(theDao.getRetailLocationId());
       argDto.setEffectiveDatetime(theDao.getEffectiveDatetime());
       argDto.setExpirationDatetime(theDao.getExpirationDatetime());
       argDto.setKeyId(theDao.getKeyId());
       argDto.setInactive(theDao.getInactive());
       argDto.setKeyAlgorithm(theDao.getKeyAlgorithm());
       argDto.setSignatureAlgorithm(theDao.getSignatureAlgorithm());
       argDto.setPrivateKeyFormat(theDao.getPrivateKeyFormat());
       argDto.setPrivateKey(theDao.getPrivateKey());
       argDto.setPublicKeyFormat(theDao.getPublicKeyFormat());
       argDto.setPublicKey(theDao.getPublicKey());
       // handle the properties collection
       List<TokenSigningDataProperty> listTokenSigningDataProperty = new ArrayList<>();
       // Properties are written out in the model collection's iteration order, with one DTO per
       // model child.
       for (ITokenSigningDataProperty modelTokenSigningDataProperty : argModel.getProperties()) {
          listTokenSigningDataProperty.add(MapperTokenSigningDataProperty.getInstance().modelToDto(modelTokenSigningDataProperty));
       }
       argDto.setProperties(listTokenSigningDataProperty);
       return argDto;
    }

}
