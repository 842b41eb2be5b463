// Stand-in for the host's DAO behind SaleInvoiceCrossReference models.
package dtv.xst.dao.countrypack.civc.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleInvoiceCrossReferenceDAO {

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
}
