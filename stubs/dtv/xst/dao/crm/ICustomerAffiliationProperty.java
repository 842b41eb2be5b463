// Stand-in for the host's data model CustomerAffiliationProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface ICustomerAffiliationProperty extends IDataModel {
}
