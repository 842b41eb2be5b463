package dtv.xst.cleandtomapper.cwo;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderLineItem;
import dtv.xst.cleandtomapper.trl.MapperSaleReturnLineItem;
import dtv.xst.dao.cwo.IWorkOrderLineItem;
import dtv.xst.dao.cwo.impl.WorkOrderLineItemDAO;
import dtv.xst.dao.trl.RetailTransactionLineItemId;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MapperWorkOrderLineItem Dto<=>Model Mapper.
 */
public class MapperWorkOrderLineItem extends MapperSaleReturnLineItem {

	/**
	 * One shared mapper per class, separate from the superclass mapper's own instance.
	 */
	private static AtomicReference<MapperWorkOrderLineItem> ATOMICINSTANCE = new AtomicReference<MapperWorkOrderLineItem>();

	public MapperWorkOrderLineItem() {
		super();
	}

	/**
	 * Returns instance of MapperWorkOrderLineItem.
	 * 
	 * @return instance of MapperWorkOrderLineItem
	 */
	public static MapperWorkOrderLineItem getInstance() {
		MapperWorkOrderLineItem theInstance = ATOMICINSTANCE.get();
		if (theInstance == null) {
			theInstance = new MapperWorkOrderLineItem();
			// On a lost race the stored instance is returned, so callers share one mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, theInstance)) {
				theInstance = ATOMICINSTANCE.get();
			}
		}
		return theInstance;
	}

	public IWorkOrderLineItem dtoToModel(WorkOrderLineItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IWorkOrderLineItem dtoToModel(WorkOrderLineItem argDto, IWorkOrderLineItem argModel, RetailTransactionLineItemId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IWorkOrderLineItem dtoToModelImpl(WorkOrderLineItem argDto, IWorkOrderLineItem argModel, RetailTransactionLineItemId argModelId)
			throws Exception {
		// return null if there is no dto
		if (argDto == null) {
			return null;
		}

		// The id type and createModelId come from the line item superclass, so the key fields are
		// those of a retail transaction line item.
		RetailTransactionLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			// The model is procured as IWorkOrderLineItem so the DAO cast below holds.
			argModel = procureModel(modelId, IWorkOrderLineItem.class);
		}

		// The sale and return line fields are mapped by the superclass first; only the work order
		// fields follow.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// this cast is ok because we know "this" model
		WorkOrderLineItemDAO theDao = (WorkOrderLineItemDAO)((IDataModelImpl)argModel).getDAO();
		//Optional attrs
		// attr priceStatus
		theDao.setPriceStatus(argDto.getPriceStatus());
		// attr instructions
		theDao.setInstructions(argDto.getInstructions());

		return argModel;
	}

	public WorkOrderLineItem modelToDto(IWorkOrderLineItem argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected WorkOrderLineItem modelToDtoImpl(IWorkOrderLineItem argModel, WorkOrderLineItem argDto)
			throws Exception {
		// return null if there is no model
		if (argModel == null) {
			return null;
		}

		// create new dto if there isn't one
		if (argDto == null) {
			argDto = new WorkOrderLineItem();
		}

		// The superclass fills the sale and return line fields of the dto first, then the two work
		// order fields are added.
		super.modelToDtoImpl(argModel, argDto);

		// this cast is ok because we know "this" model
		WorkOrderLineItemDAO theDao = (WorkOrderLineItemDAO)((IDataModelImpl)argModel).getDAO();

		// attr priceStatus
		argDto.setPriceStatus(theDao.getPriceStatus());
		// attr instructions
		argDto.setInstructions(theDao.getInstructions());

		return argDto;
	}
}
