// Stand-in for the host's key of FifoDetailProperty models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FifoDetailPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String invctlDocId;
    private String invctlDocLineNbr;
    private String userName;
    private String propertyCode;
}
