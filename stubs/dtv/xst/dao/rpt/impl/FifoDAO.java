// Stand-in for the host's DAO behind Fifo models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FifoDAO {

    private Long organizationId;
    private String itemId;
    private String description;
    private String styleId;
    private String styleDesc;
    private Long retailLocationId;
    private String storeName;
    private String unitCount;
    private BigDecimal unitCost;
    private String userName;
    private String comment;
}
