// Stand-in for the host's data model AccountReceivableSaleLineItem.
package dtv.xst.dao.trl;

public interface IAccountReceivableSaleLineItem extends ISaleReturnLineItem {
}
