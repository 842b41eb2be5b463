// Stand-in for the host's DAO behind TaxGroup models.
package dtv.xst.dao.tax.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxGroupDAO {

    private Long organizationId;
    private String taxGroupId;
    private String name;
    private String description;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
}
