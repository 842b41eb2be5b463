// Stand-in for the host's data model TenderUserSettingsProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITenderUserSettingsProperty extends IDataModel {
}
