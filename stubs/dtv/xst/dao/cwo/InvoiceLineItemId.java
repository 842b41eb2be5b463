// Stand-in for the host's key of InvoiceLineItem models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InvoiceLineItemId implements IObjectId {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private Long invoiceLineItemSequence;
}
