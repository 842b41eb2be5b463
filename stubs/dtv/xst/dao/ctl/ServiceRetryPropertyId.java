// Stand-in for the host's key of ServiceRetryProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ServiceRetryPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String retryId;
    private String serviceId;
    private String serviceType;
    private String propertyCode;
}
