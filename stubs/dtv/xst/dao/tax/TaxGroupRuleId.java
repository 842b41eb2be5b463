// Stand-in for the host's key of TaxGroupRule models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxGroupRuleId implements IObjectId {

    private Long organizationId;
    private String taxGroupId;
    private String taxLocationId;
    private Long taxRuleSequence;
}
