// Stand-in for the host's clean DTO FiscalYear.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FiscalYear extends AbstractCleanDTO {

    private Long organizationId;
    private String fiscalYear;
    private Date startDate;
    private Date endDate;
    private List<FiscalYearProperty> properties = new ArrayList<>();
}
