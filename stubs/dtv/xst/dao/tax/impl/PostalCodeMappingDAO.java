// Stand-in for the host's DAO behind PostalCodeMapping models.
package dtv.xst.dao.tax.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PostalCodeMappingDAO {

    private Long organizationId;
    private String postalCode;
    private String city;
    private String taxLocationId;
}
