// Stand-in for the host's clean DTO DiscountCompatability.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountCompatability extends AbstractCleanDTO {

    private Long organizationId;
    private String primaryDiscountCode;
    private String compatibleDiscountCode;
    private List<DiscountCompatabilityProperty> properties = new ArrayList<>();
}
