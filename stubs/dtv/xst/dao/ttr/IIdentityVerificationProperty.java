// Stand-in for the host's data model IdentityVerificationProperty.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

public interface IIdentityVerificationProperty extends IDataModel {
}
