// Stand-in for the host's data model DocumentDefinitionPropertiesProperty.
package dtv.xst.dao.doc;

import dtv.data2.access.IDataModel;

public interface IDocumentDefinitionPropertiesProperty extends IDataModel {
}
