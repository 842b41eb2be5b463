// Stand-in for the host's data model TenderDenominationCountProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderDenominationCountProperty extends IDataModel {
}
