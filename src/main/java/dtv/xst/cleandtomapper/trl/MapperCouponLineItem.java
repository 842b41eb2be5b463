/*
 * Maps a coupon line item between its DTO and persistent model, adding coupon columns on top of
 * the general retail line-item mapping of its superclass. Both directions first call the
 * superclass with the same objects, then copy eleven coupon columns through the model's
 * CouponLineItemDAO. The key is a plain retail line-item id, produced by the inherited
 * createModelId when none is given. No child collections are handled here.
 */
package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.CouponLineItem;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.CouponLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCouponLineItem extends MapperRetailTransactionLineItem {

    /**
     * Holds this subclass's own shared instance, so getInstance here returns a
     * MapperCouponLineItem.
     */
    private static AtomicReference<MapperCouponLineItem> ATOMICINSTANCE =
        new AtomicReference<>();

    public static MapperCouponLineItem getInstance() {
        MapperCouponLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCouponLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public ICouponLineItem dtoToModel(
        CouponLineItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICouponLineItem dtoToModel(CouponLineItem argDto, ICouponLineItem argModel, RetailTransactionLineItemId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICouponLineItem dtoToModelImpl(CouponLineItem argDto, ICouponLineItem argModel, RetailTransactionLineItemId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }
        // createModelId is inherited from the superclass, so the coupon row is keyed exactly like
        // any other retail line item.
        RetailTransactionLineItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // The model is requested as ICouponLineItem, so the superclass call and the DAO cast
            // below work on the coupon-specific implementation.
            argModel = procureModel(modelId, ICouponLineItem.class);
        }
        // Base line-item state is mapped first, and the coupon columns below are written after it.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException here if the model's DAO is not a CouponLineItemDAO.
        CouponLineItemDAO theDao = (CouponLineItemDAO)((IDataModelImpl) argModel).getDAO();


        theDao.setCouponId(argDto.getCouponId());
        theDao.setCouponTypeCode(argDto.getCouponTypeCode());
        theDao.setSerialized(argDto.getSerialized());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setEntryMethodCode(argDto.getEntryMethodCode());
        theDao.setManufacturerId(argDto.getManufacturerId());
        theDao.setValueCode(argDto.getValueCode());
        theDao.setManufacturerFamilyCode(argDto.getManufacturerFamilyCode());
        theDao.setAmountEntered(argDto.getAmountEntered());
        theDao.setAuthorized(argDto.getAuthorized());
        theDao.setRedemptionTransId(argDto.getRedemptionTransId());

        return argModel;
    }

    public CouponLineItem modelToDto(
        ICouponLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CouponLineItem modelToDtoImpl(ICouponLineItem argModel, CouponLineItem argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CouponLineItem();
        }
        // The superclass fills the general line-item fields of the new or given DTO before the
        // coupon fields are read.
        super.modelToDtoImpl(argModel, argDto);

        CouponLineItemDAO theDao = (CouponLineItemDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setCouponId(theDao.getCouponId());
        argDto.setCouponTypeCode(theDao.getCouponTypeCode());
        argDto.setSerialized(theDao.getSerialized());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setEntryMethodCode(theDao.getEntryMethodCode());
        argDto.setManufacturerId(theDao.getManufacturerId());
        argDto.setValueCode(theDao.getValueCode());
        argDto.setManufacturerFamilyCode(theDao.getManufacturerFamilyCode());
        argDto.setAmountEntered(theDao.getAmountEntered());
        argDto.setAuthorized(theDao.getAuthorized());
        argDto.setRedemptionTransId(theDao.getRedemptionTransId());


        return argDto;
    }

}
