// Stand-in for the host's DAO behind WarrantyItemCrossReference models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyItemCrossReferenceDAO {

    private Long organizationId;
    private String itemId;
    private String warrantyTypeCode;
    private String warrantyItemId;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
}
