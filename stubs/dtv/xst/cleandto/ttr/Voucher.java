// Stand-in for the host's clean DTO Voucher.
package dtv.xst.cleandto.ttr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Voucher extends AbstractCleanDTO {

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
    private List<VoucherProperty> properties = new ArrayList<>();
}
