// Stand-in for the host's key of Party models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
}
