// Stand-in for the host's clean DTO SalesGoal.
package dtv.xst.cleandto.sls;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesGoal extends AbstractCleanDTO {

    private Long organizationId;
    private String salesGoalId;
    private String orgCode;
    private String orgValue;
    private String salesGoalValue;
    private Date effectiveDate;
    private Date endDate;
    private String description;
    private List<SalesGoalProperty> properties = new ArrayList<>();
}
