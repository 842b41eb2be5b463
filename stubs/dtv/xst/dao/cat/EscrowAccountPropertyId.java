// Stand-in for the host's key of EscrowAccountProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EscrowAccountPropertyId implements IObjectId {

    private Long organizationId;
    private Long custAccountId;
    private String propertyCode;
}
