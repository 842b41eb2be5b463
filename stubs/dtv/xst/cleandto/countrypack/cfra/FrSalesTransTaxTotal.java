// Stand-in for the host's clean DTO FrSalesTransTaxTotal.
package dtv.xst.cleandto.countrypack.cfra;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTransTaxTotal extends AbstractCleanDTO {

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
    private List<FrSalesTransTaxTotalProperty> properties = new ArrayList<>();
}
