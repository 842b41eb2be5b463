/*
 * Maps discount line items between clean DTOs and persistence models, building on the retail
 * transaction line item mapping it extends. The public dtoToModel and modelToDto first check for
 * the voucher subtype and pass such objects to MapperVoucherDiscountLineItem. Other objects go
 * through the Impl methods, where the superclass copies the line item columns before the eight
 * discount columns are copied to or from the DAO.
 */
package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.DiscountLineItem;
import dtv.xst.cleandto.trl.VoucherDiscountLineItem;
import dtv.xst.dao.trl.IDiscountLineItem;
import dtv.xst.dao.trl.IVoucherDiscountLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.DiscountLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDiscountLineItem extends MapperRetailTransactionLineItem {

	private static AtomicReference<MapperDiscountLineItem> ATOMICINSTANCE = new AtomicReference<>();

	public static MapperDiscountLineItem getInstance () {
		MapperDiscountLineItem mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDiscountLineItem();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				// A thread that loses the compareAndSet race returns the stored mapper instead of
				// its own.
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}


	public IDiscountLineItem dtoToModel(final DiscountLineItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IDiscountLineItem dtoToModel(final DiscountLineItem argDto,
              final IDiscountLineItem argModel,
              final RetailTransactionLineItemId argModelId)
		throws Exception {

		// The subtype check runs only here, not in dtoToModelImpl. A voucher DTO with a non-null
		// argModel that is not an IVoucherDiscountLineItem throws ClassCastException. A null DTO
		// fails instanceof and reaches dtoToModelImpl, which returns null.
		if(argDto instanceof VoucherDiscountLineItem){
			return MapperVoucherDiscountLineItem.getInstance().dtoToModel(
				(VoucherDiscountLineItem)argDto, (IVoucherDiscountLineItem)argModel, argModelId);
		}

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IDiscountLineItem dtoToModelImpl(final DiscountLineItem argDto, 
              final IDiscountLineItem argModel,
              final RetailTransactionLineItemId argModelId)
		throws Exception {

		if (argDto == null) {
			return null;
		}

		// A supplied id is used as given; otherwise the inherited createModelId builds one from
		// the DTO.
		RetailTransactionLineItemId theModelId =
			argModelId != null ? argModelId : createModelId(argDto);
		
		IDiscountLineItem theDataModel =
			argModel != null ? argModel : procureModel(theModelId, IDiscountLineItem.class);

		// The superclass copies the line item part before the discount columns; the DAO cast then
		// needs a DiscountLineItemDAO.
		super.dtoToModelImpl(argDto, theDataModel, theModelId);
		DiscountLineItemDAO theDao = (DiscountLineItemDAO) ((IDataModelImpl) theDataModel).getDAO();

		theDao.setDiscountCode(argDto.getDiscountCode());
		theDao.setPercent(argDto.getPercent());
		theDao.setAmount(argDto.getAmount());
		theDao.setSerialNumber(argDto.getSerialNumber());
		theDao.setNewPriceQuantity(argDto.getNewPriceQuantity());
		theDao.setNewPrice(argDto.getNewPrice());
		theDao.setTaxabilityCode(argDto.getTaxabilityCode());
		theDao.setAwardTransactionId(argDto.getAwardTransactionId());

		return theDataModel;
	}

	public DiscountLineItem modelToDto(final IDiscountLineItem argModel) throws Exception {
		// Voucher models go to the voucher mapper. A null model fails instanceof and reaches
		// modelToDtoImpl, which returns null.
		if(argModel instanceof IVoucherDiscountLineItem){
			return MapperVoucherDiscountLineItem.getInstance().modelToDto((IVoucherDiscountLineItem)argModel);
		}
		return modelToDtoImpl(argModel, null);
	}


	protected DiscountLineItem modelToDtoImpl(final IDiscountLineItem argModel, DiscountLineItem argDto)
		throws Exception {

		if ( argModel == null) {
			return null;
		}

		// The DTO is named theModel. It is new unless a caller of this method passes one, and the
		// superclass fills it before the discount columns are read.
		DiscountLineItem theModel = argDto != null ? argDto : new DiscountLineItem();

		super.modelToDtoImpl(argModel, theModel);
		DiscountLineItemDAO theDao = (DiscountLineItemDAO) ((IDataModelImpl) argModel).getDAO();

		theModel.setDiscountCode(theDao.getDiscountCode());
		theModel.setPercent(theDao.getPercent());
		theModel.setAmount(theDao.getAmount());
		theModel.setSerialNumber(theDao.getSerialNumber());
		theModel.setNewPriceQuantity(theDao.getNewPriceQuantity());
		theModel.setNewPrice(theDao.getNewPrice());
		theModel.setTaxabilityCode(theDao.getTaxabilityCode());
		theModel.setAwardTransactionId(theDao.getAwardTransactionId());

		return theModel;
	}
}
