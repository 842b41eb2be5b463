// Stand-in for the host's data model DocumentInventoryLocationModifierProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IDocumentInventoryLocationModifierProperty extends IDataModel {
}
