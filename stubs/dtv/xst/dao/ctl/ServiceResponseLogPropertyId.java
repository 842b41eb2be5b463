// Stand-in for the host's key of ServiceResponseLogProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ServiceResponseLogPropertyId implements IObjectId {

    private Long organizationId;
    private String systemId;
    private String messageId;
    private String propertyCode;
}
