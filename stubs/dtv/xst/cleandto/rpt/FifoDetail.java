// Stand-in for the host's clean DTO FifoDetail.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FifoDetail extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String invctlDocId;
    private String invctlDocLineNbr;
    private String userName;
    private String description;
    private String styleId;
    private String styleDesc;
    private String storeName;
    private Date invctlDocCreateDate;
    private String unitCount;
    private String currentUnitCount;
    private BigDecimal unitCost;
    private String unitCountA;
    private BigDecimal currentCost;
    private String comment;
    private String pendingCount;
    private List<FifoDetailProperty> properties = new ArrayList<>();
}
