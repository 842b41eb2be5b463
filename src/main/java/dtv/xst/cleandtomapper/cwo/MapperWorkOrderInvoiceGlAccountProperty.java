package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderInvoiceGlAccountProperty;
import dtv.xst.dao.cwo.IWorkOrderInvoiceGlAccountProperty;
import dtv.xst.dao.cwo.WorkOrderInvoiceGlAccountPropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderInvoiceGlAccountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MapperWorkOrderInvoiceGlAccountProperty Dto<=>Model Mapper.
 */
@SuppressWarnings("PMD.LongVariable")
public class MapperWorkOrderInvoiceGlAccountProperty extends AbstractCleanDTOMapper {

	/**
	 * One shared mapper per class, created on first use by getInstance.
	 */
	private static AtomicReference<MapperWorkOrderInvoiceGlAccountProperty> ATOMICINSTANCE = new AtomicReference<MapperWorkOrderInvoiceGlAccountProperty>();

	public MapperWorkOrderInvoiceGlAccountProperty() {
		super();
	}

	/**
	 * Returns instance of MapperWorkOrderInvoiceGlAccountProperty.
	 * 
	 * @return instance of MapperWorkOrderInvoiceGlAccountProperty
	 */
	public static MapperWorkOrderInvoiceGlAccountProperty getInstance() {
		MapperWorkOrderInvoiceGlAccountProperty theInstance = ATOMICINSTANCE.get();
		if (theInstance == null) {
			theInstance = new MapperWorkOrderInvoiceGlAccountProperty();
			// A lost compareAndSet race discards this instance and returns the stored one, keeping
			// a single shared mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, theInstance)) {
				theInstance = ATOMICINSTANCE.get();
			}
		}
		return theInstance;
	}

	/**
	 * {@inheritDoc}
	 * @param argDto
	 */
	public WorkOrderInvoiceGlAccountPropertyId createModelId(WorkOrderInvoiceGlAccountProperty argDto)
			throws Exception {
		// The key is organizationId, glAccount and propertyCode; the parent mapper looks up
		// existing children by this id, so it must match the child model's object id.
		WorkOrderInvoiceGlAccountPropertyId theModelId = new WorkOrderInvoiceGlAccountPropertyId();
		theModelId.setOrganizationId(argDto.getOrganizationId());
		theModelId.setGlAccount(argDto.getGlAccount());
		theModelId.setPropertyCode(argDto.getPropertyCode());

		return theModelId;
	}

	public IWorkOrderInvoiceGlAccountProperty dtoToModel(WorkOrderInvoiceGlAccountProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IWorkOrderInvoiceGlAccountProperty dtoToModel(WorkOrderInvoiceGlAccountProperty argDto,
			IWorkOrderInvoiceGlAccountProperty argModel, WorkOrderInvoiceGlAccountPropertyId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IWorkOrderInvoiceGlAccountProperty dtoToModelImpl(WorkOrderInvoiceGlAccountProperty argDto,
			IWorkOrderInvoiceGlAccountProperty argModel, WorkOrderInvoiceGlAccountPropertyId argModelId)
			throws Exception {
		// return null if there is no dto
		if (argDto == null) {
			return null;
		}

		// The parent mapper passes the id it used for lookup, so the id is not rebuilt here.
		WorkOrderInvoiceGlAccountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			// Reached when the parent found no existing child with this id; a new model is
			// procured for it.
			argModel = procureModel(modelId, IWorkOrderInvoiceGlAccountProperty.class);
		}

		// The superclass runs before the field copies below, so those copies take precedence.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// this cast is ok because we know "this" model
		WorkOrderInvoiceGlAccountPropertyDAO theDao = (WorkOrderInvoiceGlAccountPropertyDAO)((IDataModelImpl)argModel).getDAO();
		//Required attrs are just set, no null check
		// attr organizationId
		theDao.setOrganizationId(argDto.getOrganizationId());
		// attr glAccount
		theDao.setGlAccount(argDto.getGlAccount());
		// attr propertyCode
		theDao.setPropertyCode(argDto.getPropertyCode());

		//Optional attrs
		// attr type
		theDao.setType(argDto.getType());
		// attr stringValue
		theDao.setStringValue(argDto.getStringValue());
		// attr dateValue
		theDao.setDateValue(argDto.getDateValue());
		// attr decimalValue
		theDao.setDecimalValue(argDto.getDecimalValue());

		// The same model instance is returned; the parent adds it to its rebuilt list.
		return argModel;
	}

	public WorkOrderInvoiceGlAccountProperty modelToDto(IWorkOrderInvoiceGlAccountProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected WorkOrderInvoiceGlAccountProperty modelToDtoImpl(IWorkOrderInvoiceGlAccountProperty argModel, WorkOrderInvoiceGlAccountProperty argDto)
			throws Exception {
		// return null if there is no model
		if (argModel == null) {
			return null;
		}

		// create new dto if there isn't one
		if (argDto == null) {
			// Every field below is overwritten from the DAO, nulls included.
			argDto = new WorkOrderInvoiceGlAccountProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		// this cast is ok because we know "this" model
		WorkOrderInvoiceGlAccountPropertyDAO theDao = (WorkOrderInvoiceGlAccountPropertyDAO)((IDataModelImpl)argModel).getDAO();

		// attr organizationId
		argDto.setOrganizationId(theDao.getOrganizationId());
		// attr glAccount
		argDto.setGlAccount(theDao.getGlAccount());
		// attr propertyCode
		argDto.setPropertyCode(theDao.getPropertyCode());
		// attr type
		argDto.setType(theDao.getType());
		// attr stringValue
		argDto.setStringValue(theDao.getStringValue());
		// attr dateValue
		argDto.setDateValue(theDao.getDateValue());
		// attr decimalValue
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}
}
