// Stand-in for the host's data model CreditDebitTenderLineItem.
package dtv.xst.dao.ttr;

public interface ICreditDebitTenderLineItem extends ITenderLineItem {
}
