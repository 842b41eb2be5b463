// Stand-in for the host's data model TenderDenominationProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITenderDenominationProperty extends IDataModel {
}
