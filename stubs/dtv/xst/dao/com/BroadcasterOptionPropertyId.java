// Stand-in for the host's key of BroadcasterOptionProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class BroadcasterOptionPropertyId implements IObjectId {

    private Long organizationId;
    private String optionId;
    private String propertyCode;
}
