// Stand-in for the host's clean DTO MerchLvl1Sales.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchLvl1Sales extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String merch_level_1;
    private String lineCount;
    private String lineAmt;
    private String grossAmt;
    private String currencyId;
    private List<MerchLvl1SalesProperty> properties = new ArrayList<>();
}
