// Stand-in for the host's key of UserPasswordProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class UserPasswordPropertyId implements IObjectId {

    private Long organizationId;
    private String user;
    private Long sequence;
    private String propertyCode;
}
