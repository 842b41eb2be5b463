// Stand-in for the host's key of WorkOrderPriceCode models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkOrderPriceCodeId implements IObjectId {

    private Long organizationId;
    private String priceCode;
}
