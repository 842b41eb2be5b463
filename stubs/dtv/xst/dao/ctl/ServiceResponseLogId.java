// Stand-in for the host's key of ServiceResponseLog models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ServiceResponseLogId implements IObjectId {

    private Long organizationId;
    private String systemId;
    private String messageId;
}
