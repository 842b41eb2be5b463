// Stand-in for the host's data model LegalEntityProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ILegalEntityProperty extends IDataModel {
}
