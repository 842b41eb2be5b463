// Stand-in for the host's clean DTO FlashSales.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlashSales extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String lineEnum;
    private String lineCount;
    private String lineAmt;
    private String foreignAmt;
    private String currencyId;
    private List<FlashSalesProperty> properties = new ArrayList<>();
}
