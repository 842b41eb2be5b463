// Stand-in for the host's DAO behind FrSalesTransTaxTotal models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTransTaxTotalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
    private String documentNumber;
    private BigDecimal taxRate;
    private BigDecimal salesOnlyTotal;
    private BigDecimal returnsOnlyTotal;
}
