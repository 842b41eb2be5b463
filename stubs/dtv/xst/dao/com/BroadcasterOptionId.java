// Stand-in for the host's key of BroadcasterOption models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class BroadcasterOptionId implements IObjectId {

    private Long organizationId;
    private String optionId;
}
