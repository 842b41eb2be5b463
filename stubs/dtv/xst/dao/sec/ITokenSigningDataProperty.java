// Stand-in for the host's data model TokenSigningDataProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface ITokenSigningDataProperty extends IDataModel {
}
