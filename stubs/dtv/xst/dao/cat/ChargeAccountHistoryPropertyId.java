// Stand-in for the host's key of ChargeAccountHistoryProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ChargeAccountHistoryPropertyId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long historySeq;
    private String propertyCode;
}
