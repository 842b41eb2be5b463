// Stand-in for the host's data model TenderRepositoryProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderRepositoryProperty extends IDataModel {
}
