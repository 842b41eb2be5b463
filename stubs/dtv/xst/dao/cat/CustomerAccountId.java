// Stand-in for the host's key of CustomerAccount models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerAccountId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
}
