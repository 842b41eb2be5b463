// Stand-in for the host's data model WorkOrderAccountJournal.
package dtv.xst.dao.cwo;

import dtv.xst.dao.cat.ICustomerItemAccountJournal;

public interface IWorkOrderAccountJournal extends ICustomerItemAccountJournal {

    IWorkOrderPriceCode getWorkOrderAccountJournalPriceCode();

    void setWorkOrderAccountJournalPriceCode(IWorkOrderPriceCode argValue);

    IWorkOrderCategory getWorkOrderAccountJournalCategory();

    void setWorkOrderAccountJournalCategory(IWorkOrderCategory argValue);

    IServiceLocation getWorkOrderAccountJournalServiceLocation();

    void setWorkOrderAccountJournalServiceLocation(IServiceLocation argValue);
}
