// Stand-in for the host's key of ClosingMessage models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ClosingMessageId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
}
