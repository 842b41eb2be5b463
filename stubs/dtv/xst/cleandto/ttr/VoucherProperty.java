// Stand-in for the host's clean DTO VoucherProperty.
package dtv.xst.cleandto.ttr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
