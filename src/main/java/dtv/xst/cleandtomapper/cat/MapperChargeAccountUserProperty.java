package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.ChargeAccountUserProperty;
import dtv.xst.dao.cat.ChargeAccountUserPropertyId;
import dtv.xst.dao.cat.IChargeAccountUserProperty;
import dtv.xst.dao.cat.impl.ChargeAccountUserPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The class is the xcentric mapper several-model to a dto.
 *
 */
@SuppressWarnings({ "unused", "cast" })
public class MapperChargeAccountUserProperty extends AbstractCleanDTOMapper{

    /** single instance of the MapperChargeAccountUserProperty. */
    private static AtomicReference<MapperChargeAccountUserProperty> ATOMICINSTANCE = new AtomicReference<MapperChargeAccountUserProperty>();

    /**
     * Gets the single instance of MapperChargeAccountUserProperty.
     *
     * @return single instance of MapperChargeAccountUserProperty
     */
    public static MapperChargeAccountUserProperty getInstance() {
        MapperChargeAccountUserProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperChargeAccountUserProperty();
            // compareAndSet lets only one racing instance be published. Losers discard their own
            // mapper and return the winner.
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
     * @return the charge account user property id
     * @throws Exception the exception
     */
    public ChargeAccountUserPropertyId createModelId(ChargeAccountUserProperty argDto) throws Exception {
        // This key extends the user key with propertyCode. One user can hold many properties, each
        // distinguished only by that code.
        ChargeAccountUserPropertyId id = new ChargeAccountUserPropertyId();
        id.setOrganizationId((java.lang.Long)argDto.getOrganizationId());
        id.setCustAccountCode((java.lang.String)argDto.getCustAccountCode());
        id.setCustAccountId((java.lang.Long)argDto.getCustAccountId());
        id.setAccountUserId((java.lang.Long)argDto.getAccountUserId());
        id.setPropertyCode((java.lang.String)argDto.getPropertyCode());
        return id;
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @return the charge account user property
     * @throws Exception the exception
     */
    public IChargeAccountUserProperty dtoToModel(ChargeAccountUserProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @param argModel the arg model
     * @param argModelId the arg model id
     * @return the charge account user property
     * @throws Exception the exception
     */
    public IChargeAccountUserProperty dtoToModel(ChargeAccountUserProperty argDto, IChargeAccountUserProperty argModel, ChargeAccountUserPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * Translates the dto to a model.
     *
     * @param argDto the arg dto
     * @param argModel the arg model
     * @param argModelId the arg model id
     * @return the charge account user property
     * @throws Exception the exception
     */
    protected IChargeAccountUserProperty dtoToModelImpl(ChargeAccountUserProperty argDto, IChargeAccountUserProperty argModel, ChargeAccountUserPropertyId argModelId) throws Exception {
        if (argDto == null) { return null; }
        // An id passed in by the parent mapper is used as is. This keeps the lookup key and the
        // procured model's id identical.
        ChargeAccountUserPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            // A new model is procured only when no existing child was found. Otherwise the
            // existing one is updated in place.
            argModel = (IChargeAccountUserProperty)procureModel(modelId, IChargeAccountUserProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a ChargeAccountUserPropertyDAO, or the
        // cast throws.
        ChargeAccountUserPropertyDAO theDao = (ChargeAccountUserPropertyDAO)((IDataModelImpl)argModel).getDAO();
        // The key fields are written onto the DAO as well as the id, so the DAO reflects whatever
        // the DTO holds even when a caller-supplied id differs.
        theDao.setOrganizationId((java.lang.Long)argDto.getOrganizationId());
        theDao.setCustAccountCode((java.lang.String)argDto.getCustAccountCode());
        theDao.setCustAccountId((java.lang.Long)argDto.getCustAccountId());
        theDao.setAccountUserId((java.lang.Long)argDto.getAccountUserId());
        theDao.setPropertyCode((java.lang.String)argDto.getPropertyCode());
        // All value columns are copied unconditionally. A null value in the DTO clears the stored
        // value rather than leaving it unchanged.
        theDao.setType((java.lang.String)argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue((java.math.BigDecimal)argDto.getDecimalValue());
        return argModel;
    }
    
    /**
     * Translates the model to a dto.
     *
     * @param argModel the arg model
     * @return the charge account user property
     * @throws Exception the exception
     */
    public ChargeAccountUserProperty modelToDto(IChargeAccountUserProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Translates the model to a dto.
     *
     * @param argModel the arg model
     * @param argDto the arg dto
     * @return the charge account user property
     * @throws Exception the exception
     */
    protected ChargeAccountUserProperty modelToDtoImpl(IChargeAccountUserProperty argModel, ChargeAccountUserProperty argDto) throws Exception {
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new ChargeAccountUserProperty();
        }
        // The base mapping runs first, then the explicit DAO copies, so these fields come from the
        // DAO.
        super.modelToDtoImpl(argModel, argDto);
        ChargeAccountUserPropertyDAO theDao = (ChargeAccountUserPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId((java.lang.Long)theDao.getOrganizationId());
        argDto.setCustAccountCode((java.lang.String)theDao.getCustAccountCode());
        argDto.setCustAccountId((java.lang.Long)theDao.getCustAccountId());
        argDto.setAccountUserId((java.lang.Long)theDao.getAccountUserId());
        argDto.setPropertyCode((java.lang.String)theDao.getPropertyCode());
        argDto.setType((java.lang.String)theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue((java.math.BigDecimal)theDao.getDecimalValue());
        return argDto;
    }

}
