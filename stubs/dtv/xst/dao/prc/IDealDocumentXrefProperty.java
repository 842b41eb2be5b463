// Stand-in for the host's data model DealDocumentXrefProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealDocumentXrefProperty extends IDataModel {
}
