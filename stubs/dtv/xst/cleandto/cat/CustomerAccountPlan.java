// Stand-in for the host's clean DTO CustomerAccountPlan.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountPlan extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private String planId;
    private String orgCode;
    private String orgValue;
    private String planDescription;
    private Date effectiveDate;
    private Date expirationDate;
    private String displayOrder;
    private List<CustomerAccountPlanProperty> properties = new ArrayList<>();
}
