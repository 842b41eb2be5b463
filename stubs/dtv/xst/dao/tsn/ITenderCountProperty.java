// Stand-in for the host's data model TenderCountProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderCountProperty extends IDataModel {
}
