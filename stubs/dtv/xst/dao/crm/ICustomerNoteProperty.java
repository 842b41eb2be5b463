// Stand-in for the host's data model CustomerNoteProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface ICustomerNoteProperty extends IDataModel {
}
