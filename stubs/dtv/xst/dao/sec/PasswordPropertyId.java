// Stand-in for the host's key of PasswordProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PasswordPropertyId implements IObjectId {

    private Long organizationId;
    private String passwordId;
    private String propertyCode;
}
