// Stand-in for the host's key of Password models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PasswordId implements IObjectId {

    private Long organizationId;
    private String passwordId;
}
