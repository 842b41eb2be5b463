// Stand-in for the host's clean DTO CustomerAccount.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.loc.RetailLocation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccount extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private BigDecimal accountBalance;
    private Long retailLocationId;
    private Boolean custIdentityReq;
    private String custIdentityTypeCode;
    private Long partyId;
    private String accountPurchaseOrderNumber;
    private String className;
    private String custAccountStateCode;
    private Date lastActivityDate;
    private Date accountSetupDate;
    private String firstName;
    private String lastName;
    private String telephone;
    private PaymentSchedule paymentSchedule;
    private RetailLocation retailLocation;
    private List<CustomerAccountJournal> journals = new ArrayList<>();
    private List<CustomerAccountNote> custAccountNotes = new ArrayList<>();
    private List<CustomerAccountProperty> properties = new ArrayList<>();
}
