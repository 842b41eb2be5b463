// Stand-in for the host's DAO behind SessionTender models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionTenderDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderId;
    private String sessionId;
    private String mediaCount;
    private BigDecimal mediaAmount;
}
