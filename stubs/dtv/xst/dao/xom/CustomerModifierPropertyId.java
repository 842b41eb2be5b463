// Stand-in for the host's key of CustomerModifierProperty models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerModifierPropertyId implements IObjectId {

    private Long organizationId;
    private String orderId;
    private String propertyCode;
}
