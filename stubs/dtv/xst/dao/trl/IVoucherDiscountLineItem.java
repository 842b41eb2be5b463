// Stand-in for the host's data model VoucherDiscountLineItem.
package dtv.xst.dao.trl;

import dtv.xst.dao.ttr.IVoucher;

public interface IVoucherDiscountLineItem extends IDiscountLineItem {

    IVoucher getVoucher();

    void setVoucher(IVoucher argValue);
}
