// Stand-in for the host's data model SourceModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface ISourceModifierProperty extends IDataModel {
}
