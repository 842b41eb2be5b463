// Stand-in for the host's DAO behind RelatedItemHeadProperty models.
package dtv.xst.dao.rms.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RelatedItemHeadPropertyDAO {

    private Long organizationId;
    private String relationshipId;
    private String location;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
