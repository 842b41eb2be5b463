// Stand-in for the host's key of WorkOrderPriceCodeProperty models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkOrderPriceCodePropertyId implements IObjectId {

    private Long organizationId;
    private String priceCode;
    private String propertyCode;
}
