// Stand-in for the host's DAO behind FifoDetail models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FifoDetailDAO {

    private Long organizationId;
    private String itemId;
    private String description;
    private String styleId;
    private String styleDesc;
    private Long retailLocationId;
    private String storeName;
    private String invctlDocId;
    private String invctlDocLineNbr;
    private String userName;
    private Date invctlDocCreateDate;
    private String unitCount;
    private String currentUnitCount;
    private BigDecimal unitCost;
    private String unitCountA;
    private BigDecimal currentCost;
    private String comment;
    private String pendingCount;
}
