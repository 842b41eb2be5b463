// Stand-in for the host's DAO behind PafNfeQueueTransProperty models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueueTransPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String transactionWorkstationId;
    private Long queueSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
