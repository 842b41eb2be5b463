// Stand-in for the host's clean DTO TenderDenominationCountProperty.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderDenominationCountProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private Long transactionSequence;
    private String tenderTypeCode;
    private String tenderId;
    private String denominationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
