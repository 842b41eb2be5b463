// Stand-in for the host's clean DTO VoucherHistoryProperty.
package dtv.xst.cleandto.ttr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherHistoryProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
    private Long historySequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
