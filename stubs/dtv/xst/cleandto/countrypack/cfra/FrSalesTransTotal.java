// Stand-in for the host's clean DTO FrSalesTransTotal.
package dtv.xst.cleandto.countrypack.cfra;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTransTotal extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
    private String documentNumber;
    private BigDecimal salesOnlyTotal;
    private BigDecimal returnsOnlyTotal;
    private BigDecimal dailySalesTotal;
    private BigDecimal perpetualGrandTotal;
    private BigDecimal realPerpetualGrandTotal;
    private String transRetailLocationId;
    private Date transBusinessDate;
    private String transWorkstationId;
    private Long transTransactionSequence;
    private Date timeStamp;
    private Boolean postponementFlag;
    private String signature;
    private String signatureSource;
    private String signatureVersion;
    private List<FrSalesTransTaxTotal> salesTransTaxTotal = new ArrayList<>();
    private List<FrSalesTransTotalProperty> properties = new ArrayList<>();
}
