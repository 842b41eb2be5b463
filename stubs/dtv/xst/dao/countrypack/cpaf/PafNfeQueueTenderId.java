// Stand-in for the host's key of PafNfeQueueTender models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeQueueTenderId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private Long sequence;
    private String tenderId;
}
