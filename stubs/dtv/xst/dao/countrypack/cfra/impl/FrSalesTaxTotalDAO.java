// Stand-in for the host's DAO behind FrSalesTaxTotal models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTaxTotalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String fiscalYear;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
    private BigDecimal taxRate;
    private BigDecimal salesTotal;
    private BigDecimal grandTotal;
    private BigDecimal salesOnlyTotal;
    private BigDecimal returnsOnlyTotal;
}
