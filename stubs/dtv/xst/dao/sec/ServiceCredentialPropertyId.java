// Stand-in for the host's key of ServiceCredentialProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ServiceCredentialPropertyId implements IObjectId {

    private Long organizationId;
    private String serviceId;
    private Date effectiveDate;
    private String propertyCode;
}
