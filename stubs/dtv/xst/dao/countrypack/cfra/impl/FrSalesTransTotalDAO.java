// Stand-in for the host's DAO behind FrSalesTransTotal models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrSalesTransTotalDAO {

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
}
