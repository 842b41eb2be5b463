// Stand-in for the host's data model TenderSerializedCountProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderSerializedCountProperty extends IDataModel {
}
