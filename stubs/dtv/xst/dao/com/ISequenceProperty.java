// Stand-in for the host's data model SequenceProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ISequenceProperty extends IDataModel {
}
