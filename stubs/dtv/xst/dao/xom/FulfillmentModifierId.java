// Stand-in for the host's key of FulfillmentModifier models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FulfillmentModifierId implements IObjectId {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
}
