/*
 * Converts one charge account history property between its DTO and persistent model forms. Its key
 * is the owning history record's four key fields plus a property code, so properties of one record
 * differ only by code. dtoToModel finds or procures the model and lets the base mapper run first.
 * It then copies the code, type and the string, date and decimal value slots onto the DAO.
 * modelToDto copies the same fields back into a new DTO. The history mapper calls it once for each
 * property of a record.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.ChargeAccountHistoryProperty;
import dtv.xst.dao.cat.ChargeAccountHistoryPropertyId;
import dtv.xst.dao.cat.IChargeAccountHistoryProperty;
import dtv.xst.dao.cat.impl.ChargeAccountHistoryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperChargeAccountHistoryProperty extends AbstractCleanDTOMapper {

    /**
     * Shared mapper instance, published lock-free through the AtomicReference.
     */
    private static AtomicReference<MapperChargeAccountHistoryProperty> ATOMICINSTANCE = new AtomicReference<MapperChargeAccountHistoryProperty>();

    public static MapperChargeAccountHistoryProperty getInstance() {
        MapperChargeAccountHistoryProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperChargeAccountHistoryProperty();
            // If another thread stored an instance first, this one is discarded and the stored one
            // is returned, so all callers share a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The first four parts repeat the parent history record's key. A property DTO must carry its
     * parent's values for the id to match the existing model the history mapper looks up.
     */
    public ChargeAccountHistoryPropertyId createModelId(ChargeAccountHistoryProperty argDto) throws Exception {
        ChargeAccountHistoryPropertyId id = new ChargeAccountHistoryPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setHistorySeq(argDto.getHistorySeq());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IChargeAccountHistoryProperty dtoToModel(ChargeAccountHistoryProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * When the history mapper passes an existing model and its id, that model is updated in place
     * and no new one is procured.
     */
    public IChargeAccountHistoryProperty dtoToModel(ChargeAccountHistoryProperty argDto, IChargeAccountHistoryProperty argModel, ChargeAccountHistoryPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected IChargeAccountHistoryProperty dtoToModelImpl(ChargeAccountHistoryProperty argDto, IChargeAccountHistoryProperty argModel, ChargeAccountHistoryPropertyId argModelId) throws Exception {
        // A null DTO gives null without touching a supplied model.
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as is; only when it is null is one built from the DTO.
        ChargeAccountHistoryPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // retrieve / procure data source
        if (argModel == null) {
            // A model is procured only when the caller did not hand one in.
            argModel = procureModel(modelId, IChargeAccountHistoryProperty.class);
        }

        // pass the work up the stack
        super.dtoToModelImpl(argDto, argModel, modelId);

        // retrieve the data model to map to
        ChargeAccountHistoryPropertyDAO theDao = (ChargeAccountHistoryPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // map the DTO's properties to the model
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setHistorySeq(argDto.getHistorySeq());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All three value slots are copied whether or not they are null, so a slot that is empty
        // in the DTO is also emptied on the model.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ChargeAccountHistoryProperty modelToDto(IChargeAccountHistoryProperty argModel) throws Exception {
        // Each call produces a new DTO, since the target passed down is null.
        return modelToDtoImpl(argModel, (ChargeAccountHistoryProperty)null);
    }

    protected ChargeAccountHistoryProperty modelToDtoImpl(IChargeAccountHistoryProperty argModel, ChargeAccountHistoryProperty argDto) throws Exception {
        // A null model maps to null before any DTO is created.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new ChargeAccountHistoryProperty();
        }

        // pass the work up the stack
        super.modelToDtoImpl(argModel, argDto);

        // retrieve the data model to map to
        ChargeAccountHistoryPropertyDAO theDao = (ChargeAccountHistoryPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setHistorySeq(theDao.getHistorySeq());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
