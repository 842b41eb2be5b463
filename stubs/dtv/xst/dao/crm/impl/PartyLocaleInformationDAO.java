// Stand-in for the host's DAO behind PartyLocaleInformation models.
package dtv.xst.dao.crm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyLocaleInformationDAO {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String apartment;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String neighborhood;
    private String county;
    private String contact;
    private String primary;
    private String addressType;
}
