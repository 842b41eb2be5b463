// Stand-in for the host's key of EscrowAccountActivityProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EscrowAccountActivityPropertyId implements IObjectId {

    private Long organizationId;
    private Long custAccountId;
    private String seqNbr;
    private String propertyCode;
}
