// Stand-in for the host's data model RetailLocationProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IRetailLocationProperty extends IDataModel {
}
