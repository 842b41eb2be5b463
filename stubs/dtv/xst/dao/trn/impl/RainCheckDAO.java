// Stand-in for the host's DAO behind RainCheck models.
package dtv.xst.dao.trn.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RainCheckDAO {

    private Long organizationId;
    private String rainCheckId;
    private String itemId;
    private BigDecimal salePrice;
    private Date expirationBusinessDate;
    private Boolean redeemedFlag;
    private Long retailLocationId;
}
