// Stand-in for the host's clean DTO Invoice.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Invoice extends AbstractCleanDTO {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private Date invoiceDate;
    private String amountDue;
    private String notes;
    private ServiceLocation invoiceServiceLocation;
    private List<InvoiceLineItem> lineItems = new ArrayList<>();
    private List<InvoiceProperty> properties = new ArrayList<>();
}
