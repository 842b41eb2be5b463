// Stand-in for the host's DAO behind ServiceResponseLog models.
package dtv.xst.dao.ctl.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceResponseLogDAO {

    private Long organizationId;
    private String systemId;
    private String messageId;
    private String messageCount;
    private String referenceId;
    private String error;
    private String detail;
}
