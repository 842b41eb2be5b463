// Stand-in for the host's key of SaleInvoiceProperty models.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SaleInvoicePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String businessYear;
    private String sequenceId;
    private String sequenceNumber;
    private String propertyCode;
}
