// Stand-in for the host's DAO behind WarrantyLineItem models.
package dtv.xst.dao.trl.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyLineItemDAO extends SaleReturnLineItemDAO {
}
