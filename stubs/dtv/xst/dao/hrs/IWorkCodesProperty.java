// Stand-in for the host's data model WorkCodesProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IWorkCodesProperty extends IDataModel {
}
