// Stand-in for the host's data model DocumentDefinitionProperty.
package dtv.xst.dao.doc;

import dtv.data2.access.IDataModel;

public interface IDocumentDefinitionProperty extends IDataModel {
}
