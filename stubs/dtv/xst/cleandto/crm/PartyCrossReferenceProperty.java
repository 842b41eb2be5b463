// Stand-in for the host's clean DTO PartyCrossReferenceProperty.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyCrossReferenceProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String parentPartyId;
    private String childPartyId;
    private String partyRelationshipTypeCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
