// Stand-in for the host's DAO behind AwardAccount models.
package dtv.xst.dao.cat.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AwardAccountDAO {

    private Long organizationId;
    private String cardNumber;
    private String accountId;
}
