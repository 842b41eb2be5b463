// Stand-in for the host's data model PtAtsProperty.
package dtv.xst.dao.countrypack.cpor;

import dtv.data2.access.IDataModel;

public interface IPtAtsProperty extends IDataModel {
}
