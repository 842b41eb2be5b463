// Stand-in for the host's clean DTO Shipper.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Shipper extends AbstractCleanDTO {

    private Long organizationId;
    private String shipperId;
    private String orgCode;
    private String orgValue;
    private String shipperDesc;
    private String displayOrder;
    private String trackingNumberEnabled;
    private List<ShipperProperty> properties = new ArrayList<>();
}
