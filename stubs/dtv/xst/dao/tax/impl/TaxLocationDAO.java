// Stand-in for the host's DAO behind TaxLocation models.
package dtv.xst.dao.tax.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxLocationDAO {

    private Long organizationId;
    private String taxLocationId;
    private String name;
    private String description;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
}
