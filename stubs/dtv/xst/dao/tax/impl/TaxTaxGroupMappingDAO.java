// Stand-in for the host's DAO behind TaxTaxGroupMapping models.
package dtv.xst.dao.tax.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxTaxGroupMappingDAO {

    private Long organizationId;
    private String rtlLocId;
    private String taxGroupId;
    private String customerGroup;
    private String priority;
    private String newTaxGroupId;
}
