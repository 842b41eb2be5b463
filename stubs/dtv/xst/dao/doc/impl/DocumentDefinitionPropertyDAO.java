// Stand-in for the host's DAO behind DocumentDefinitionProperty models.
package dtv.xst.dao.doc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentDefinitionPropertyDAO {

    private Long organizationId;
    private String seriesId;
    private String documentType;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
