// Stand-in for the host's DAO behind TenderDenomination models.
package dtv.xst.dao.tnd.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderDenominationDAO {

    private Long organizationId;
    private String tenderId;
    private String denominationId;
    private String description;
    private String value;
    private String sortOrder;
}
