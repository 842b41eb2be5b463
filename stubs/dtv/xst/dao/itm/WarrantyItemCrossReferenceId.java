// Stand-in for the host's key of WarrantyItemCrossReference models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WarrantyItemCrossReferenceId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String warrantyTypeCode;
    private String warrantyItemId;
}
