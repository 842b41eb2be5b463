// Stand-in for the host's key of GroupProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class GroupPropertyId implements IObjectId {

    private Long organizationId;
    private String groupId;
    private String propertyCode;
}
