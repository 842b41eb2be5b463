// Stand-in for the host's clean DTO TenderUserSettingsProperty.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderUserSettingsProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderId;
    private String groupId;
    private String usageCode;
    private String entryMethodCode;
    private String configElement;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
