// Stand-in for the host's clean DTO ReasonCode.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReasonCode extends AbstractCleanDTO {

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
    private List<ReasonCodeProperty> properties = new ArrayList<>();
}
