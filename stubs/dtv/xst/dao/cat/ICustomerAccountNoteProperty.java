// Stand-in for the host's data model CustomerAccountNoteProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerAccountNoteProperty extends IDataModel {
}
