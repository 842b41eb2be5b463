// Stand-in for the host's data model EscrowAccountProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IEscrowAccountProperty extends IDataModel {
}
