// Stand-in for the host's clean DTO WorkCodes.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.thr.PayrollCategory;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkCodes extends AbstractCleanDTO {

    private Long organizationId;
    private String workCode;
    private String orgCode;
    private String orgValue;
    private String description;
    private String sortOrder;
    private String privilege;
    private String selling;
    private String payrollCategoryString;
    private String minimumClockInDuration;
    private String minimumClockOutDuration;
    private String hidden;
    private PayrollCategory payrollCategory;
    private List<WorkCodesProperty> properties = new ArrayList<>();
}
