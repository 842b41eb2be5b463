// Stand-in for the host's key of PartyEmail models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyEmailId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
}
