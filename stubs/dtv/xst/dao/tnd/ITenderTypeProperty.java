// Stand-in for the host's data model TenderTypeProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITenderTypeProperty extends IDataModel {
}
