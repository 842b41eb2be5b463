// Stand-in for the host's key of TaxExemption models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxExemptionId implements IObjectId {

    private Long organizationId;
    private String taxExemptionId;
}
