// Stand-in for the host's key of TaxRateRule models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxRateRuleId implements IObjectId {

    private Long organizationId;
    private String taxGroupId;
    private String taxLocationId;
    private Long taxRuleSequence;
    private Long taxRateRuleSequence;
}
