// Stand-in for the host's DAO behind PayrollCategory models.
package dtv.xst.dao.thr.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollCategoryDAO {

    private Long organizationId;
    private String payrollCategory;
    private String description;
    private String sortOrder;
    private String includeInOverTime;
    private String workingCategory;
    private String payCode;
}
