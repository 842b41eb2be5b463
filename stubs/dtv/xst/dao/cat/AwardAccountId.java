// Stand-in for the host's key of AwardAccount models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AwardAccountId implements IObjectId {

    private Long organizationId;
    private String cardNumber;
    private String accountId;
}
