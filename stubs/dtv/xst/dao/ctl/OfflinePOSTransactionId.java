// Stand-in for the host's key of OfflinePOSTransaction models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class OfflinePOSTransactionId implements IObjectId {

    private Long organizationId;
    private String uuid;
}
