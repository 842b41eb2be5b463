// Stand-in for the host's DAO behind PartyEmail models.
package dtv.xst.dao.crm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyEmailDAO {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
    private String emailAddress;
    private String emailType;
    private String emailFormat;
    private String contact;
    private String primary;
}
