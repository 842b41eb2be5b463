// Stand-in for the host's data model TenderTypeCountProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderTypeCountProperty extends IDataModel {
}
