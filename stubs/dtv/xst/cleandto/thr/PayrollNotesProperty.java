// Stand-in for the host's clean DTO PayrollNotesProperty.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollNotesProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private Date weekEndingDate;
    private Long noteSeq;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
