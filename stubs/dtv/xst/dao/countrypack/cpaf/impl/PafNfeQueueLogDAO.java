// Stand-in for the host's DAO behind PafNfeQueueLog models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueueLogDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private Long sequence;
    private String statusCode;
    private String responseCode;
    private String responseText;
    private String source;
}
