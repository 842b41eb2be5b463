// Stand-in for the host's key of TemporaryStoreRequest models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TemporaryStoreRequestId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String requestId;
}
