// Stand-in for the host's key of TaxLocationProperty models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxLocationPropertyId implements IObjectId {

    private Long organizationId;
    private String taxLocationId;
    private String propertyCode;
}
