// Stand-in for the host's data model CustomerItemAccountJournal.
package dtv.xst.dao.cat;

public interface ICustomerItemAccountJournal extends ICustomerAccountJournal {
}
