// Stand-in for the host's data model SessionTenderProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ISessionTenderProperty extends IDataModel {
}
