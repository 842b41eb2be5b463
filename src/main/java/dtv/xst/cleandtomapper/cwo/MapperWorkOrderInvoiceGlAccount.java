/*
 * Converts an invoice GL account between its DTO and its persisted model in both directions,
 * including its child properties. Callers share one instance from getInstance. dtoToModel finds or
 * creates the model for the id, copies each scalar field onto the model's DAO, then rebuilds the
 * property list through the property mapper, reusing existing child models that match by id.
 * modelToDto goes the other way, filling a new DTO and converting each child property in the
 * model's list order.
 */
package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderInvoiceGlAccount;
import dtv.xst.cleandto.cwo.WorkOrderInvoiceGlAccountProperty;
import dtv.xst.dao.cwo.IWorkOrderInvoiceGlAccount;
import dtv.xst.dao.cwo.IWorkOrderInvoiceGlAccountProperty;
import dtv.xst.dao.cwo.WorkOrderInvoiceGlAccountId;
import dtv.xst.dao.cwo.WorkOrderInvoiceGlAccountPropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderInvoiceGlAccountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * MapperWorkOrderInvoiceGlAccount Dto<=>Model Mapper.
 */
@SuppressWarnings("PMD.LongVariable")
public class MapperWorkOrderInvoiceGlAccount extends AbstractCleanDTOMapper {

	/**
	 * Starts empty and is filled once by the first successful compareAndSet in getInstance.
	 */
	private static AtomicReference<MapperWorkOrderInvoiceGlAccount> ATOMICINSTANCE = new AtomicReference<MapperWorkOrderInvoiceGlAccount>();

	public MapperWorkOrderInvoiceGlAccount() {
		super();
	}

	/**
	 * Returns instance of MapperWorkOrderInvoiceGlAccount.
	 * 
	 * @return instance of MapperWorkOrderInvoiceGlAccount
	 */
	public static MapperWorkOrderInvoiceGlAccount getInstance() {
		// Lazy creation without locking: two threads may each build an instance, but only one is
		// stored.
		MapperWorkOrderInvoiceGlAccount theInstance = ATOMICINSTANCE.get();
		if (theInstance == null) {
			theInstance = new MapperWorkOrderInvoiceGlAccount();
			// The thread that loses the race drops its own instance and returns the stored one, so
			// every caller gets the same object.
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
	public WorkOrderInvoiceGlAccountId createModelId(WorkOrderInvoiceGlAccount argDto)
			throws Exception {
		// The key is the organization id plus the GL account; each child property id carries the
		// same two fields plus a property code.
		WorkOrderInvoiceGlAccountId theModelId = new WorkOrderInvoiceGlAccountId();
		theModelId.setOrganizationId(argDto.getOrganizationId());
		theModelId.setGlAccount(argDto.getGlAccount());

		return theModelId;
	}

	public IWorkOrderInvoiceGlAccount dtoToModel(WorkOrderInvoiceGlAccount argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IWorkOrderInvoiceGlAccount dtoToModel(WorkOrderInvoiceGlAccount argDto,
			IWorkOrderInvoiceGlAccount argModel, WorkOrderInvoiceGlAccountId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	@SuppressWarnings("PMD.CyclomaticComplexity")
	protected IWorkOrderInvoiceGlAccount dtoToModelImpl(WorkOrderInvoiceGlAccount argDto,
			IWorkOrderInvoiceGlAccount argModel, WorkOrderInvoiceGlAccountId argModelId)
			throws Exception {
		// return null if there is no dto
		if (argDto == null) {
			return null;
		}

		// An id passed by the caller wins over one built from the DTO. The DAO key fields below
		// are still copied from the DTO.
		WorkOrderInvoiceGlAccountId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			// Only when no model is passed in is one obtained from the base class for this id.
			argModel = procureModel(modelId, IWorkOrderInvoiceGlAccount.class);
		}

		// The base class mapping runs first; the field copies below follow it.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// this cast is ok because we know "this" model
		WorkOrderInvoiceGlAccountDAO theDao = (WorkOrderInvoiceGlAccountDAO)((IDataModelImpl)argModel).getDAO();
		//Required attrs are just set, no null check
		// attr organizationId
		theDao.setOrganizationId(argDto.getOrganizationId());
		// attr glAccount
		theDao.setGlAccount(argDto.getGlAccount());

		//Optional attrs
		// attr orgCode
		theDao.setOrgCode(argDto.getOrgCode());
		// attr orgValue
		theDao.setOrgValue(argDto.getOrgValue());
		// attr description
		theDao.setDescription(argDto.getDescription());
		// attr noCostWithWarranty
		theDao.setNoCostWithWarranty(argDto.getNoCostWithWarranty());
		// attr noCostWithoutWarranty
		theDao.setNoCostWithoutWarranty(argDto.getNoCostWithoutWarranty());
		// attr sortOrder
		theDao.setSortOrder(argDto.getSortOrder());

		//FillProperties
		//ChildProperties: existing child models are reused by id, then the list is rebuilt from the dto
		Map<WorkOrderInvoiceGlAccountPropertyId, IWorkOrderInvoiceGlAccountProperty> mapOfWorkOrderInvoiceGlAccountPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (WorkOrderInvoiceGlAccountPropertyId)e.getObjectId(), e -> e));
		// The map of existing children must be built before this clear, or nothing could be
		// reused. Collectors.toMap throws IllegalStateException if two existing children share an
		// id. Example: the model holds A and B and the DTO holds B and C. B's model is reused and
		// updated, C gets a new model, and A is left out of the list.
		argModel.getProperties().clear();
		for (WorkOrderInvoiceGlAccountProperty dtoWorkOrderInvoiceGlAccountProperty : argDto.getProperties()) {
			MapperWorkOrderInvoiceGlAccountProperty mapperWorkOrderInvoiceGlAccountProperty = MapperWorkOrderInvoiceGlAccountProperty.getInstance();
			WorkOrderInvoiceGlAccountPropertyId relModelId = mapperWorkOrderInvoiceGlAccountProperty.createModelId(dtoWorkOrderInvoiceGlAccountProperty);
			// A lookup miss returns null, so the property mapper gets a new child model for an id
			// not seen before.
			IWorkOrderInvoiceGlAccountProperty modelWorkOrderInvoiceGlAccountProperty = mapperWorkOrderInvoiceGlAccountProperty.dtoToModel(dtoWorkOrderInvoiceGlAccountProperty, mapOfWorkOrderInvoiceGlAccountPropertyModelsById.get(relModelId), relModelId);
			argModel.addWorkOrderInvoiceGlAccountProperty(modelWorkOrderInvoiceGlAccountProperty);
		}

		return argModel;
	}

	public WorkOrderInvoiceGlAccount modelToDto(IWorkOrderInvoiceGlAccount argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	@SuppressWarnings("PMD.CyclomaticComplexity")
	protected WorkOrderInvoiceGlAccount modelToDtoImpl(IWorkOrderInvoiceGlAccount argModel, WorkOrderInvoiceGlAccount argDto)
			throws Exception {
		// return null if there is no model
		if (argModel == null) {
			return null;
		}

		// create new dto if there isn't one
		if (argDto == null) {
			argDto = new WorkOrderInvoiceGlAccount();
		}

		super.modelToDtoImpl(argModel, argDto);

		// this cast is ok because we know "this" model
		WorkOrderInvoiceGlAccountDAO theDao = (WorkOrderInvoiceGlAccountDAO)((IDataModelImpl)argModel).getDAO();

		// attr organizationId
		argDto.setOrganizationId(theDao.getOrganizationId());
		// attr glAccount
		argDto.setGlAccount(theDao.getGlAccount());
		// attr orgCode
		argDto.setOrgCode(theDao.getOrgCode());
		// attr orgValue
		argDto.setOrgValue(theDao.getOrgValue());
		// attr description
		argDto.setDescription(theDao.getDescription());
		// attr noCostWithWarranty
		argDto.setNoCostWithWarranty(theDao.getNoCostWithWarranty());
		// attr noCostWithoutWarranty
		argDto.setNoCostWithoutWarranty(theDao.getNoCostWithoutWarranty());
		// attr sortOrder
		argDto.setSortOrder(theDao.getSortOrder());

		//Props
		//ChildProps
		List<WorkOrderInvoiceGlAccountProperty> listWorkOrderInvoiceGlAccountProperty = new ArrayList<WorkOrderInvoiceGlAccountProperty>();
		// Each child is converted by the property mapper into a new DTO. A null child gives a null
		// list entry.
		for (IWorkOrderInvoiceGlAccountProperty modelWorkOrderInvoiceGlAccountProperty : argModel.getProperties()) {
			listWorkOrderInvoiceGlAccountProperty.add(MapperWorkOrderInvoiceGlAccountProperty.getInstance().modelToDto(modelWorkOrderInvoiceGlAccountProperty));
		}
		// The list replaces the DTO's property list as a whole, so any properties already on a DTO
		// passed in are dropped.
		argDto.setProperties(listWorkOrderInvoiceGlAccountProperty);
		return argDto;
	}
}
