// Stand-in for the host's key of PartyProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyPropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private String propertyCode;
}
