// Stand-in for the host's clean DTO TaxExemption.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.com.Address;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxExemption extends AbstractCleanDTO {

    private Long organizationId;
    private String taxExemptionId;
    private Long partyId;
    private String certificateNbr;
    private String reasonCode;
    private String certificateHolderName;
    private String certificateCountry;
    private Date expirationDate;
    private String certificateState;
    private String notes;
    private String addressId;
    private String phoneNumber;
    private String region;
    private String diplomaticTitle;
    private String certHolderFirstName;
    private String certHolderLastName;
    private Address address;
    private List<TaxExemptionProperty> properties = new ArrayList<>();
}
