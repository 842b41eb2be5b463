// Stand-in for the host's key of SaleInvoiceCrossReferenceProperty models.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class SaleInvoiceCrossReferencePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String businessYear;
    private String sequenceId;
    private String sequenceNumber;
    private String transRetailLocationId;
    private Date transBusinessDate;
    private String transWorkstationId;
    private Long transactionSequence;
    private Long transactionLineItemSequence;
    private String propertyCode;
}
