// Stand-in for the host's clean DTO RestrictionCalendar.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionCalendar extends AbstractCleanDTO {

    private Long organizationId;
    private String restrictionId;
    private String restrictionTypeCode;
    private String dayCode;
    private String orgCode;
    private String orgValue;
    private String startTime;
    private String endTime;
    private List<RestrictionCalendarProperty> properties = new ArrayList<>();
}
