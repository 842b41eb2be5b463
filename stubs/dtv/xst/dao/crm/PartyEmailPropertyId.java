// Stand-in for the host's key of PartyEmailProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyEmailPropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
    private String propertyCode;
}
