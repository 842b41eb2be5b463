// Stand-in for the host's key of CustomerModifier models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerModifierId implements IObjectId {

    private Long organizationId;
    private String orderId;
}
