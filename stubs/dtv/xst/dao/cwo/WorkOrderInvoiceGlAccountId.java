// Stand-in for the host's key of WorkOrderInvoiceGlAccount models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkOrderInvoiceGlAccountId implements IObjectId {

    private Long organizationId;
    private String glAccount;
}
