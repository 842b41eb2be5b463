// Stand-in for the host's data model CustomerAccountJournalProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerAccountJournalProperty extends IDataModel {
}
