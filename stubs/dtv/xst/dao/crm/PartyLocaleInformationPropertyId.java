// Stand-in for the host's key of PartyLocaleInformationProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyLocaleInformationPropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
    private String propertyCode;
}
