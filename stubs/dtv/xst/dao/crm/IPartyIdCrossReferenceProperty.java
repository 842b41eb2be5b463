// Stand-in for the host's data model PartyIdCrossReferenceProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyIdCrossReferenceProperty extends IDataModel {
}
