// Stand-in for the host's data model CustomerAccount.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.List;

public interface ICustomerAccount extends IDataModel {

    IPaymentSchedule getPaymentSchedule();

    void setPaymentSchedule(IPaymentSchedule argValue);

    IRetailLocation getRetailLocation();

    void setRetailLocation(IRetailLocation argValue);

    List<ICustomerAccountJournal> getJournals();

    List<ICustomerAccountNote> getCustAccountNotes();

    List<ICustomerAccountProperty> getProperties();

    default void addCustomerAccountJournal(ICustomerAccountJournal argChild) {
        getJournals().add(argChild);
    }

    default void addCustomerAccountNote(ICustomerAccountNote argChild) {
        getCustAccountNotes().add(argChild);
    }

    default void addCustomerAccountProperty(ICustomerAccountProperty argChild) {
        getProperties().add(argChild);
    }
}
