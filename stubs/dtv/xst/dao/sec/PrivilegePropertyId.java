// Stand-in for the host's key of PrivilegeProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PrivilegePropertyId implements IObjectId {

    private Long organizationId;
    private String privilegeType;
    private String propertyCode;
}
