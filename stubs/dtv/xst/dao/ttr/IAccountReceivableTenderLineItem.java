// Stand-in for the host's data model AccountReceivableTenderLineItem.
package dtv.xst.dao.ttr;

public interface IAccountReceivableTenderLineItem extends ITenderLineItem {
}
