// Stand-in for the host's data model CustomerConsentInfoProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface ICustomerConsentInfoProperty extends IDataModel {
}
