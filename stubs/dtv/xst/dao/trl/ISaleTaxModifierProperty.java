// Stand-in for the host's data model SaleTaxModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface ISaleTaxModifierProperty extends IDataModel {
}
