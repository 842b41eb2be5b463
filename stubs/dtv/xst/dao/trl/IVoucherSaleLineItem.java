// Stand-in for the host's data model VoucherSaleLineItem.
package dtv.xst.dao.trl;

import dtv.xst.dao.ttr.IVoucher;

public interface IVoucherSaleLineItem extends ISaleReturnLineItem {

    IVoucher getVoucher();

    void setVoucher(IVoucher argValue);
}
