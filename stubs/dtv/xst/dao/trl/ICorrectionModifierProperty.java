// Stand-in for the host's data model CorrectionModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface ICorrectionModifierProperty extends IDataModel {
}
