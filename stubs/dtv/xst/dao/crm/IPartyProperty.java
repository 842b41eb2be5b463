// Stand-in for the host's data model PartyProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyProperty extends IDataModel {
}
