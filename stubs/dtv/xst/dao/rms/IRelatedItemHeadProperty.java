// Stand-in for the host's data model RelatedItemHeadProperty.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

public interface IRelatedItemHeadProperty extends IDataModel {
}
