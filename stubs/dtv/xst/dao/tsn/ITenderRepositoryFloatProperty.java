// Stand-in for the host's data model TenderRepositoryFloatProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderRepositoryFloatProperty extends IDataModel {
}
