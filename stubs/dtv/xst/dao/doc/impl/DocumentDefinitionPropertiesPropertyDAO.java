// Stand-in for the host's DAO behind DocumentDefinitionPropertiesProperty models.
package dtv.xst.dao.doc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentDefinitionPropertiesPropertyDAO {

    private Long organizationId;
    private String documentType;
    private String seriesId;
    private Long sequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
