// Stand-in for the host's data model TenderSignatureProperty.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

public interface ITenderSignatureProperty extends IDataModel {
}
