// Stand-in for the host's key of FifoProperty models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FifoPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String userName;
    private String propertyCode;
}
