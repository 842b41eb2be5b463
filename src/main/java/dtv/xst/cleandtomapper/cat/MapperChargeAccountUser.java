package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.ChargeAccountUser;
import dtv.xst.cleandto.cat.ChargeAccountUserProperty;
import dtv.xst.dao.cat.ChargeAccountUserId;
import dtv.xst.dao.cat.ChargeAccountUserPropertyId;
import dtv.xst.dao.cat.IChargeAccountUser;
import dtv.xst.dao.cat.IChargeAccountUserProperty;
import dtv.xst.dao.cat.impl.ChargeAccountUserDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The class is the xcentric mapper several-model to a dto.
 *
 */
@SuppressWarnings({ "unused", "cast" })
public class MapperChargeAccountUser extends AbstractCleanDTOMapper{

    /** single instance of the MapperChargeAccountUser. */
    private static AtomicReference<MapperChargeAccountUser> ATOMICINSTANCE = new AtomicReference<MapperChargeAccountUser>();

    /**
     * Gets the single instance of MapperChargeAccountUser.
     *
     * @return single instance of MapperChargeAccountUser
     */
    public static MapperChargeAccountUser getInstance() {
        // A fast path: once an instance is published, every caller gets it without allocating a
        // new mapper.
        MapperChargeAccountUser mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperChargeAccountUser();
            // Two threads can both see null and build a mapper. Only the first compareAndSet wins,
            // and the loser returns the published instance, so callers never hold different
            // singletons.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * Creates the model id.
     *
     * @param argDto the arg dto
     * @return the charge account user id
     * @throws Exception the exception
     */
    public ChargeAccountUserId createModelId(ChargeAccountUser argDto) throws Exception {
        // The key is organization, account code, account id and user id. Two DTOs with the same
        // four values resolve to the same model.
        ChargeAccountUserId id = new ChargeAccountUserId();
        id.setOrganizationId((java.lang.Long)argDto.getOrganizationId());
        id.setCustAccountCode((java.lang.String)argDto.getCustAccountCode());
        id.setCustAccountId((java.lang.Long)argDto.getCustAccountId());
        id.setAccountUserId((java.lang.Long)argDto.getAccountUserId());
        return id;
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @return the charge account user
     * @throws Exception the exception
     */
    public IChargeAccountUser dtoToModel(ChargeAccountUser argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @param argModel the arg model
     * @param argModelId the arg model id
     * @return the charge account user
     * @throws Exception the exception
     */
    public IChargeAccountUser dtoToModel(ChargeAccountUser argDto, IChargeAccountUser argModel, ChargeAccountUserId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @param argModel the arg model
     * @param argModelId the arg model id
     * @return the charge account user
     * @throws Exception the exception
     */
    protected IChargeAccountUser dtoToModelImpl(ChargeAccountUser argDto, IChargeAccountUser argModel, ChargeAccountUserId argModelId) throws Exception {
        if (argDto == null) { return null; }
        // A caller-supplied id takes precedence over one derived from the DTO. The collection loop
        // below depends on this: it passes the id it already built to look up the existing child.
        ChargeAccountUserId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            // The model is procured by id only when the caller gave none. Passing an existing
            // model updates it in place instead of fetching another.
            argModel = (IChargeAccountUser)procureModel(modelId, IChargeAccountUser.class);
        }
        // The base class runs before the DAO fields are written, so any value it sets for these
        // fields is overwritten by the DTO values below.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // This cast requires the model to be an IDataModelImpl backed by a ChargeAccountUserDAO.
        // Any other implementation fails with ClassCastException.
        ChargeAccountUserDAO theDao = (ChargeAccountUserDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId((java.lang.Long)argDto.getOrganizationId());
        theDao.setCustAccountCode((java.lang.String)argDto.getCustAccountCode());
        theDao.setCustAccountId((java.lang.Long)argDto.getCustAccountId());
        theDao.setAccountUserId((java.lang.Long)argDto.getAccountUserId());
        theDao.setAccountUserName(argDto.getAccountUserName());
        theDao.setPartyId((java.lang.Long)argDto.getPartyId());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setPrimaryContact((java.lang.Boolean)argDto.getPrimaryContact());
        theDao.setAccountUserFirstName((java.lang.String)argDto.getAccountUserFirstName());
        theDao.setAccountUserLastName((java.lang.String)argDto.getAccountUserLastName());
        // Handle Mapping for ChargeAccountUserProperty
        Map<ChargeAccountUserPropertyId, IChargeAccountUserProperty> mapOfChargeAccountUserPropertyModelsById = 
            argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (ChargeAccountUserPropertyId)e.getObjectId(), e -> e));
        // Existing children were indexed by object id first, so clearing here does not lose them.
        // Properties present in the DTO reuse their old model, and properties absent from the DTO
        // drop out of the collection.
        argModel.getProperties().clear();
        // Collectors.toMap above throws IllegalStateException if two existing properties share an
        // object id. A DTO property with no matching id gets a freshly procured model.
        for (ChargeAccountUserProperty dtoChargeAccountUserProperty : (List<ChargeAccountUserProperty>)argDto.getProperties()) {
            MapperChargeAccountUserProperty mapperChargeAccountUserProperty = MapperChargeAccountUserProperty.getInstance();
            ChargeAccountUserPropertyId relModelId = mapperChargeAccountUserProperty.createModelId(dtoChargeAccountUserProperty);
            // A map miss yields null, which makes the child mapper procure a new model for
            // relModelId.
            IChargeAccountUserProperty modelChargeAccountUserProperty = mapperChargeAccountUserProperty.dtoToModel(dtoChargeAccountUserProperty, mapOfChargeAccountUserPropertyModelsById.get(relModelId), relModelId);
            argModel.addChargeAccountUserProperty(modelChargeAccountUserProperty); 
        }
        return argModel;
    }
    
    /**
     * Translates the model to a dto.
     *
     * @param argModel the arg model
     * @return the charge account user
     * @throws Exception the exception
     */
    public ChargeAccountUser modelToDto(IChargeAccountUser argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Translates the model to a dto.
     *
     * @param argModel the arg model
     * @param argDto the arg dto
     * @return the charge account user
     * @throws Exception the exception
     */
    protected ChargeAccountUser modelToDtoImpl(IChargeAccountUser argModel, ChargeAccountUser argDto) throws Exception {
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new ChargeAccountUser();
        }
        // The base mapping runs first, so the explicit field copies below take precedence for
        // these fields.
        super.modelToDtoImpl(argModel, argDto);
        ChargeAccountUserDAO theDao = (ChargeAccountUserDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId((java.lang.Long)theDao.getOrganizationId());
        argDto.setCustAccountCode((java.lang.String)theDao.getCustAccountCode());
        argDto.setCustAccountId((java.lang.Long)theDao.getCustAccountId());
        argDto.setAccountUserId((java.lang.Long)theDao.getAccountUserId());
        argDto.setAccountUserName(theDao.getAccountUserName());
        argDto.setPartyId((java.lang.Long)theDao.getPartyId());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setPrimaryContact((java.lang.Boolean)theDao.getPrimaryContact());
        argDto.setAccountUserFirstName((java.lang.String)theDao.getAccountUserFirstName());
        argDto.setAccountUserLastName((java.lang.String)theDao.getAccountUserLastName());
        // Handle Mapping for ChargeAccountUserProperty
        List<ChargeAccountUserProperty> listChargeAccountUserProperty = new ArrayList<>();
        for (IChargeAccountUserProperty modelChargeAccountUserProperty : (List<IChargeAccountUserProperty>)argModel.getProperties()) {
            listChargeAccountUserProperty.add(MapperChargeAccountUserProperty.getInstance().modelToDto(modelChargeAccountUserProperty));
        }
        argDto.setProperties(listChargeAccountUserProperty);
        return argDto;
    }

}
