// Stand-in for the host's clean DTO SaleInvoiceProperty.
package dtv.xst.cleandto.countrypack.civc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleInvoiceProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String businessYear;
    private String sequenceId;
    private String sequenceNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
