// Stand-in for the host's clean DTO DiscountItemInclusions.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountItemInclusions extends AbstractCleanDTO {

    private Long organizationId;
    private String discountCode;
    private String itemId;
    private List<DiscountItemInclusionsProperty> properties = new ArrayList<>();
}
