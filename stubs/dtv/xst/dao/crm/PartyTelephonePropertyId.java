// Stand-in for the host's key of PartyTelephoneProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyTelephonePropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private String telephoneType;
    private String propertyCode;
}
