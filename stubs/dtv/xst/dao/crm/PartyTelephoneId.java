// Stand-in for the host's key of PartyTelephone models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyTelephoneId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private String telephoneType;
}
