// Stand-in for the host's data model DigitalSignatureProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IDigitalSignatureProperty extends IDataModel {
}
