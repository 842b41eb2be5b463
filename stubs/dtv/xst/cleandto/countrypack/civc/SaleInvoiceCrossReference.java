// Stand-in for the host's clean DTO SaleInvoiceCrossReference.
package dtv.xst.cleandto.countrypack.civc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleInvoiceCrossReference extends AbstractCleanDTO {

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
    private List<SaleInvoiceCrossReferenceProperty> properties = new ArrayList<>();
}
