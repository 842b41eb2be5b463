// Stand-in for the host's data model DatabaseTranslationProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IDatabaseTranslationProperty extends IDataModel {
}
