// Stand-in for the host's DAO behind ClosingMessage models.
package dtv.xst.dao.loc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClosingMessageDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String closingMessage;
}
