// Stand-in for the host's clean DTO InventoryBucket.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryBucket extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String bucketId;
    private String name;
    private String functionCode;
    private String adjustmentAction;
    private String defaultLocationId;
    private String systemBucket;
    private List<InventoryBucketProperty> properties = new ArrayList<>();
}
