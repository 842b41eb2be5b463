// Stand-in for the host's DAO behind CustomerAccountNoteProperty models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountNotePropertyDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long noteSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
