// Stand-in for the host's DAO behind PartyTelephone models.
package dtv.xst.dao.crm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyTelephoneDAO {

    private Long organizationId;
    private Long partyId;
    private String telephoneType;
    private String telephoneNumber;
    private String contactType;
    private String contact;
    private String primary;
}
