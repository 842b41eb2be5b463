// Stand-in for the host's data model EscrowAccountActivityProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IEscrowAccountActivityProperty extends IDataModel {
}
