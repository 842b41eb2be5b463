// Stand-in for the host's key of Invoice models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InvoiceId implements IObjectId {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
}
