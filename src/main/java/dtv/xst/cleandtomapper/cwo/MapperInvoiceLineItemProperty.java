/*
 * Maps a single invoice line item property between its DTO and its persistence model, field by
 * field through the model's DAO, and has no nested records. Its id adds the property code to the
 * four line item keys. The line item mapper calls createModelId and then the three-argument
 * dtoToModel with any existing model it found under that id. When no model is supplied, one is
 * procured for the id before values are copied; the reverse direction fills a new or
 * caller-supplied DTO.
 */
package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.InvoiceLineItemProperty;
import dtv.xst.dao.cwo.IInvoiceLineItemProperty;
import dtv.xst.dao.cwo.InvoiceLineItemPropertyId;
import dtv.xst.dao.cwo.impl.InvoiceLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This is intended to be a immutable component so there is only one instance of the mapper needed for the application.
 */
public class MapperInvoiceLineItemProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance, empty until the first getInstance call publishes one.
     */
    private static AtomicReference<MapperInvoiceLineItemProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads both see an empty reference, only one compareAndSet succeeds. The other
     * thread discards its own candidate and returns the winner, so callers share a single
     * instance.
     */
    public static MapperInvoiceLineItemProperty getInstance() {
        MapperInvoiceLineItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInvoiceLineItemProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // another mapper was set! use it
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public MapperInvoiceLineItemProperty() {
    }

    /**
     * Five key values: the line item's organization, service location, invoice number and
     * sequence, plus the property code. Two properties of the same line differ only in the code.
     */
    public InvoiceLineItemPropertyId createModelId(InvoiceLineItemProperty argDto) throws Exception {
        InvoiceLineItemPropertyId id = new InvoiceLineItemPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setServiceLocationId(argDto.getServiceLocationId());
		id.setInvoiceNumber(argDto.getInvoiceNumber());
		id.setInvoiceLineItemSequence(argDto.getInvoiceLineItemSequence());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
    }

	public IInvoiceLineItemProperty dtoToModel(InvoiceLineItemProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IInvoiceLineItemProperty dtoToModel(InvoiceLineItemProperty argDto, IInvoiceLineItemProperty argModel, InvoiceLineItemPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

    /**
     * A null DTO yields null and leaves any supplied model untouched.
     */
    protected IInvoiceLineItemProperty dtoToModelImpl(InvoiceLineItemProperty argDto, IInvoiceLineItemProperty argModel, InvoiceLineItemPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A given id takes precedence over the DTO's own key fields.
        InvoiceLineItemPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IInvoiceLineItemProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast requires a model backed by InvoiceLineItemPropertyDAO, otherwise
        // ClassCastException is thrown.
        InvoiceLineItemPropertyDAO theDao = (InvoiceLineItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setServiceLocationId(argDto.getServiceLocationId());
		theDao.setInvoiceNumber(argDto.getInvoiceNumber());
		theDao.setInvoiceLineItemSequence(argDto.getInvoiceLineItemSequence());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// The type is copied but not checked, so all three value columns below are written
		// whatever the type holds.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

	public InvoiceLineItemProperty modelToDto(IInvoiceLineItemProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    /**
     * A null model gives null; otherwise a supplied DTO is filled in place, or a new one is
     * created.
     */
    protected InvoiceLineItemProperty modelToDtoImpl(IInvoiceLineItemProperty argModel, InvoiceLineItemProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InvoiceLineItemProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        InvoiceLineItemPropertyDAO theDao = (InvoiceLineItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setServiceLocationId(theDao.getServiceLocationId());
		argDto.setInvoiceNumber(theDao.getInvoiceNumber());
		argDto.setInvoiceLineItemSequence(theDao.getInvoiceLineItemSequence());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
