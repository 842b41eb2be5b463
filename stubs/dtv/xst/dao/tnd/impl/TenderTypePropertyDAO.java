// Stand-in for the host's DAO behind TenderTypeProperty models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderTypePropertyDAO {

    private Long organizationId;
    private String tenderTypecode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
