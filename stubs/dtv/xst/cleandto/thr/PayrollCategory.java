// Stand-in for the host's clean DTO PayrollCategory.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollCategory extends AbstractCleanDTO {

    private Long organizationId;
    private String payrollCategory;
    private String description;
    private String sortOrder;
    private String includeInOverTime;
    private String workingCategory;
    private String payCode;
    private List<PayrollCategoryProperty> properties = new ArrayList<>();
}
