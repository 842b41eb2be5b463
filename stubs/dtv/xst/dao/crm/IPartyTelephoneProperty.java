// Stand-in for the host's data model PartyTelephoneProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyTelephoneProperty extends IDataModel {
}
