// Stand-in for the host's data model PayByLinkAdyenResultProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface IPayByLinkAdyenResultProperty extends IDataModel {
}
