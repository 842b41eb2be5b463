// Stand-in for the host's key of EscrowAccount models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EscrowAccountId implements IObjectId {

    private Long organizationId;
    private Long custAccountId;
}
