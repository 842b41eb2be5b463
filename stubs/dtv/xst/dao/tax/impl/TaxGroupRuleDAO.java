// Stand-in for the host's DAO behind TaxGroupRule models.
package dtv.xst.dao.tax.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxGroupRuleDAO {

    private Long organizationId;
    private String taxGroupId;
    private String taxLocationId;
    private Long taxRuleSequence;
    private String taxAuthorityId;
    private String name;
    private String description;
    private Long compoundSequence;
    private String compound;
    private String taxedAtTransLevel;
    private String taxTypeCode;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
    private String fiscalTaxId;
}
