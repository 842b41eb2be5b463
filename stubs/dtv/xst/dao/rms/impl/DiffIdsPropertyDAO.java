// Stand-in for the host's DAO behind DiffIdsProperty models.
package dtv.xst.dao.rms.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffIdsPropertyDAO {

    private Long organizationId;
    private String diffId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
