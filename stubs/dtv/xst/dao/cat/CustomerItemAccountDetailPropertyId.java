// Stand-in for the host's key of CustomerItemAccountDetailProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerItemAccountDetailPropertyId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String custAccountDetailNum;
    private String propertyCode;
}
