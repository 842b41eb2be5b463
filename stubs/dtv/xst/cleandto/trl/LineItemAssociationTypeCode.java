// Stand-in for the host's clean DTO LineItemAssociationTypeCode.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationTypeCode extends AbstractCleanDTO {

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
    private List<LineItemAssociationTypeCodeProperty> properties = new ArrayList<>();
}
