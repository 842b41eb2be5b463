// Stand-in for the host's clean DTO TaxGroupRule.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxGroupRule extends AbstractCleanDTO {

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
    private TaxAuthority taxAuthority;
    private List<TaxRateRule> taxRateRules = new ArrayList<>();
    private List<TaxGroupRuleProperty> properties = new ArrayList<>();
}
