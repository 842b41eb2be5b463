// Stand-in for the host's clean DTO OrganizerProperty.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrganizerProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String reportName;
    private String reportGroup;
    private String reportElement;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
