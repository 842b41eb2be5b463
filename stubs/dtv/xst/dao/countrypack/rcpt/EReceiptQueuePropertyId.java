// Stand-in for the host's key of EReceiptQueueProperty models.
package dtv.xst.dao.countrypack.rcpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EReceiptQueuePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String queueId;
    private String serviceId;
    private String serviceType;
    private String propertyCode;
}
