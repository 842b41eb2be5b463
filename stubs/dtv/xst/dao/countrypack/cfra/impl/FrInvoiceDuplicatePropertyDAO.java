// Stand-in for the host's DAO behind FrInvoiceDuplicateProperty models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrInvoiceDuplicatePropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String reprintId;
    private String docNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
