// Stand-in for the host's DAO behind DealDocumentXrefProperty models.
package dtv.xst.dao.prc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealDocumentXrefPropertyDAO {

    private Long organizationId;
    private String dealId;
    private String seriesId;
    private String documentType;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
