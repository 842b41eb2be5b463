// Stand-in for the host's clean DTO FrSalesTaxTotal.
package dtv.xst.cleandto.countrypack.cfra;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTaxTotal extends AbstractCleanDTO {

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
    private List<FrSalesTaxTotalProperty> properties = new ArrayList<>();
}
