// Stand-in for the host's clean DTO ShipperMethod.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipperMethod extends AbstractCleanDTO {

    private Long organizationId;
    private String shipperMethodId;
    private String orgCode;
    private String orgValue;
    private String shipperMethodDesc;
    private String shipperId;
    private String domesticServiceCode;
    private String intlServiceCode;
    private String displayOrder;
    private String priority;
    private List<ShipperMethodProperty> properties = new ArrayList<>();
}
