// Stand-in for the host's clean DTO FlashSalesGoal.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlashSalesGoal extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private String salesGoal;
    private String salesLastYear;
    private List<FlashSalesGoalProperty> properties = new ArrayList<>();
}
