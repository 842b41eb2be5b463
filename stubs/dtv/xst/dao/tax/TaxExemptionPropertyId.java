// Stand-in for the host's key of TaxExemptionProperty models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxExemptionPropertyId implements IObjectId {

    private Long organizationId;
    private String taxExemptionId;
    private String propertyCode;
}
