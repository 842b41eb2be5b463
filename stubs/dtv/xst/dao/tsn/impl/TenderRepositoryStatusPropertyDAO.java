// Stand-in for the host's DAO behind TenderRepositoryStatusProperty models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryStatusPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
