// Stand-in for the host's DAO behind FrSalesTaxTotalProperty models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTaxTotalPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String fiscalYear;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
    private BigDecimal taxRate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
