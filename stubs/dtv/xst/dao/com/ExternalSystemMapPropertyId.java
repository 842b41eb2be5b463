// Stand-in for the host's key of ExternalSystemMapProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ExternalSystemMapPropertyId implements IObjectId {

    private String systemId;
    private Long organizationId;
    private String propertyCode;
}
