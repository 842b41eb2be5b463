// Stand-in for the host's clean DTO CustomerAffiliationProperty.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAffiliationProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private String customerGroupId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
