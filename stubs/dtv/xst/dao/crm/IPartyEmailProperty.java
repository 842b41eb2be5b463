// Stand-in for the host's data model PartyEmailProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyEmailProperty extends IDataModel {
}
