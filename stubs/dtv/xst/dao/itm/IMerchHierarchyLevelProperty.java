// Stand-in for the host's data model MerchHierarchyLevelProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IMerchHierarchyLevelProperty extends IDataModel {
}
