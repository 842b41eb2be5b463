// Stand-in for the host's data model DocumentLineItemNoteProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IDocumentLineItemNoteProperty extends IDataModel {
}
