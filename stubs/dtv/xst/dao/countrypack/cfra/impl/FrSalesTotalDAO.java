// Stand-in for the host's DAO behind FrSalesTotal models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTotalDAO {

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
}
