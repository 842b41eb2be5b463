// Stand-in for the host's data model PafAddressMunicipalityProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafAddressMunicipalityProperty extends IDataModel {
}
