// Stand-in for the host's clean DTO PafNfeTransType.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransType extends AbstractCleanDTO {

    private Long organizationId;
    private String transTypeCode;
    private String description;
    private String notes;
    private String cfopSameUf;
    private String cfopOtherUf;
    private String cfopForeign;
    private String finNfe;
    private String displayOrder;
    private Boolean commentRequiredFlag;
    private String ruleType;
    private Boolean disallowCancelFlag;
    private String pricingType;
    private String initialComment;
    private List<PafNfeTransTypeProperty> properties = new ArrayList<>();
}
