// Stand-in for the host's key of UserPassword models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class UserPasswordId implements IObjectId {

    private Long organizationId;
    private String user;
    private Long sequence;
}
