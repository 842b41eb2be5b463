// Stand-in for the host's DAO behind Invoice models.
package dtv.xst.dao.cwo.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoiceDAO {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private Date invoiceDate;
    private String amountDue;
    private String notes;
}
