// Stand-in for the host's data model RestrictionCalendarProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IRestrictionCalendarProperty extends IDataModel {
}
