// Stand-in for the host's key of LegalEntityProperty models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class LegalEntityPropertyId implements IObjectId {

    private Long organizationId;
    private String legalEntityId;
    private String propertyCode;
}
