// Stand-in for the host's DAO behind SafeBag models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SafeBagDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String safeBagId;
    private String tenderId;
    private String currencyId;
    private String bagStatus;
    private BigDecimal amount;
    private String sessionId;
}
