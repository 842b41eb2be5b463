// Stand-in for the host's data model ExternalSystemMapProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IExternalSystemMapProperty extends IDataModel {
}
