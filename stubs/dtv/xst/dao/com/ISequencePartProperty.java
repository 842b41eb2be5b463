// Stand-in for the host's data model SequencePartProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ISequencePartProperty extends IDataModel {
}
