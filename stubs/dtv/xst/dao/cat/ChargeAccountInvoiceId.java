// Stand-in for the host's key of ChargeAccountInvoice models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ChargeAccountInvoiceId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String invoiceNumber;
}
