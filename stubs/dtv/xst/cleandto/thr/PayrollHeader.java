// Stand-in for the host's clean DTO PayrollHeader.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollHeader extends AbstractCleanDTO {

    private Long organizationId;
    private String retailLocId;
    private Long partyId;
    private Date weekEndingDate;
    private Date reviewedDate;
    private List<PayrollHeaderProperty> properties = new ArrayList<>();
}
