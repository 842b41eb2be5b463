// Stand-in for the host's data model LineItemAssociationTypeCodeProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface ILineItemAssociationTypeCodeProperty extends IDataModel {
}
