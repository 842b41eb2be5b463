// Stand-in for the host's data model RestrictionTypeProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IRestrictionTypeProperty extends IDataModel {
}
