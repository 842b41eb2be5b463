// Stand-in for the host's clean DTO DealCustomerGroupsProperty.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealCustomerGroupsProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String customerGroupId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
