// Stand-in for the host's data model LineItemAssociationModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface ILineItemAssociationModifierProperty extends IDataModel {
}
