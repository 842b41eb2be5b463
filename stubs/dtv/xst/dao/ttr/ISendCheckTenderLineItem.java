// Stand-in for the host's data model SendCheckTenderLineItem.
package dtv.xst.dao.ttr;

public interface ISendCheckTenderLineItem extends ITenderLineItem {
}
