// Stand-in for the host's DAO behind ReasonCode models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReasonCodeDAO {

    private Long organizationId;
    private String reasonTypeCode;
    private String reasonCode;
    private String description;
    private String parentCode;
    private String glAccountNumber;
    private String minimumAmt;
    private String maximumAmt;
    private String commentRequired;
    private String customerMessage;
    private String inventoryActionCode;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String sortOrder;
    private String hidden;
    private String configElement;
}
