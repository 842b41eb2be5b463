// Stand-in for the host's key of WorkOrderInvoiceGlAccountProperty models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkOrderInvoiceGlAccountPropertyId implements IObjectId {

    private Long organizationId;
    private String glAccount;
    private String propertyCode;
}
