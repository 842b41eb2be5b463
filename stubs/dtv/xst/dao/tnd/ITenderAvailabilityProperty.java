// Stand-in for the host's data model TenderAvailabilityProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITenderAvailabilityProperty extends IDataModel {
}
