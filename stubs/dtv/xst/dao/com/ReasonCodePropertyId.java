// Stand-in for the host's key of ReasonCodeProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ReasonCodePropertyId implements IObjectId {

    private Long organizationId;
    private String reasonTypeCode;
    private String reasonCode;
    private String propertyCode;
}
