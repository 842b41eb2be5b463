// Stand-in for the host's key of PafNfeQueueIssuer models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeQueueIssuerId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
}
