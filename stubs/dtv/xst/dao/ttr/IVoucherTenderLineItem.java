// Stand-in for the host's data model VoucherTenderLineItem.
package dtv.xst.dao.ttr;

public interface IVoucherTenderLineItem extends ITenderLineItem {

    IVoucher getVoucher();

    void setVoucher(IVoucher argValue);
}
