// Stand-in for the host's data model WorkItemProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IWorkItemProperty extends IDataModel {
}
