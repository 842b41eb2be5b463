// Stand-in for the host's key of VersionProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VersionPropertyId implements IObjectId {

    private Long organizationId;
    private Long seq;
    private String propertyCode;
}
