// Stand-in for the host's key of Fifo models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FifoId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String userName;
}
