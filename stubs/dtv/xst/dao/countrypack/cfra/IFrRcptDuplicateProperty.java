// Stand-in for the host's data model FrRcptDuplicateProperty.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

public interface IFrRcptDuplicateProperty extends IDataModel {
}
