// Stand-in for the host's data model TenderOptionsProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITenderOptionsProperty extends IDataModel {
}
