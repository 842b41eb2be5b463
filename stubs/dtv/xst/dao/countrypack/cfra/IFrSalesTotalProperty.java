// Stand-in for the host's data model FrSalesTotalProperty.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

public interface IFrSalesTotalProperty extends IDataModel {
}
