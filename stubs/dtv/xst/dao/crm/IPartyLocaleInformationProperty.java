// Stand-in for the host's data model PartyLocaleInformationProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyLocaleInformationProperty extends IDataModel {
}
