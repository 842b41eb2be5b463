// Stand-in for the host's clean DTO DailyReportHeader.
package dtv.xst.cleandto.countrypack.crpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DailyReportHeader extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String reportId;
    private List<DailyReportHeaderProperty> properties = new ArrayList<>();
}
