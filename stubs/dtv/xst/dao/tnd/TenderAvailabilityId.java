// Stand-in for the host's key of TenderAvailability models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderAvailabilityId implements IObjectId {

    private Long organizationId;
    private String tenderId;
    private String availabilityCode;
}
