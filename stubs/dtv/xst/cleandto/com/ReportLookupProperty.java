// Stand-in for the host's clean DTO ReportLookupProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReportLookupProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String ownerType;
    private String ownerId;
    private String reportId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
