// Stand-in for the host's clean DTO DiscountGroupMapping.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountGroupMapping extends AbstractCleanDTO {

    private Long organizationId;
    private String customerGroupId;
    private String discountCode;
    private String configElement;
    private List<DiscountGroupMappingProperty> properties = new ArrayList<>();
}
