// Stand-in for the host's DAO behind LineItemAssociationTypeCode models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationTypeCodeDAO {

    private Long organizationId;
    private String lineItemAssociationTypeCode;
    private String description;
    private String sortOrder;
    private BigDecimal parentRestrictQuantity;
    private BigDecimal childRestrictQuantity;
    private BigDecimal parentRestrictPrice;
    private BigDecimal childRestrictPrice;
    private String parentRestrictDelete;
    private String childRestrictDelete;
    private String cascadeDelete;
    private BigDecimal cascadeQuantity;
}
