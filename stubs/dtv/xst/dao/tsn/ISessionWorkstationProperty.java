// Stand-in for the host's data model SessionWorkstationProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ISessionWorkstationProperty extends IDataModel {
}
