// Stand-in for the host's data model RestrictionProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IRestrictionProperty extends IDataModel {
}
