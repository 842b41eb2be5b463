// Stand-in for the host's data model AccountCreditTenderLineItem.
package dtv.xst.dao.ttr;

public interface IAccountCreditTenderLineItem extends ITenderLineItem {
}
