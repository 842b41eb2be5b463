// Stand-in for the host's data model DealCustomerGroupsProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealCustomerGroupsProperty extends IDataModel {
}
