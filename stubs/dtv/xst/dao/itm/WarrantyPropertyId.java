// Stand-in for the host's key of WarrantyProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WarrantyPropertyId implements IObjectId {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private String propertyCode;
}
