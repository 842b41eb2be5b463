// Stand-in for the host's clean DTO PartyEmailProperty.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyEmailProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
