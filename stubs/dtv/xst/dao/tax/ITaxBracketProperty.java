// Stand-in for the host's data model TaxBracketProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxBracketProperty extends IDataModel {
}
