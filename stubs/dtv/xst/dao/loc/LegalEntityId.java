// Stand-in for the host's key of LegalEntity models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class LegalEntityId implements IObjectId {

    private Long organizationId;
    private String legalEntityId;
}
