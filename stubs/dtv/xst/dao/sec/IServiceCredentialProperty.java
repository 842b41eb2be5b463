// Stand-in for the host's data model ServiceCredentialProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IServiceCredentialProperty extends IDataModel {
}
