// Stand-in for the host's data model AwardAccountProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IAwardAccountProperty extends IDataModel {
}
