// Stand-in for the host's key of CustomerItemAccountActivityProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerItemAccountActivityPropertyId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String custAccountDetailNum;
    private String sequenceNumber;
    private String propertyCode;
}
