// Stand-in for the host's data model CategoryServiceLocationProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface ICategoryServiceLocationProperty extends IDataModel {
}
