// Stand-in for the host's data model ServiceLocationProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IServiceLocationProperty extends IDataModel {
}
