// Stand-in for the host's clean DTO SalesByHour.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesByHour extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hour;
    private Date businessDate;
    private String transCount;
    private String qty;
    private String netSales;
    private String grossSales;
    private String currencyId;
    private List<SalesByHourProperty> properties = new ArrayList<>();
}
