// Stand-in for the host's DAO behind CategoryServiceLocation models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryServiceLocationDAO {

    private Long organizationId;
    private String categoryId;
    private String serviceLocationId;
    private String orgCode;
    private String orgValue;
    private BigDecimal leadTimeQuantity;
    private String leadTimeUnit;
    private String createShipment;
}
