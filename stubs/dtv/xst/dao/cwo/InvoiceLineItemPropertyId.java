// Stand-in for the host's key of InvoiceLineItemProperty models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InvoiceLineItemPropertyId implements IObjectId {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private Long invoiceLineItemSequence;
    private String propertyCode;
}
