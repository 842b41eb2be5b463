// Stand-in for the host's key of TokenSigningData models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TokenSigningDataId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String effectiveDatetime;
}
