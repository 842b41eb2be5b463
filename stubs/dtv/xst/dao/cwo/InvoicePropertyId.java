// Stand-in for the host's key of InvoiceProperty models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InvoicePropertyId implements IObjectId {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private String propertyCode;
}
