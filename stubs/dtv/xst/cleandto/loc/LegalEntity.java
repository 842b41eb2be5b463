// Stand-in for the host's clean DTO LegalEntity.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LegalEntity extends AbstractCleanDTO {

    private Long organizationId;
    private String legalEntityId;
    private String description;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String city;
    private String state;
    private String district;
    private String area;
    private String postalCode;
    private String country;
    private String neighborhood;
    private String county;
    private String apartment;
    private String emailAddr;
    private String taxId;
    private String fiscalCode;
    private String taxationRegime;
    private String legalEmployerId;
    private String activityCode;
    private String taxOfficeCode;
    private String statisticalCode;
    private String legalForm;
    private String socialCapital;
    private String companiesRegisterNumber;
    private String faxNumber;
    private String phoneNumber;
    private String webSite;
    private String establishmentCode;
    private String registrationCity;
    private String activityDescription;
    private String companyBusinessName;
    private List<LegalEntityProperty> properties = new ArrayList<>();
}
