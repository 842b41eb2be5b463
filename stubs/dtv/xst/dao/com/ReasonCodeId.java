// Stand-in for the host's key of ReasonCode models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ReasonCodeId implements IObjectId {

    private Long organizationId;
    private String reasonTypeCode;
    private String reasonCode;
}
