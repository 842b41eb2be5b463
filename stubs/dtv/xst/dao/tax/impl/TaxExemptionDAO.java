// Stand-in for the host's DAO behind TaxExemption models.
package dtv.xst.dao.tax.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxExemptionDAO {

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
}
