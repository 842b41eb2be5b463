// Stand-in for the host's data model RetailPriceModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailPriceModifierProperty extends IDataModel {
}
