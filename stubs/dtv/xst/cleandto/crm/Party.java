// Stand-in for the host's clean DTO Party.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.cat.CustomerLoyaltyCard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Party extends AbstractCleanDTO {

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
    private List<PartyIdCrossReference> alternatePartyIds = new ArrayList<>();
    private List<CustomerAffiliation> customerGroups = new ArrayList<>();
    private List<PartyLocaleInformation> localeInformation = new ArrayList<>();
    private List<PartyTelephone> telephoneInformation = new ArrayList<>();
    private List<PartyEmail> emailInformation = new ArrayList<>();
    private List<CustomerLoyaltyCard> loyaltyCards = new ArrayList<>();
    private List<CustomerNote> customerNotes = new ArrayList<>();
    private List<CustomerPaymentCard> customerPaymentCards = new ArrayList<>();
    private List<PartyProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
