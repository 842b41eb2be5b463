// Stand-in for the host's data model XunitResultProperty.
package dtv.xst.dao._test;

import dtv.data2.access.IDataModel;

public interface IXunitResultProperty extends IDataModel {
}
