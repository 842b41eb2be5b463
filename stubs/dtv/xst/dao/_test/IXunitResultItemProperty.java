// Stand-in for the host's data model XunitResultItemProperty.
package dtv.xst.dao._test;

import dtv.data2.access.IDataModel;

public interface IXunitResultItemProperty extends IDataModel {
}
