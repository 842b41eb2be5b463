// Stand-in for the host's data model PafSatResponseProperty.
package dtv.xst.dao.countrypack.csat;

import dtv.data2.access.IDataModel;

public interface IPafSatResponseProperty extends IDataModel {
}
