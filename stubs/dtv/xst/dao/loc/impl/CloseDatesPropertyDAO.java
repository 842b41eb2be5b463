// Stand-in for the host's DAO behind CloseDatesProperty models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloseDatesPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date closeDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
