// Stand-in for the host's key of ClosingMessageProperty models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ClosingMessagePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String propertyCode;
}
