// Stand-in for the host's DAO behind PafNfeTransType models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransTypeDAO {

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
}
