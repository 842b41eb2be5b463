// Stand-in for the host's clean DTO WorkOrderInvoiceGlAccountProperty.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderInvoiceGlAccountProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String glAccount;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
