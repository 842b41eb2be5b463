// Stand-in for the host's DAO behind RetailLocationTaxMapping models.
package dtv.xst.dao.tax.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailLocationTaxMappingDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String taxLocationId;
    private String externalSystem;
}
