// Stand-in for the host's DAO behind ItemPrice models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPriceDAO {

    private Long organizationId;
    private String itemId;
    private BigDecimal regularPrice;
}
