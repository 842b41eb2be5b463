// Stand-in for the host's data model MobileServerProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IMobileServerProperty extends IDataModel {
}
