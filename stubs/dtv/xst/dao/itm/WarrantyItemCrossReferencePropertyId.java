// Stand-in for the host's key of WarrantyItemCrossReferenceProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WarrantyItemCrossReferencePropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String warrantyTypeCode;
    private String warrantyItemId;
    private String propertyCode;
}
