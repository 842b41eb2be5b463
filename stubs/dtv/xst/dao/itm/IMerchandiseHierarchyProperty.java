// Stand-in for the host's data model MerchandiseHierarchyProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IMerchandiseHierarchyProperty extends IDataModel {
}
