// Stand-in for the host's clean DTO FrSalesTaxTotalProperty.
package dtv.xst.cleandto.countrypack.cfra;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTaxTotalProperty extends AbstractCleanDTO {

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
