// Stand-in for the host's clean DTO DealWeek.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealWeek extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String dayCode;
    private String startTime;
    private String orgCode;
    private String orgValue;
    private String endTime;
    private List<DealWeekProperty> properties = new ArrayList<>();
}
