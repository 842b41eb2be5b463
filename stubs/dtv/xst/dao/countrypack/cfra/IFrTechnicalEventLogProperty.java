// Stand-in for the host's data model FrTechnicalEventLogProperty.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

public interface IFrTechnicalEventLogProperty extends IDataModel {
}
