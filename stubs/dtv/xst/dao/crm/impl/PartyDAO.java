// Stand-in for the host's DAO behind Party models.
package dtv.xst.dao.crm.impl;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyDAO {

    private Long organizationId;
    private Long partyId;
    private String partyTypeCode;
    private String customerId;
    private String employeeId;
    private String salutation;
    private String firstName;
    private String middleName;
    private String lastName;
    private String firstName2;
    private String lastName2;
    private String suffix;
    private String gender;
    private String preferredLocale;
    private Date birthDate;
    private String socialSecurityNbr;
    private String nationalTaxId;
    private String personalTaxId;
    private String prospect;
    private String rent;
    private String privacyCard;
    private String contactPref;
    private String signUpRetailLocationId;
    private String allegianceRetailLocationId;
    private Date anniversaryDate;
    private String organizationTypeCode;
    private String organizationName;
    private String commercialCustomer;
    private String pictureUri;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String active;
    private String emailRcpts;
    private String saveCardPayments;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
