// Stand-in for the host's DAO behind Voucher models.
package dtv.xst.dao.ttr.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherDAO {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
    private String issueDatetimestamp;
    private Date effectiveDate;
    private Date expirationDate;
    private BigDecimal faceValueAmount;
    private String voucherStatusCode;
    private String issueTypeCode;
    private BigDecimal unspentBalanceAmount;
    private String currencyId;
}
