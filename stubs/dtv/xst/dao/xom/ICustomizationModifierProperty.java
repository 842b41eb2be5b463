// Stand-in for the host's data model CustomizationModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface ICustomizationModifierProperty extends IDataModel {
}
