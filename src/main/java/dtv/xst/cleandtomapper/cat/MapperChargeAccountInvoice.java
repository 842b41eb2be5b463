/*
 * Converts charge account invoices between their DTO form and the persistent data model, together
 * with each invoice's properties. The model key is organization id, account code, account id and
 * invoice number. dtoToModel finds or procures the model and lets the base mapper run first. It
 * then copies balances and dates onto the DAO and rebuilds the property list through the invoice
 * property mapper, reusing models whose ids match. modelToDto reads the DAO back and converts
 * every property model into a new DTO list. One shared instance is handed to every caller.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.ChargeAccountInvoice;
import dtv.xst.cleandto.cat.ChargeAccountInvoiceProperty;
import dtv.xst.dao.cat.ChargeAccountInvoiceId;
import dtv.xst.dao.cat.ChargeAccountInvoicePropertyId;
import dtv.xst.dao.cat.IChargeAccountInvoice;
import dtv.xst.dao.cat.IChargeAccountInvoiceProperty;
import dtv.xst.dao.cat.impl.ChargeAccountInvoiceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperChargeAccountInvoice extends AbstractCleanDTOMapper {

    /**
     * The shared mapper lives here so getInstance can publish it without locking.
     */
    private static AtomicReference<MapperChargeAccountInvoice> ATOMICINSTANCE = new AtomicReference<MapperChargeAccountInvoice>();

    public static MapperChargeAccountInvoice getInstance() {
        MapperChargeAccountInvoice mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperChargeAccountInvoice();
            // Losing the compareAndSet race means another thread's mapper is already stored; that
            // one is returned and the new one is dropped.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The same four key values are written onto the DAO in dtoToModelImpl, so the id and the
     * model's stored key fields match.
     */
    public ChargeAccountInvoiceId createModelId(ChargeAccountInvoice argDto) throws Exception {
        ChargeAccountInvoiceId id = new ChargeAccountInvoiceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setInvoiceNumber(argDto.getInvoiceNumber());
        return id;
    }

    /**
     * With null model and id, the id comes from the DTO and a model is always procured.
     */
    public IChargeAccountInvoice dtoToModel(ChargeAccountInvoice argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IChargeAccountInvoice dtoToModel(ChargeAccountInvoice argDto, IChargeAccountInvoice argModel, ChargeAccountInvoiceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected IChargeAccountInvoice dtoToModelImpl(ChargeAccountInvoice argDto, IChargeAccountInvoice argModel, ChargeAccountInvoiceId argModelId) throws Exception {
        // Returns null for a null DTO, leaving any supplied model as it was.
        if (argDto == null) {
            return null;
        }

        // A caller's id takes priority; otherwise the id is built from the DTO.
        ChargeAccountInvoiceId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // retrieve / procure data source
        if (argModel == null) {
            // Only runs without a supplied model; a supplied one is overwritten field by field.
            argModel = procureModel(modelId, IChargeAccountInvoice.class);
        }

        // pass the work up the stack
        super.dtoToModelImpl(argDto, argModel, modelId);

        // retrieve the data model to map to
        ChargeAccountInvoiceDAO theDao = (ChargeAccountInvoiceDAO)((IDataModelImpl)argModel).getDAO();

        // map the DTO's properties to the model
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setInvoiceNumber(argDto.getInvoiceNumber());
        theDao.setInvoiceBalance(argDto.getInvoiceBalance());
        // Both the current and the original balance are copied straight from the DTO; neither is
        // derived from the other here.
        theDao.setOriginalInvoiceBalance(argDto.getOriginalInvoiceBalance());
        theDao.setInvoiceDate(argDto.getInvoiceDate());
        theDao.setLastActivityDate(argDto.getLastActivityDate());

        // The index must be built before the clear below, or the existing property models could no
        // longer be found and reused. Duplicate object ids make Collectors.toMap throw
        // IllegalStateException.
        Map<ChargeAccountInvoicePropertyId,IChargeAccountInvoiceProperty> mapOfChargeAccountInvoicePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ChargeAccountInvoicePropertyId)e.getObjectId(), e -> e ));
		argModel.getProperties().clear();

		// Example: the model has properties X and Y and the DTO has X and Z. X reuses its model, Z
		// gets a model procured for its new id, and Y is left out of the rebuilt list. The DTO's
		// property list must be non-null.
		for (ChargeAccountInvoiceProperty dtoChargeAccountInvoiceProperty : argDto.getProperties()) {
            MapperChargeAccountInvoiceProperty mapperChargeAccountInvoiceProperty = MapperChargeAccountInvoiceProperty.getInstance();
			ChargeAccountInvoicePropertyId relModelId = mapperChargeAccountInvoiceProperty.createModelId(dtoChargeAccountInvoiceProperty);
			// Passing relModelId spares the property mapper from building the id a second time.
			IChargeAccountInvoiceProperty modelChargeAccountInvoiceProperty = mapperChargeAccountInvoiceProperty.dtoToModel(dtoChargeAccountInvoiceProperty, mapOfChargeAccountInvoicePropertyModelsById.get(relModelId), relModelId);
            argModel.addChargeAccountInvoiceProperty(modelChargeAccountInvoiceProperty);
		}

        return argModel;
    }

    public ChargeAccountInvoice modelToDto(IChargeAccountInvoice argModel) throws Exception {
        return modelToDtoImpl(argModel, (ChargeAccountInvoice)null);
    }

    protected ChargeAccountInvoice modelToDtoImpl(IChargeAccountInvoice argModel, ChargeAccountInvoice argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new ChargeAccountInvoice();
        }

        // pass the work up the stack
        super.modelToDtoImpl(argModel, argDto);

        // retrieve the data model to map to
        ChargeAccountInvoiceDAO theDao = (ChargeAccountInvoiceDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setInvoiceNumber(theDao.getInvoiceNumber());
        argDto.setInvoiceBalance(theDao.getInvoiceBalance());
        argDto.setOriginalInvoiceBalance(theDao.getOriginalInvoiceBalance());
        argDto.setInvoiceDate(theDao.getInvoiceDate());
        argDto.setLastActivityDate(theDao.getLastActivityDate());

        // Built fresh on each call and set on the DTO, replacing any earlier list. An invoice
        // model without properties yields an empty list, not null.
        List<ChargeAccountInvoiceProperty> listChargeAccountInvoiceProperty = new ArrayList<>();
		for (IChargeAccountInvoiceProperty modelChargeAccountInvoiceProperty : argModel.getProperties()) {
			listChargeAccountInvoiceProperty.add(MapperChargeAccountInvoiceProperty.getInstance().modelToDto(modelChargeAccountInvoiceProperty));
	    }
		argDto.setProperties(listChargeAccountInvoiceProperty);

        return argDto;
    }

}
