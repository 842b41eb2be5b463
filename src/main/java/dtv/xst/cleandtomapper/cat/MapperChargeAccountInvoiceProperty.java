/*
 * Converts one charge account invoice property between its DTO and persistent model forms. Its key
 * is the owning invoice's four key fields plus a property code. dtoToModel finds or procures the
 * model, lets the base mapper run, then copies code, type and the string, date and decimal value
 * slots onto the DAO. modelToDto copies the same fields back into a new DTO. The invoice mapper
 * calls it for each property while rebuilding an invoice's property list.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.ChargeAccountInvoiceProperty;
import dtv.xst.dao.cat.ChargeAccountInvoicePropertyId;
import dtv.xst.dao.cat.IChargeAccountInvoiceProperty;
import dtv.xst.dao.cat.impl.ChargeAccountInvoicePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperChargeAccountInvoiceProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper, set lock-free through the AtomicReference.
     */
    private static AtomicReference<MapperChargeAccountInvoiceProperty> ATOMICINSTANCE = new AtomicReference<MapperChargeAccountInvoiceProperty>();

    public static MapperChargeAccountInvoiceProperty getInstance() {
        MapperChargeAccountInvoiceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperChargeAccountInvoiceProperty();
            // A failed compareAndSet means another thread won; its mapper is returned so all
            // callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The first four parts repeat the parent invoice's key. The property DTO must carry the same
     * values for this id to equal the existing model the invoice mapper looks up.
     */
    public ChargeAccountInvoicePropertyId createModelId(ChargeAccountInvoiceProperty argDto) throws Exception {
        ChargeAccountInvoicePropertyId id = new ChargeAccountInvoicePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setInvoiceNumber(argDto.getInvoiceNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IChargeAccountInvoiceProperty dtoToModel(ChargeAccountInvoiceProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * When the invoice mapper supplies an existing model and its id, that model is reused and
     * updated in place.
     */
    public IChargeAccountInvoiceProperty dtoToModel(ChargeAccountInvoiceProperty argDto, IChargeAccountInvoiceProperty argModel, ChargeAccountInvoicePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected IChargeAccountInvoiceProperty dtoToModelImpl(ChargeAccountInvoiceProperty argDto, IChargeAccountInvoiceProperty argModel, ChargeAccountInvoicePropertyId argModelId) throws Exception {
        // A null DTO yields null; nothing is procured or changed.
        if (argDto == null) {
            return null;
        }

        // A given id is used unchanged; only a null id is rebuilt from the DTO.
        ChargeAccountInvoicePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // retrieve / procure data source
        if (argModel == null) {
            // Procures a model only when the caller did not supply one.
            argModel = procureModel(modelId, IChargeAccountInvoiceProperty.class);
        }

        // pass the work up the stack
        super.dtoToModelImpl(argDto, argModel, modelId);

        // retrieve the data model to map to
        ChargeAccountInvoicePropertyDAO theDao = (ChargeAccountInvoicePropertyDAO)((IDataModelImpl)argModel).getDAO();

        // map the DTO's properties to the model
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setInvoiceNumber(argDto.getInvoiceNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value slots are copied as they are, nulls included, so a value
        // cleared in the DTO is cleared on the model as well.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ChargeAccountInvoiceProperty modelToDto(IChargeAccountInvoiceProperty argModel) throws Exception {
        // A new DTO is created on every call because the target passed down is null.
        return modelToDtoImpl(argModel, (ChargeAccountInvoiceProperty)null);
    }

    protected ChargeAccountInvoiceProperty modelToDtoImpl(IChargeAccountInvoiceProperty argModel, ChargeAccountInvoiceProperty argDto) throws Exception {
        // Returns null for a null model before creating any DTO.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new ChargeAccountInvoiceProperty();
        }

        // pass the work up the stack
        super.modelToDtoImpl(argModel, argDto);

        // retrieve the data model to map to
        ChargeAccountInvoicePropertyDAO theDao = (ChargeAccountInvoicePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setInvoiceNumber(theDao.getInvoiceNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
