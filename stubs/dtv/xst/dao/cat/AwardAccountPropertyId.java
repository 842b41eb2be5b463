// Stand-in for the host's key of AwardAccountProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AwardAccountPropertyId implements IObjectId {

    private Long organizationId;
    private String cardNumber;
    private String accountId;
    private String propertyCode;
}
