// Stand-in for the host's DAO behind FifoDetailProperty models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FifoDetailPropertyDAO {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String invctlDocId;
    private String invctlDocLineNbr;
    private String userName;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
