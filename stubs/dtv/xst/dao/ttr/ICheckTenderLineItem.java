// Stand-in for the host's data model CheckTenderLineItem.
package dtv.xst.dao.ttr;

public interface ICheckTenderLineItem extends ITenderLineItem {
}
