// Stand-in for the host's key of PafNfeQueueIssuerProperty models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeQueueIssuerPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private String propertyCode;
}
