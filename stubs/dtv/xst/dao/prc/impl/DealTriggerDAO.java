// Stand-in for the host's DAO behind DealTrigger models.
package dtv.xst.dao.prc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealTriggerDAO {

    private Long organizationId;
    private String dealId;
    private String trigger;
    private String orgCode;
    private String orgValue;
}
