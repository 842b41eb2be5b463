// Stand-in for the host's DAO behind TaxAuthority models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxAuthorityDAO {

    private Long organizationId;
    private String taxAuthorityId;
    private String name;
    private String roundingCode;
    private BigDecimal roundingDigitsQuantity;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
}
