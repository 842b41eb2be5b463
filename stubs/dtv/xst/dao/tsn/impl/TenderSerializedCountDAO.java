// Stand-in for the host's DAO behind TenderSerializedCount models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderSerializedCountDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private String tenderTypeCode;
    private Long transactionSequence;
    private Long serializedCountSequence;
    private String tenderId;
    private String serialNumber;
    private BigDecimal amount;
}
