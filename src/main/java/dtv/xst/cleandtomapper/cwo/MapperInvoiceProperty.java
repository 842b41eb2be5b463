/*
 * Maps invoice-level property records between DTO and persistence model, copying keys, type and
 * the string, date and decimal values through the model's DAO. Its id has four parts
 * (organization, service location, invoice number and property code) and no line sequence, so it
 * names a property of the whole invoice. An existing model and id may be passed in; otherwise an
 * id is built from the DTO and a model is procured for it.
 */
package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.InvoiceProperty;
import dtv.xst.dao.cwo.IInvoiceProperty;
import dtv.xst.dao.cwo.InvoicePropertyId;
import dtv.xst.dao.cwo.impl.InvoicePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This is intended to be a immutable component so there is only one instance of the mapper needed for the application.
 */
public class MapperInvoiceProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper once getInstance has published one.
     */
    private static AtomicReference<MapperInvoiceProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without locks: concurrent first callers may each build a mapper, but
     * compareAndSet stores only one, and every caller returns that stored instance.
     */
    public static MapperInvoiceProperty getInstance() {
        MapperInvoiceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInvoiceProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // another mapper was set! use it
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public MapperInvoiceProperty() {
    }

    /**
     * Unlike a line item property id, this one has no line sequence, so one property code
     * identifies one record per invoice.
     */
    public InvoicePropertyId createModelId(InvoiceProperty argDto) throws Exception {
        InvoicePropertyId id = new InvoicePropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setServiceLocationId(argDto.getServiceLocationId());
		id.setInvoiceNumber(argDto.getInvoiceNumber());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
    }

	public IInvoiceProperty dtoToModel(InvoiceProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IInvoiceProperty dtoToModel(InvoiceProperty argDto, IInvoiceProperty argModel, InvoicePropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

    /**
     * Returns null for a null DTO before any id is built or model procured.
     */
    protected IInvoiceProperty dtoToModelImpl(InvoiceProperty argDto, IInvoiceProperty argModel, InvoicePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller's id overrides the DTO's keys for both procuring and the superclass step.
        InvoicePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IInvoiceProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires a model backed by InvoicePropertyDAO; any other model fails with
        // ClassCastException.
        InvoicePropertyDAO theDao = (InvoicePropertyDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setServiceLocationId(argDto.getServiceLocationId());
		theDao.setInvoiceNumber(argDto.getInvoiceNumber());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Type and all three value columns are copied without checking one against another.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

	public InvoiceProperty modelToDto(IInvoiceProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    /**
     * Returns null for a null model; otherwise it fills the supplied DTO, or a new one when none
     * is given.
     */
    protected InvoiceProperty modelToDtoImpl(IInvoiceProperty argModel, InvoiceProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InvoiceProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        InvoicePropertyDAO theDao = (InvoicePropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setServiceLocationId(theDao.getServiceLocationId());
		argDto.setInvoiceNumber(theDao.getInvoiceNumber());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
