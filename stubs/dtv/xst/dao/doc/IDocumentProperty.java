// Stand-in for the host's data model DocumentProperty.
package dtv.xst.dao.doc;

import dtv.data2.access.IDataModel;

public interface IDocumentProperty extends IDataModel {
}
