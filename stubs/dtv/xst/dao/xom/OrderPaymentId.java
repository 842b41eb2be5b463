// Stand-in for the host's key of OrderPayment models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class OrderPaymentId implements IObjectId {

    private Long organizationId;
    private String orderId;
    private Long sequence;
}
