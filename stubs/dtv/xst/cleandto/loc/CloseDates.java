// Stand-in for the host's clean DTO CloseDates.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloseDates extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date closeDate;
    private String reasonCode;
    private List<CloseDatesProperty> properties = new ArrayList<>();
}
