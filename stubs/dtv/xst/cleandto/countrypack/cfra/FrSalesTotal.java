// Stand-in for the host's clean DTO FrSalesTotal.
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
public class FrSalesTotal extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String fiscalYear;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
    private String fiscalMonth;
    private String statusCode;
    private BigDecimal salesTotal;
    private BigDecimal grandTotal;
    private BigDecimal salesOnlyTotal;
    private BigDecimal returnsOnlyTotal;
    private BigDecimal perpetualGrandTotal;
    private BigDecimal realPerpetualGrandTotal;
    private Date timeStamp;
    private Boolean postponementFlag;
    private String signature;
    private String signatureSource;
    private String signatureVersion;
    private String totalsFile;
    private String totalsFileSignature;
    private List<FrSalesTaxTotal> salesTaxTotal = new ArrayList<>();
    private List<FrSalesTotalProperty> properties = new ArrayList<>();
}
