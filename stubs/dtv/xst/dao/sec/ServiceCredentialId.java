// Stand-in for the host's key of ServiceCredential models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ServiceCredentialId implements IObjectId {

    private Long organizationId;
    private String serviceId;
    private Date effectiveDate;
}
