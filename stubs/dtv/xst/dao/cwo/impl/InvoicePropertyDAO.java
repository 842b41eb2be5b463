// Stand-in for the host's DAO behind InvoiceProperty models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoicePropertyDAO {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
