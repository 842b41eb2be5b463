// Stand-in for the host's key of ExternalSystemMap models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ExternalSystemMapId implements IObjectId {

    private String systemId;
    private Long organizationId;
}
