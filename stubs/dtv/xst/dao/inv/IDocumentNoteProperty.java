// Stand-in for the host's data model DocumentNoteProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IDocumentNoteProperty extends IDataModel {
}
