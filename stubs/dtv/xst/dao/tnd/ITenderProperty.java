// Stand-in for the host's data model TenderProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITenderProperty extends IDataModel {
}
