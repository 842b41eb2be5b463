// Stand-in for the host's data model PartyCrossReferenceProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyCrossReferenceProperty extends IDataModel {
}
