// Stand-in for the host's key of SaleInvoice models.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SaleInvoiceId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String businessYear;
    private String sequenceId;
    private String sequenceNumber;
}
