// Stand-in for the host's data model TenderRepositoryStatusProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderRepositoryStatusProperty extends IDataModel {
}
